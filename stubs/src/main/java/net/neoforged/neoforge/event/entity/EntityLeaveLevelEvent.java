// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

/**
 * Extends Event directly, unlike NeoForge, where it extends EntityEvent.
 */
public class EntityLeaveLevelEvent extends Event {
    private final Entity entity;
    private final Level level;

    public EntityLeaveLevelEvent(Entity entity, Level level) {
        this.entity = entity;
        this.level = level;
    }

    public Entity getEntity() {
        return entity;
    }

    public Level getLevel() {
        return level;
    }
}
