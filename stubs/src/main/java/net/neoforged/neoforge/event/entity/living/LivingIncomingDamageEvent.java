// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/** Damage about to be dealt; listeners may change the amount. */
public class LivingIncomingDamageEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    private float amount;

    /**
     * Not cancellable here; cancelling NeoForge's stops the damage entirely.
     */
    public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        this.entity = entity;
        this.source = source;
        this.amount = amount;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public DamageSource getSource() {
        return source;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
