/*
 * A water melee mob built on LegacyWaterMeleeMob that adds nothing but its own sounds, each looked
 * up from the LegacySounds registry through get() on every call rather than held in a field.
 */
package com.minovel.aoaplus.entity.legacy.lborean;

import com.minovel.aoaplus.entity.base.LegacyWaterMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AmphibiorEntity extends LegacyWaterMeleeMob {
    public AmphibiorEntity(EntityType<? extends AmphibiorEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_AMPHIBIOR_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_AMPHIBIOR_DEATH.get();
    }

    /**
     * The damage source is ignored, so every kind of hit plays the same hurt sound.
     */
    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_AMPHIBIOR_HURT.get();
    }
}
