// Stand-in for the host mod: the block that starts the Shadowlord summoning (net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask).
package net.tslat.aoa3.content.block.functional.altar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask;

// Activated by an offering; the activation starts the two-step summoning task at the altar.
public class ShadowlordAltar extends BossAltarBlock {
    public ShadowlordAltar(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean checkActivationConditions(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        return isOffering(player.getItemInHand(hand));
    }

    @Override
    protected void doActivationEffect(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        new ShadowlordSpawnTask(player, pos).run();
    }
}
