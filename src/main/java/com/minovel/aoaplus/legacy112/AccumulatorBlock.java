/*
 * A block that takes one gold item per use and credits the player's "pluton" tribute, with each
 * instance accepting either pure or impure gold according to its constructor flag. Impure gold
 * raises the total by at most 20 and never past 100, while pure gold passes an uncapped 20. The
 * new total is shown above the hotbar, and a completion message follows at 100 for impure gold or
 * 200 for pure gold.
 */
package com.minovel.aoaplus.legacy112;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Accumulateur de Plûton. */
public class AccumulatorBlock extends Block {
    private final boolean pure;

    public AccumulatorBlock(BlockBehaviour.Properties props, boolean pure) {
        super(props);
        this.pure = pure;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
                                              BlockPos pos, Player pl, InteractionHand hand, BlockHitResult hit) {
        // Any other item is passed on to the default block interaction untouched.
        Item accepted = pure ? L112.PURE_GOLD.get() : L112.IMPURE_GOLD.get();
        if (!stack.is(accepted)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // Tribute changes only on the server; sidedSuccess still gives the client a success
        // result, so the arm swings.
        if (!level.isClientSide) {
            if (!pl.getAbilities().instabuild) stack.shrink(1);
            int before = Tribute.get(pl, "pluton");
            if (pure) Tribute.add(pl, "pluton", 20);
            else Tribute.add(pl, "pluton", Math.max(0, Math.min(100 - before, 20)));
            int now = Tribute.get(pl, "pluton");
            pl.displayClientMessage(Component.translatable("message.aoaplus.immortallis.pluton", now)
                    .withStyle(ChatFormatting.GOLD), true);
            // These messages go out on every use while the total is at or above the threshold, not
            // only when it is first crossed.
            if (!pure && now >= 100)
                pl.sendSystemMessage(Component.translatable("message.aoaplus.immortallis.gold_end")
                        .withStyle(ChatFormatting.GOLD));
            if (pure && now >= 200)
                pl.sendSystemMessage(Component.translatable("message.aoaplus.immortallis.pure_gold_end")
                        .withStyle(ChatFormatting.GOLD));
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
}
