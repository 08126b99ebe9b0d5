// Stand-in for Minecraft: net.minecraft.world.level.block.state.BlockState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

public class BlockState {
}
