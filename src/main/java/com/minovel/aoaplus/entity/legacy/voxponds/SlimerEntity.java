/*
 * A melee mob that adds its own sounds, a shared heavy footstep and a poison hit on top of
 * LegacyMeleeMob, leaving the effect itself to LegacyHelpers.
 */
package com.minovel.aoaplus.entity.legacy.voxponds;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SlimerEntity extends LegacyMeleeMob {
    public SlimerEntity(EntityType<? extends SlimerEntity> entityType, Level world) { super(entityType, world); }
    @Nullable @Override public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_SLIMER_AMBIENT.get(); }
    @Override public SoundEvent getDeathSound() { return LegacySounds.ENTITY_SLIMER_DEATH.get(); }
    @Override public SoundEvent getHurtSound(DamageSource s) { return LegacySounds.ENTITY_SLIMER_HURT.get(); }
    /**
     * Position and block state are ignored, so the same heavy step sound is returned for every
     * surface.
     */
    public SoundEvent getStepSound(BlockPos p, BlockState state) { return LegacySounds.ENTITY_GENERIC_HEAVY_STEP.get(); }
    /**
     * Hands the struck entity, the poison effect and the values 120 and 16 to the shared potion
     * helper instead of building the effect here.
     */
    public void onAttack(Entity target) { LegacyHelpers.potion(target, MobEffects.POISON, 120, 16); }
}
