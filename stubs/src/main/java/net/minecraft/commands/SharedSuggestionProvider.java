// Stand-in for Minecraft: net.minecraft.commands.SharedSuggestionProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.commands;

public class SharedSuggestionProvider {
}
