/*
 * Defines a melee mob that uses the apparition sounds and has no default loot. On every AI step it
 * regains health.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class GhastusEntity extends LegacyMeleeMob {

    public GhastusEntity(EntityType<? extends GhastusEntity> entityType, Level world) {
        super(entityType, world);

    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_APPARITION_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_APPARITION_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_APPARITION_HURT.get();
    }

    /**
     * Uses the built-in empty loot table, so no loot table of its own applies.
     */
    @Nullable
    @Override
    public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Heals one point on each aiStep call, after the inherited step. At 20 ticks per second
        // that is up to 20 health a second, and the vanilla heal caps it at maximum health.
        this.heal(1);
    }

}
