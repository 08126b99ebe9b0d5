// Stand-in for Minecraft: net.minecraft.world.level.block.CarpetBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CarpetBlock extends Block {
    /**
     * Here it adds no thin shape and no support rule, unlike Minecraft's carpet.
     */
    public CarpetBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
