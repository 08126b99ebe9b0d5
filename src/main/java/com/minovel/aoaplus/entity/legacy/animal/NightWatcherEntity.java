/*
 * Defines an animal with its own sounds that also scores candidate positions for pathfinding. Any
 * spot above grass scores a flat 10. Every other spot scores higher the darker it is, using the
 * level's light-dependent brightness value at that position.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class NightWatcherEntity extends LegacyAnimal {
    public NightWatcherEntity(EntityType<? extends NightWatcherEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_NIGHT_WATCHER_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_NIGHT_WATCHER_HURT.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_NIGHT_WATCHER_HURT.get();
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader world) {
        // Worked example: over grass the score is 10.0. Over stone with a brightness value of 0.0
        // it is 15 - 0 - 0.5 = 14.5, and at 1.0 it is 13.5, so within that range a non-grass spot
        // outranks grass.
        return world.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) ? 10.0F : 15.0F - world.getLightLevelDependentMagicValue(pos) - 0.5F;
    }
}
