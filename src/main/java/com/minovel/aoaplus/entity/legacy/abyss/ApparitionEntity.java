/*
 * Defines a melee mob with its own ambient, hurt and death sounds that ignores all mob effects and
 * inflicts Wither on whatever it hits through the onAttack hook.
 */
package com.minovel.aoaplus.entity.legacy.abyss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ApparitionEntity extends LegacyMeleeMob {

    public ApparitionEntity(EntityType<? extends ApparitionEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_APPARITION_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_APPARITION_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_APPARITION_HURT.get();
    }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        // Returning false for every effect instance keeps the apparition free of all status
        // effects, including Wither and splash potions.
        return false;
    }

    /**
     * Gives the same false answer as canBeAffected, so both checks agree that potions do nothing
     * to this mob.
     */
    public boolean isAffectedByPotions() {
        return false;
    }

    public void onAttack(Entity target) {
        // The Wither goes to the attack target only, through LegacyHelpers.potion, and never back
        // onto the apparition itself.
        LegacyHelpers.potion(target, MobEffects.WITHER, 60, 1);
    }
}
