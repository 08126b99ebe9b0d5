// Stand-in for the host mod: net.tslat.aoa3.scheduling.async.KrorSpawnTask, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling.async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.util.PlayerUtil;

// Charging the table: each run takes spirit from the player and adds it to the charge, until 200; without enough
// spirit the player is told so and the charging stops.
public class KrorSpawnTask implements Runnable {
    private static final float SPIRIT_PER_RUN = 50f;

    private final ServerPlayer player;
    private final Level world;
    private final BlockPos chargingTablePos;
    private int chargedAmount = 0;

    public KrorSpawnTask(ServerPlayer player, Level world, BlockPos chargingTablePos) {
        this.player = player;
        this.world = world;
        this.chargingTablePos = chargingTablePos;
    }

    @Override
    public void run() {
        if (chargedAmount >= 200 || !player.isAlive() || player.level() != world)
            return;

        if (!PlayerUtil.consumeResource(player, AoAResources.SPIRIT.get(), SPIRIT_PER_RUN, false)) {
            PlayerUtil.notifyPlayerOfInsufficientResources(player, AoAResources.SPIRIT.get(), SPIRIT_PER_RUN);
            return;
        }

        chargedAmount = Math.min(200, chargedAmount + (int)SPIRIT_PER_RUN);
        if (chargedAmount < 200)
            schedule(1, TimeUnit.SECONDS);
    }

    public void schedule(Integer time, TimeUnit units) {
        CompletableFuture.delayedExecutor(time, units).execute(this);
    }
}
