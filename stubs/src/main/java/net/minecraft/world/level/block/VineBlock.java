// Stand-in for Minecraft: net.minecraft.world.level.block.VineBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * This stub does not spread or drop unsupported faces, unlike Minecraft's vine, which grows on
 * random ticks.
 */
public class VineBlock extends Block {

    public VineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.UP), false).setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.NORTH), false)
                .setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.EAST), false).setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.SOUTH), false)
                .setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.WEST), false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.UP), PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.NORTH),
                PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.EAST), PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.SOUTH),
                PipeBlock.PROPERTY_BY_DIRECTION.get(Direction.WEST));
    }
}
