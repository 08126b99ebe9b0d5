// Stand-in for Minecraft: net.minecraft.world.level.block.ChestBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ChestBlock extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class,
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    public ChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing is registered here, while Minecraft's chest also has type and waterlogged
        // properties for double chests.
        builder.add(FACING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RandomizableContainerBlockEntity(pos, state);
    }

    // Opens the container: its loot table is rolled into it and the player sees its contents.
    @Override
    protected net.minecraft.world.InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, BlockPos pos,
                                                                 net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
        // Unlike Minecraft, nothing checks for a block or cat above the lid.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container) container.open(player);
        return net.minecraft.world.InteractionResult.sidedSuccess(level.isClientSide);
    }
}
