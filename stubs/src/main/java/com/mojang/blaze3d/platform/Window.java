// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.platform.Window, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.platform;

// No window is opened; the scaled GUI size is the one the host gives (0 until then).
public class Window {
    private int guiScaledWidth;
    private int guiScaledHeight;

    public int getGuiScaledWidth() {
        return guiScaledWidth;
    }

    public int getGuiScaledHeight() {
        return guiScaledHeight;
    }

    // Host side: the GUI size, in scaled pixels.
    public void setGuiScaledSize(int width, int height) {
        this.guiScaledWidth = width;
        this.guiScaledHeight = height;
    }
}
