// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.SpawnClusterSizeEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.Event;

/** The most mobs of this kind spawned together in one chunk. */
public class SpawnClusterSizeEvent extends Event {
    private final Mob entity;
    private int size;

    public SpawnClusterSizeEvent(Mob entity, int size) {
        this.entity = entity;
        this.size = size;
    }

    public Mob getEntity() {
        return entity;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
