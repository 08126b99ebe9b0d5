/*
 * Defines a melee mob that matches SkeleHopperEntity in timings and sounds: vanilla skeleton
 * voice, no step sound, and a BossFx.tryLeap attempt on each server AI step after the base AI.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.BossFx;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class StrongSkeleHopperEntity extends LegacyMeleeMob {
    protected int getAttackSwingDuration() { return 12; }
    protected int getPreAttackTime() { return 5; }
    public StrongSkeleHopperEntity(EntityType<? extends StrongSkeleHopperEntity> entityType, Level world) { super(entityType, world); }

    @Nullable @Override
    public SoundEvent getAmbientSound() { return SoundEvents.SKELETON_AMBIENT; }
    @Nullable @Override
    public SoundEvent getDeathSound() { return SoundEvents.SKELETON_DEATH; }
    @Nullable @Override
    public SoundEvent getHurtSound(DamageSource source) { return SoundEvents.SKELETON_HURT; }

    /**
     * Returns null for any block, so no step sound is supplied.
     */
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return null;
    }

    @Override
    protected void customServerAiStep() {
        // Base AI runs before the leap attempt each tick, keeping the normal AI intact.
        super.customServerAiStep();
        // Passes 1.0F; the outcome of the leap attempt is decided inside BossFx.
        BossFx.tryLeap(this, 1.0F);
    }
}
