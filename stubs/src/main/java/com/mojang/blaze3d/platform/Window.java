// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.platform.Window, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.platform;

// No window is opened, so the scaled GUI size is 0.
public class Window {
    public int getGuiScaledWidth() {
        return 0;
    }

    public int getGuiScaledHeight() {
        return 0;
    }
}
