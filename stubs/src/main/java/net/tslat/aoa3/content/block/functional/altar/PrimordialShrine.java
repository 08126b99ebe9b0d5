// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.altar.PrimordialShrine, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.altar;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

// Activated by an offering; the activation announces the summoning to the player (the host's own boss is not rebuilt).
public class PrimordialShrine extends BossAltarBlock {
    public PrimordialShrine(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean checkActivationConditions(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        return isOffering(player.getItemInHand(hand));
    }

    @Override
    protected void doActivationEffect(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        player.sendSystemMessage(Component.translatable("message.mob.primordial.spawn", player.getDisplayName()));
    }
}
