// Stand-in for Minecraft: net.minecraft.client.gui.GuiGraphics, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui;

public class GuiGraphics {
}
