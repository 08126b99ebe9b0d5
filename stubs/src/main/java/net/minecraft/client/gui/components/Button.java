// Stand-in for Minecraft: net.minecraft.client.gui.components.Button, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components;

public class Button {
}
