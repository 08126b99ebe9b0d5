/*
 * A candy melee mob that uses the generic candy hurt sound for both damage and death and
 * regenerates while standing in water.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CandyCornyEntity extends LegacyMeleeMob {
    public CandyCornyEntity(EntityType<? extends CandyCornyEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    /**
     * After the inherited tick update, heals 0.4 per tick in water, about 8 health a second at 20
     * ticks; the health check leaves a mob at zero, which is dying, unhealed.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        if (this.isInWater() && this.getHealth() > 0)
            this.heal(0.4F);
    }
}
