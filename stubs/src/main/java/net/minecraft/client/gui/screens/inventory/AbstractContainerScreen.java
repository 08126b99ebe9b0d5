// Stand-in for Minecraft: net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    /**
     * Never set here, so it and topPos stay 0, unlike Minecraft, which centres the panel in init.
     */
    protected int leftPos;
    protected int topPos;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
    }

    public T getMenu() {
        return menu;
    }

    // Whether the point lies in the area at x, y (relative to the screen's corner) of the given size.
    protected boolean isHovering(int x, int y, int width, int height, double pointX, double pointY) {
        double px = pointX - leftPos;
        double py = pointY - topPos;
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
