/*
 * A melee mob that sounds like metal: hurt and death both play the vanilla anvil landing sound,
 * and every footstep plays the shared very heavy step sound. No ambient sound is set here, so it
 * keeps whatever LegacyMeleeMob gives.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PaladinEntity extends LegacyMeleeMob {

    public PaladinEntity(EntityType<? extends PaladinEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return SoundEvents.ANVIL_LAND;
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.ANVIL_LAND;
    }

    /**
     * The block position and state are ignored, so every surface gives the same step.
     */
    @Override
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
    }
}
