// Stand-in for the host mod: the charging table, the block that starts Kror's summoning (net.tslat.aoa3.scheduling.async.KrorSpawnTask).
package net.tslat.aoa3.content.block.functional.altar;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.scheduling.async.KrorSpawnTask;

// Activated by an offering; the activation starts charging the table with the player's spirit.
public class ChargingTable extends BossAltarBlock {
    public ChargingTable(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean checkActivationConditions(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        return isOffering(player.getItemInHand(hand));
    }

    @Override
    protected void doActivationEffect(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        new KrorSpawnTask((ServerPlayer)player, player.level(), pos).run();
    }
}
