// Stand-in for Minecraft: net.minecraft.world.level.block.MultifaceBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public class MultifaceBlock {
}
