/*
 * Defines a melee Shyrelands mob whose hits strip every beneficial effect from a living target,
 * besides its own sounds.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SoulscorneEntity extends LegacyMeleeMob {
    public SoulscorneEntity(EntityType<? extends SoulscorneEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SOULSCORNE_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SOULSCORNE_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SOULSCORNE_HURT.get();
    }

    @Override
    public void onAttack(Entity entity) {
        // Targets that are not living are ignored, since only LivingEntity carries active effects.
        if (entity instanceof LivingEntity livingEntity) {
            // Matches are gathered first and removed in a second loop. Removing effects while
            // walking getActiveEffects would change the collection being iterated and risks a
            // ConcurrentModificationException. The list is sized to the total number of effects,
            // which is the most it can hold.
            ArrayList<MobEffectInstance> positiveEffects = new ArrayList<>(livingEntity.getActiveEffects().size());

            for (MobEffectInstance effectInstance : livingEntity.getActiveEffects()) {
                // Harmful and neutral effects are left alone, so a target with Regeneration and
                // Poison keeps only Poison.
                if (effectInstance.getEffect().value().isBeneficial())
                    positiveEffects.add(effectInstance);
            }

            for (MobEffectInstance effectInstance : positiveEffects) {
                livingEntity.removeEffect(effectInstance.getEffect());
            }
        }
    }
}
