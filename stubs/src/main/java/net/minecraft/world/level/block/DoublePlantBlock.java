// Stand-in for Minecraft: net.minecraft.world.level.block.DoublePlantBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public class DoublePlantBlock {
}
