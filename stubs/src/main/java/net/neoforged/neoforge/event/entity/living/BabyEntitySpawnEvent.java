// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/** Two parents made a child; the player who caused the breeding may be null. */
public class BabyEntitySpawnEvent extends Event {
    private final Player causedByPlayer;

    /**
     * Not cancellable, unlike NeoForge's, where cancelling keeps the child out.
     */
    public BabyEntitySpawnEvent(Player causedByPlayer) {
        this.causedByPlayer = causedByPlayer;
    }

    public Player getCausedByPlayer() {
        return causedByPlayer;
    }
}
