// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingFallEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/** An entity landing; listeners may scale the fall damage. */
public class LivingFallEvent extends Event {
    private final LivingEntity entity;
    private float damageMultiplier;

    /**
     * Not cancellable and carries no fall distance, unlike NeoForge's.
     */
    public LivingFallEvent(LivingEntity entity, float damageMultiplier) {
        this.entity = entity;
        this.damageMultiplier = damageMultiplier;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    public void setDamageMultiplier(float damageMultiplier) {
        this.damageMultiplier = damageMultiplier;
    }
}
