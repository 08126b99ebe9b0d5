// Stand-in for the host mod: net.tslat.aoa3.scheduling.AoAScheduler, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.scheduling;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.IntConsumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

// Runs delayed tasks on the server thread: one step per overworld tick (the tick count is passed to the task).
public class AoAScheduler {
    private static final List<Scheduled> TASKS = new ArrayList<>();
    private static int tickCount = 0;

    static {
        NeoForge.EVENT_BUS.addListener((LevelTickEvent.Post ev) -> {
            if (ev.getLevel() instanceof ServerLevel level && level.dimension() == Level.OVERWORLD)
                tick();
        });
    }

    public static void schedule(int ticks, IntConsumer task) {
        synchronized (TASKS) {
            TASKS.add(new Scheduled(tickCount + Math.max(1, ticks), task));
        }
    }

    private static void tick() {
        tickCount++;
        List<Scheduled> due = new ArrayList<>();
        synchronized (TASKS) {
            for (Iterator<Scheduled> it = TASKS.iterator(); it.hasNext(); ) {
                Scheduled s = it.next();
                if (s.runAt <= tickCount) {
                    due.add(s);
                    it.remove();
                }
            }
        }
        for (Scheduled s : due)
            s.task.accept(tickCount);
    }

    private record Scheduled(int runAt, IntConsumer task) {
    }
}
