// Stand-in for Minecraft: net.minecraft.commands.arguments.blocks.BlockStateParser, with only what com.minovel.aoaplus uses.
package net.minecraft.commands.arguments.blocks;

public class BlockStateParser {
}
