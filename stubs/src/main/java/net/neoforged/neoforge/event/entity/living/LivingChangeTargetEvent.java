// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** A mob about to take a new target; cancelling keeps the old one. */
public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) {
        this.entity = entity;
        this.newTarget = newTarget;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    /**
     * Read-only here; NeoForge's event also lets listeners swap the target via
     * setNewAboutToBeSetTarget.
     */
    public LivingEntity getNewAboutToBeSetTarget() {
        return newTarget;
    }
}
