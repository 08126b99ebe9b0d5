/*
 * Melee mob that reuses the cyclops sounds from the AoA3 registry. On each hit it lands, it pushes
 * the target back and slows it, both through LegacyHelpers.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoASounds;

import org.jetbrains.annotations.Nullable;

public class TriclopsEntity extends LegacyMeleeMob {
    public TriclopsEntity(EntityType<? extends TriclopsEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return AoASounds.ENTITY_CYCLOPS_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return AoASounds.ENTITY_CYCLOPS_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return AoASounds.ENTITY_CYCLOPS_HURT.get();
    }

    /**
     * Knockback is applied only when the target is a LivingEntity, but the slowness call gets
     * every target as a raw Entity, so non-living targets depend on how LegacyHelpers.potion
     * handles them; Vertebron passes 50 and 1 here with larger knockback values.
     */
    @Override
    public void onAttack(Entity target) {
        if (target instanceof LivingEntity living)
            LegacyHelpers.knockback(living, this, 0.9f, 0.1f, 0.9f);
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 80, 3);
    }
}
