/*
 * Subclass of LegacyWaterMeleeMob whose only change is its own ambient, death and hurt sounds,
 * each fetched from a LegacySounds entry on every call, while all other behaviour is inherited
 * from the base class.
 */
package com.minovel.aoaplus.entity.legacy.lborean;

import com.minovel.aoaplus.entity.base.LegacyWaterMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MuncherEntity extends LegacyWaterMeleeMob {

    public MuncherEntity(EntityType<? extends MuncherEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_MUNCHER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_MUNCHER_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // The damage source is not read, so every kind of hit plays the same hurt sound.
        return LegacySounds.ENTITY_MUNCHER_HURT.get();
    }
}
