// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.grass.AoAGrassBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.grass;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Grass over a soil block: a random tick turns it back into soil when covered, otherwise (in light) it spreads
// onto nearby soil.
public class AoAGrassBlock extends Block {
    private final Supplier<Block> soilBlock;

    public AoAGrassBlock(Properties properties, Supplier<Block> soilBlock) {
        super(properties);
        this.soilBlock = soilBlock;
    }

    public Block getSoilBlock() {
        return soilBlock.get();
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (checkRevertToSoil(level, state, pos, random)) {
            level.setBlockAndUpdate(pos, getSoilBlock().defaultBlockState());
            return;
        }

        if (level.getMaxLocalRawBrightness(pos.above()) >= 9) {
            for (int i = 0; i < 4; i++) {
                BlockPos spreadPos = pos.offset(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                if (level.getBlockState(spreadPos).is(getSoilBlock()) && !level.getBlockState(spreadPos.above()).isSolidRender(level, spreadPos.above()))
                    level.setBlockAndUpdate(spreadPos, defaultBlockState());
            }
        }
    }

    // True when the block above covers the grass completely or holds water.
    protected boolean checkRevertToSoil(ServerLevel level, BlockState state, BlockPos pos, RandomSource random) {
        return level.getBlockState(pos.above()).isSolidRender(level, pos.above()) || level.getFluidState(pos.above()).is(FluidTags.WATER);
    }
}
