/*
 * Defines a melee mob with its own ambient, hurt and death sounds whose only extra behaviour is
 * blinding its attack target through the onAttack hook; it keeps the parent's handling of effects
 * applied to itself.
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
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FiendEntity extends LegacyMeleeMob {

    public FiendEntity(EntityType<? extends FiendEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_FIEND_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_FIEND_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_FIEND_HURT.get();
    }

    public void onAttack(Entity target) {
        // Unlike the apparition and flesh eater, the fiend does not override canBeAffected, so
        // effects can still be applied to it.
        LegacyHelpers.potion(target, MobEffects.BLINDNESS, 150, 1);
    }
}
