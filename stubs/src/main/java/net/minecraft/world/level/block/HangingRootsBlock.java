// Stand-in for Minecraft: net.minecraft.world.level.block.HangingRootsBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * This stub lacks Minecraft's waterlogged property.
 */
public class HangingRootsBlock extends Block {
    public HangingRootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
