// Stand-in for NeoForge: net.neoforged.neoforge.event.level.SleepFinishedTimeEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

import net.minecraft.server.level.ServerLevel;

/** Everyone in the level slept; the day time is about to jump to the new time. */
public class SleepFinishedTimeEvent extends LevelEvent {
    private final long newTime;

    public SleepFinishedTimeEvent(ServerLevel level, long newTime) {
        super(level);
        this.newTime = newTime;
    }

    public long getNewTime() {
        return newTime;
    }
}
