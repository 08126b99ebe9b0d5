/*
 * Defines a melee Shyrelands mob that applies a movement speed effect to itself based on how much
 * health it has left, besides its own sounds. On each server-side AI step it reads its health
 * fraction from LegacyHelpers and picks an effect level from the band the fraction falls in. It
 * then applies that effect through LegacyHelpers.applyPotions.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.tme.api.object.builder.EffectBuilder;

import org.jetbrains.annotations.Nullable;

public class StimuloEntity extends LegacyMeleeMob {
    public StimuloEntity(EntityType<? extends StimuloEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_STIMULO_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_STIMULO_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_STIMULO_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (!level().isClientSide) {
            // Bands are checked from lowest up, so each fraction picks exactly one level: below
            // 0.25 gives level 1, 0.25 to under 0.5 gives level 2, and 0.5 to under 0.75 gives
            // level 3. A value of 0.75 or more gives nothing. For example, 0.6 lands in the level
            // 3 band.
            float healthPercent = LegacyHelpers.healthPercent(this);
            // The value stays null in the top band, and the null check below uses that to skip
            // applying anything.
            EffectBuilder effect = null;

            if (healthPercent < 0.25) {
                // A new builder is made on each AI step, so the effect is reapplied every tick
                // while health is under 0.75.
                effect = new EffectBuilder(MobEffects.MOVEMENT_SPEED, -1).level(1);
            } else if (healthPercent < 0.5) {
                effect = new EffectBuilder(MobEffects.MOVEMENT_SPEED, -1).level(2);
            } else if (healthPercent < 0.75) {
                effect = new EffectBuilder(MobEffects.MOVEMENT_SPEED, -1).level(3);
            }

            if (effect != null)
                LegacyHelpers.applyPotions(this, effect);
        }
    }
}
