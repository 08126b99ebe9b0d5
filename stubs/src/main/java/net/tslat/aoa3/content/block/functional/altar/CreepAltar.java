// Stand-in for the host mod: the block that starts the Creep summoning (net.tslat.aoa3.scheduling.async.CreepSpawnTask).
package net.tslat.aoa3.content.block.functional.altar;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.scheduling.async.CreepSpawnTask;

// Activated by an offering; the activation starts the summoning task one block above the altar (its first explosion
// at once, the next ones as the task schedules them).
public class CreepAltar extends BossAltarBlock {
    public CreepAltar(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean checkActivationConditions(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        return isOffering(player.getItemInHand(hand));
    }

    @Override
    protected void doActivationEffect(Player player, InteractionHand hand, BlockState state, BlockPos pos) {
        new CreepSpawnTask((ServerLevel)player.level(), pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5).run();
    }
}
