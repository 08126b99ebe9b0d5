// Stand-in for Minecraft: net.minecraft.client.gui.Font, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui;

public class Font {
}
