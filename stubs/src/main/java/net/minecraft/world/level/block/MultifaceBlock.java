// Stand-in for Minecraft: net.minecraft.world.level.block.MultifaceBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// A thin block lying on any of the six faces of its space (lichen); one boolean per face.
public class MultifaceBlock extends Block {
    public MultifaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState s = defaultBlockState();
        for (Direction d : Direction.values()) s = s.setValue(getFaceProperty(d), false);
        registerDefaultState(s);
    }

    public static BooleanProperty getFaceProperty(Direction face) {
        return PipeBlock.PROPERTY_BY_DIRECTION.get(face);
    }

    protected static boolean hasAnyFace(BlockState state) {
        for (Direction d : Direction.values()) if (state.getValue(getFaceProperty(d))) return true;
        return false;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction d : Direction.values()) builder.add(getFaceProperty(d));
    }

    // The first face of the clicked space that can hold the block.
    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState current = context.getLevel().getBlockState(context.getClickedPos());
        // Faces are tried in Direction order here, while Minecraft tries them in the order the
        // player is looking.
        for (Direction d : Direction.values()) {
            BlockState s = getStateForPlacement(current, context.getLevel(), context.getClickedPos(), d);
            if (s != null) return s;
        }
        return null;
    }

    // Adds the face toward `direction` when the neighbour there has a sturdy face; null when it cannot.
    @Nullable
    public BlockState getStateForPlacement(BlockState current, BlockGetter level, BlockPos pos, Direction direction) {
        BlockState base = current.is(this) ? current : defaultBlockState();
        if (base.getValue(getFaceProperty(direction))) return null;
        BlockPos support = pos.relative(direction);
        // This stub tests for a sturdy face, while Minecraft asks for a full support or collision
        // face.
        if (!level.getBlockState(support).isFaceSturdy(level, support, direction.getOpposite())) return null;
        return base.setValue(getFaceProperty(direction), true);
    }
}
