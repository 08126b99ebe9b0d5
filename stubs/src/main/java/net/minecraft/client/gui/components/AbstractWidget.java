// Stand-in for Minecraft: net.minecraft.client.gui.components.AbstractWidget, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
    public boolean active = true;
    public boolean visible = true;
    protected boolean isHovered;
    protected int width;
    protected int height;
    private int x;
    private int y;
    /**
     * Final here with no setter, whereas Minecraft's widget lets the message change through
     * setMessage.
     */
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    // Only works out whether the mouse is over the widget; nothing is drawn.
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (visible)
            isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public Component getMessage() {
        return message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
