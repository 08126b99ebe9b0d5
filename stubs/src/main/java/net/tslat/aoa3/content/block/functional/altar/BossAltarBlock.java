// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.altar.BossAltarBlock, the altars' common base.
package net.tslat.aoa3.content.block.functional.altar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// An altar: using an offering on it (server side, when the activation conditions hold) takes one offering
// (none in creative) and runs the activation effect. The host's own offerings are not rebuilt (the mod's code names
// none, and claims spores on the Graw altar and the blank realmstone on the Craexxeus altar for itself): every
// stand-in altar takes a moonstone.
public abstract class BossAltarBlock extends Block {
    protected BossAltarBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.isClientSide)
            return ItemInteractionResult.SUCCESS;

        if (!checkActivationConditions(player, hand, state, pos))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        if (!player.getAbilities().instabuild && isOffering(stack))
            stack.shrink(1);

        doActivationEffect(player, hand, state, pos);

        return ItemInteractionResult.CONSUME;
    }

    // Used with nothing taken (a use that passed to the default interaction): runs the activation when the conditions
    // hold for the main hand.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.isClientSide)
            return InteractionResult.SUCCESS;

        if (!checkActivationConditions(player, InteractionHand.MAIN_HAND, state, pos))
            return InteractionResult.PASS;

        doActivationEffect(player, InteractionHand.MAIN_HAND, state, pos);

        return InteractionResult.CONSUME;
    }

    protected static boolean isOffering(ItemStack stack) {
        return stack.is(net.tslat.aoa3.common.registration.item.AoAItems.MOONSTONE.get());
    }

    protected abstract boolean checkActivationConditions(Player player, InteractionHand hand, BlockState state, BlockPos pos);

    protected abstract void doActivationEffect(Player player, InteractionHand hand, BlockState state, BlockPos pos);
}
