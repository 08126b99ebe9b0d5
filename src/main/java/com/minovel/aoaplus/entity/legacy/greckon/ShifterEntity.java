/*
 * Greckon melee mob that only swaps in the Shifter ambient, death and hurt sounds; everything else
 * comes from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ShifterEntity extends LegacyMeleeMob {

    public ShifterEntity(EntityType<? extends ShifterEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SHIFTER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SHIFTER_DEATH.get();
    }

    /**
     * The damage source is ignored, so every hit plays the same Shifter hurt sound, fetched from
     * its registry holder on each call.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SHIFTER_HURT.get();
    }
}
