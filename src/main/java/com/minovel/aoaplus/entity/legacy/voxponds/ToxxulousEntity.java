/*
 * A melee mob with its own sounds that turns away status effects.
 */
package com.minovel.aoaplus.entity.legacy.voxponds;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ToxxulousEntity extends LegacyMeleeMob {
    public ToxxulousEntity(EntityType<? extends ToxxulousEntity> entityType, Level world) { super(entityType, world); }
    @Nullable @Override public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_TOXXULOUS_AMBIENT.get(); }
    @Nullable @Override public SoundEvent getDeathSound() { return LegacySounds.ENTITY_TOXXULOUS_DEATH.get(); }
    @Nullable @Override public SoundEvent getHurtSound(DamageSource s) { return LegacySounds.ENTITY_TOXXULOUS_HURT.get(); }
    /**
     * Thrown splash and lingering potions check this flag before applying their contents, so they
     * pass over this mob.
     */
    @Override public boolean isAffectedByPotions() { return false; }
    /**
     * Returning false for any effect instance makes the living-entity effect logic refuse each
     * effect before it is added, so timed effects such as poison or slowness from any source never
     * take hold.
     */
    @Override public boolean canBeAffected(MobEffectInstance effectInstanceIn) { return false; }
}
