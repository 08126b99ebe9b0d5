/*
 * Defines a second candy snail animal with the same sound setup. Hurt and death share the generic
 * candy hurt sound, and a fixed snail step sound replaces per-block footsteps.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SpearmintSnailEntity extends LegacyAnimal {
    public SpearmintSnailEntity(EntityType<? extends SpearmintSnailEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        // Same holder as the hurt sound, so dying sounds like being hit.
        return LegacySounds.ENTITY_GENERIC_CANDY_HURT.get();
    }

    @Override
    public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        // The block under the snail is not consulted, so every surface gives the same step sound.
        return LegacySounds.ENTITY_CANDY_SNAIL_STEP.get();
    }
}
