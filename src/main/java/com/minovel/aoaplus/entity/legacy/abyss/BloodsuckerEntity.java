/*
 * Defines a melee mob with its own sounds that slows its attack target and heals itself on each
 * hit through the onAttack hook.
 */
package com.minovel.aoaplus.entity.legacy.abyss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BloodsuckerEntity extends LegacyMeleeMob {

    public BloodsuckerEntity(EntityType<? extends BloodsuckerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_BLOODSUCKER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_BLOODSUCKER_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_BLOODSUCKER_HURT.get();
    }

    public void onAttack(Entity target) {
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 80, 3);
        // Healing is twice the current attack damage attribute value, modifiers included: with
        // attack damage 5 the bloodsucker regains 10 health, and heal caps the result at its
        // maximum health.
        heal((float)getAttribute(Attributes.ATTACK_DAMAGE).getValue() * 2f);
    }
}
