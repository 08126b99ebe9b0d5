// Stand-in for Minecraft: net.minecraft.world.level.block.TransparentBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TransparentBlock extends Block {
    public TransparentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
