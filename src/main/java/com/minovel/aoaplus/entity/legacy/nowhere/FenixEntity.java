/*
 * Defines a melee mob that takes its ambient, hurt and death sounds from the LegacySounds
 * registry. It adds no behaviour of its own beyond what LegacyMeleeMob provides.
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

public class FenixEntity extends LegacyMeleeMob {

    public FenixEntity(EntityType<? extends FenixEntity> entityType, Level world) {
        super(entityType, world);

    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_FENIX_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_FENIX_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_FENIX_HURT.get();
    }

    /**
     * Points the default loot table at the built-in empty table, so this mob drops nothing from a
     * table of its own.
     */
    @Nullable
    @Override
    public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }

}
