// Stand-in for Minecraft: net.minecraft.world.level.block.BarrelBlock, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's barrel, this stub's states have no facing or open property, and the barrel
 * has no BarrelBlockEntity of its own.
 */
public class BarrelBlock extends Block implements EntityBlock {
    public BarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RandomizableContainerBlockEntity(pos, state);
    }

    // Opens the container: its loot table is rolled into it and the player sees its contents.
    @Override
    protected net.minecraft.world.InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, BlockPos pos,
                                                                 net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container) container.open(player);
        return net.minecraft.world.InteractionResult.sidedSuccess(level.isClientSide);
    }
}
