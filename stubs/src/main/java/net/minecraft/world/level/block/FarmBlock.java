// Stand-in for Minecraft: net.minecraft.world.level.block.FarmBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No moisture property, unlike Minecraft's farmland.
 */
public class FarmBlock extends Block {
    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
