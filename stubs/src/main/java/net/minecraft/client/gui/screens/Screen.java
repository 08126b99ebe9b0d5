// Stand-in for Minecraft: net.minecraft.client.gui.screens.Screen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens;

public class Screen {
}
