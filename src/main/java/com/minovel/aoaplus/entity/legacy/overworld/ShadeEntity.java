/*
 * Defines a melee shade mob that ignores all potion effects and has its own ambient, death and
 * hurt sounds.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Shade that cannot take potion effects. */
public class ShadeEntity extends LegacyMeleeMob {
    public ShadeEntity(EntityType<? extends ShadeEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_SHADE_AMBIENT.get(); }
    public SoundEvent getDeathSound() { return LegacySounds.ENTITY_SHADE_DEATH.get(); }
    public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_SHADE_HURT.get(); }

    /**
     * Refusing every effect instance means no effect, helpful or harmful, is ever applied to the
     * shade, whatever its source.
     */
    @Override public boolean canBeAffected(MobEffectInstance effect) { return false; }
    /**
     * Returns false along with canBeAffected, so both immunity checks give the same answer.
     */
    public boolean isAffectedByPotions() { return false; }
}
