// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.platform.Window, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.platform;

public class Window {
}
