/*
 * Defines a silent melee mob with iron golem hurt and death sounds, a custom step sound and no
 * default loot table.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class UrvEntity extends LegacyMeleeMob {

    public UrvEntity(EntityType<? extends UrvEntity> entityType, Level world) {
        super(entityType, world);

    }

    /**
     * Returning null gives this mob no ambient sound.
     */
    @Nullable @Override public SoundEvent getAmbientSound() {
        return null;
    }

    @Nullable @Override public SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.IRON_GOLEM_HURT;
    }

    @Nullable @Override public SoundEvent getDeathSound() {
        return SoundEvents.IRON_GOLEM_DEATH;
    }

    /**
     * Ignores the position and block state, so every footstep plays the golem step sound from
     * LegacySounds on any surface.
     */
    @Override public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return LegacySounds.ENTITY_GOLEM_STEP.get();
    }

    /**
     * Points the default loot at the built-in empty table, so this mob drops nothing from a table
     * of its own.
     */
    @Nullable @Override public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }
}
