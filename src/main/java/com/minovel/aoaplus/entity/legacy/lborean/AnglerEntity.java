/*
 * A water melee mob on LegacyWaterMeleeMob that differs from its base only in the sounds it plays,
 * each fetched from the LegacySounds registry when asked.
 */
package com.minovel.aoaplus.entity.legacy.lborean;

import com.minovel.aoaplus.entity.base.LegacyWaterMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AnglerEntity extends LegacyWaterMeleeMob {
    public AnglerEntity(EntityType<? extends AnglerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ANGLER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ANGLER_DEATH.get();
    }

    /**
     * Any damage source yields the same hurt sound; the argument is not read.
     */
    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_ANGLER_HURT.get();
    }
}
