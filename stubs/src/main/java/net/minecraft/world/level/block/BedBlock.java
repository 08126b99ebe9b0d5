// Stand-in for Minecraft: net.minecraft.world.level.block.BedBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.EnumProperty;

// A two-block bed: the foot and the head half, facing from foot to head.
public class BedBlock extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class,
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<BedPart> PART = EnumProperty.create("part", BedPart.class);
    private final DyeColor color;

    public BedBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
        registerDefaultState(defaultBlockState().setValue(PART, BedPart.FOOT));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing and part are registered here, while Minecraft's bed also has an occupied
        // property.
        builder.add(FACING, PART);
    }

    // The bed's colour lives in its renderer; the stand-in keeps no bed block entity.
    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    /** The player lies down at night; by day it is told it can't. */
    @Override
    protected net.minecraft.world.InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, BlockPos pos,
                                                                 net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
        if (level.isClientSide) return net.minecraft.world.InteractionResult.CONSUME;
        // Unlike Minecraft, this stub never checks whether beds work in this dimension, so no bed
        // explodes, and every refusal shows the same message.
        if (!player.startSleepInBed(pos))
            player.displayClientMessage(net.minecraft.network.chat.Component.translatable("block.minecraft.bed.no_sleep"), true);
        return net.minecraft.world.InteractionResult.SUCCESS;
    }
}
