// Stand-in for Minecraft: net.minecraft.world.level.block.FallingBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

// A block that falls when nothing holds it up (sand, gravel).
public abstract class FallingBlock extends Block {
    /**
     * Nothing here makes the block fall, unlike Minecraft.
     */
    protected FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
