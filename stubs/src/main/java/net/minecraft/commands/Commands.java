// Stand-in for Minecraft: net.minecraft.commands.Commands, with only what com.minovel.aoaplus uses.
package net.minecraft.commands;

public class Commands {
}
