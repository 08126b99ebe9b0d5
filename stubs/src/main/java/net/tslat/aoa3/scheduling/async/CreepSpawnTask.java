// Stand-in for the host mod: net.tslat.aoa3.scheduling.async.CreepSpawnTask, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling.async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// The Creep summoning: one explosion at the centre per run, counted; schedule() runs it again later on another thread.
public class CreepSpawnTask implements Runnable {
    private final ServerLevel level;
    private final double centerX;
    private final double centerY;
    private final double centerZ;
    private int count = 0;

    public CreepSpawnTask(ServerLevel level, double centerX, double centerY, double centerZ) {
        this.level = level;
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerZ = centerZ;
    }

    @Override
    public void run() {
        level.explode(null, centerX, centerY, centerZ, 3f, Level.ExplosionInteraction.NONE);
        count++;
        if (count < 4)
            schedule(1, TimeUnit.SECONDS);
    }

    public void schedule(Integer time, TimeUnit units) {
        CompletableFuture.delayedExecutor(time, units).execute(this);
    }
}
