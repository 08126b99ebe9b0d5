/*
 * Defines a melee mob with vanilla skeleton sounds and no default loot. A countdown run from
 * aiStep periodically slows its horizontal movement and applies invisibility to it.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class SkeledonEntity extends LegacyMeleeMob {

    /**
     * Counts aiStep calls down to the next cloak. It starts at 80 and is reset to 80 whenever it
     * reaches zero.
     */
    private int cloakCooldown = 80;

    public SkeledonEntity(EntityType<? extends SkeledonEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable @Override public SoundEvent getAmbientSound() {
        return SoundEvents.SKELETON_AMBIENT;
    }

    @Nullable @Override public SoundEvent getDeathSound() {
        return SoundEvents.SKELETON_DEATH;
    }

    @Nullable @Override public SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.SKELETON_HURT;
    }

    @Nullable @Override public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }

    @Override public void aiStep() {
        super.aiStep();
        // The counter hits zero on the 80th call, so the cloak fires once every 80 aiStep calls,
        // about four seconds at 20 ticks per second.
        cloakCooldown--;
        if (cloakCooldown == 0) {
            cloakCooldown = 80;
            // Halves the X and Z velocity and leaves vertical motion untouched, so falling and
            // jumping are unaffected.
            setDeltaMovement(getDeltaMovement().multiply(0.5, 1, 0.5));
            // Passes invisibility with the values 20 and 1 to LegacyHelpers.potion for this mob.
            LegacyHelpers.potion(this, MobEffects.INVISIBILITY, 20, 1);
        }
    }
}
