/*
 * Defines a Precasia pig skeleton melee mob. It matches EliteSkeleHopperEntity in sounds and in
 * its 12 and 5 attack timing but has no leap. All behaviour beyond sounds and timing comes from
 * LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Legacy elite pig skeleton (Precasia). */
public class EliteSkelePigEntity extends LegacyMeleeMob {
    protected int getAttackSwingDuration() { return 12; }
    protected int getPreAttackTime() { return 5; }
    public EliteSkelePigEntity(EntityType<? extends EliteSkelePigEntity> entityType, Level world) { super(entityType, world); }

    @Nullable public SoundEvent getAmbientSound() { return SoundEvents.SKELETON_AMBIENT; }
    @Nullable public SoundEvent getDeathSound() { return SoundEvents.SKELETON_DEATH; }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return SoundEvents.SKELETON_HURT; }
    /**
     * Returns null, so the pig makes no footstep sound.
     */
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) { return null; }
}
