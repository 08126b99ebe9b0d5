// Stand-in for Minecraft: net.minecraft.client.gui.screens.Screen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Screen {
    protected final Component title;
    protected final List<GuiEventListener> children = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    // Host side: opens the screen at the given size.
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {
    }

    public List<GuiEventListener> children() {
        return children;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Returns false without asking the children, unlike Minecraft, where a click goes to the
        // child under the mouse.
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Returns false, unlike Minecraft, where Escape closes the screen and other keys may go to
        // the focused child.
        return false;
    }

    // The item's name line; the stand-in builds no further tooltip lines.
    public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) {
        return List.of(stack.getHoverName());
    }
}
