// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.MobEffectEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * Extends Event directly, unlike NeoForge, where it extends LivingEvent, so listeners for
 * LivingEvent never receive it here.
 */
public abstract class MobEffectEvent extends Event {
    private final LivingEntity entity;
    private final MobEffectInstance effectInstance;

    protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        this.entity = entity;
        this.effectInstance = effectInstance;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public MobEffectInstance getEffectInstance() {
        return effectInstance;
    }

    /** An effect was added to the entity; the source may be null. */
    public static class Added extends MobEffectEvent {
        private final Entity source;

        public Added(LivingEntity entity, MobEffectInstance effectInstance, Entity source) {
            super(entity, effectInstance);
            this.source = source;
        }

        public Entity getEffectSource() {
            return source;
        }
    }
}
