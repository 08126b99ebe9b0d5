// Stand-in for Minecraft: net.minecraft.commands.CommandSourceStack, with only what com.minovel.aoaplus uses.
package net.minecraft.commands;

public class CommandSourceStack {
}
