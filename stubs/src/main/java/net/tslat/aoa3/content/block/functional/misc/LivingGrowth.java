// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.LivingGrowth, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

// A growth that goes up one stage (0 to 5) on each tick it gets.
public class LivingGrowth extends Block {
    public static final IntegerProperty GROWTH_STAGE = IntegerProperty.create("growth_stage", 0, 5);

    public LivingGrowth(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(GROWTH_STAGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(GROWTH_STAGE);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int stage = state.getValue(GROWTH_STAGE);
        if (stage < 5)
            level.setBlockAndUpdate(pos, state.setValue(GROWTH_STAGE, stage + 1));
    }
}
