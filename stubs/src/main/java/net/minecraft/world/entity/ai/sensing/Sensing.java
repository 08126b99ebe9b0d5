// Stand-in for Minecraft: net.minecraft.world.entity.ai.sensing.Sensing, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /**
     * Asks the mob on every call; Minecraft's caches answers per tick.
     */
    public boolean hasLineOfSight(Entity entity) {
        return mob.hasLineOfSight(entity);
    }
}
