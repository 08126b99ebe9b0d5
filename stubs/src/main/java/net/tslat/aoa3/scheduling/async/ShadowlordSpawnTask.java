// Stand-in for the host mod: net.tslat.aoa3.scheduling.async.ShadowlordSpawnTask, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling.async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

// Two-step summoning: the first run starts it (spawning) and runs again 3 s later; the second run completes it (spawned).
public class ShadowlordSpawnTask implements Runnable {
    private final Player player;
    private final BlockPos altarPosition;
    private boolean spawning = false;
    private boolean spawned = false;

    public ShadowlordSpawnTask(Player player, BlockPos altarPosition) {
        this.player = player;
        this.altarPosition = altarPosition;
    }

    @Override
    public void run() {
        if (spawned)
            return;

        if (!spawning) {
            spawning = true;
            schedule(3, TimeUnit.SECONDS);
            return;
        }

        spawned = true;
    }

    public void schedule(Integer time, TimeUnit units) {
        CompletableFuture.delayedExecutor(time, units).execute(this);
    }
}
