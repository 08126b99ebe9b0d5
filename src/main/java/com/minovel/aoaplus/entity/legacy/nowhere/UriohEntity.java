/*
 * Defines an apparition-sounding melee mob whose hitbox shrinks as it loses health. Each aiStep
 * compares the current health with the last recorded value and rebuilds the dimensions when it
 * changes. The default dimensions are scaled by the health fraction.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class UriohEntity extends LegacyMeleeMob {

    /**
     * Health at the last dimension refresh. Comparing against it keeps refreshDimensions from
     * running on ticks where health has not moved.
     */
    double lastHealth = this.getHealth();

    public UriohEntity(EntityType<? extends UriohEntity> entityType, Level world) {
        super(entityType, world);

    }

    @Nullable @Override public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_APPARITION_AMBIENT.get();
    }

    @Nullable @Override public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_APPARITION_DEATH.get();
    }

    @Nullable @Override public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_APPARITION_HURT.get();
    }

    @Nullable @Override public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }

    @Override public void aiStep() {
        super.aiStep();
        // A change either way, from damage or healing, triggers a refresh. The stored value is
        // updated afterwards so the next tick compares against it.
        if (lastHealth != getHealth()) {
            refreshDimensions();
            lastHealth = getHealth();
        }
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pPose) {
        // The health fraction is floored at 0.1 so the box never collapses to zero. For example,
        // 10 of 40 health gives 0.25, scaling the base width by 0.125 and the height by 0.234375.
        float scale = Math.max(0.1f, getHealth() / getMaxHealth());
        return super.getDefaultDimensions(pPose).scale(0.5f * scale, 0.9375f * scale);
    }
}
