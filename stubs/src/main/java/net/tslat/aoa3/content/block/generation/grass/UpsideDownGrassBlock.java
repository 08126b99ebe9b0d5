// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.grass.UpsideDownGrassBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.grass;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Grass growing on the underside of its soil, lit from below.
public class UpsideDownGrassBlock extends AoAGrassBlock {
    public UpsideDownGrassBlock(Properties properties, Supplier<Block> soilBlock) {
        super(properties, soilBlock);
    }

    public boolean hasSufficientLight(BlockState state, ServerLevel level, BlockPos pos) {
        return level.getMaxLocalRawBrightness(pos.below()) >= 4;
    }
}
