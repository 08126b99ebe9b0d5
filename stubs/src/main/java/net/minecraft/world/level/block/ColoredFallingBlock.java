// Stand-in for Minecraft: net.minecraft.world.level.block.ColoredFallingBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public class ColoredFallingBlock {
}
