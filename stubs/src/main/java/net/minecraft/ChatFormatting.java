// Stand-in for Minecraft: net.minecraft.ChatFormatting, with only what com.minovel.aoaplus uses.
package net.minecraft;

public class ChatFormatting {
}
