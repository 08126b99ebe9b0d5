// Stand-in for Minecraft: net.minecraft.world.level.block.CropBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    // In light 9 or more a crop grows one age about one random tick in five.
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The chance here is a fixed one in five, while Minecraft scales it by farmland moisture
        // and nearby crops.
        if (!isMaxAge(state) && level.getRawBrightness(pos, 0) >= 9 && random.nextInt(5) == 0)
            level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), 2);
    }

    public boolean isMaxAge(BlockState state) {
        return state.getValue(AGE) >= 7;
    }
}
