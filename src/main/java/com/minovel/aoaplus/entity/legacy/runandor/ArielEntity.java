/*
 * A melee mob that plays its own ambient, hurt and death sounds from LegacySounds and never takes
 * fall damage. How it fights comes from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArielEntity extends LegacyMeleeMob {

    public ArielEntity(EntityType<? extends ArielEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ARIEL_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARIEL_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARIEL_HURT.get();
    }
    
    /**
     * Returning false means no fall damage is taken, so the mob can drop any distance unharmed
     * whatever the distance or multiplier.
     */
    @Override
    public boolean causeFallDamage(float distance, float damageMultiplier, DamageSource aoaFallSource) {
    	return false;
    }
}
