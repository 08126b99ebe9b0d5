/*
 * Defines a melee Shyrelands mob that uses the vanilla anvil-landing sound for both hurt and death
 * and overrides no ambient sound, so the inherited one applies.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ShyreKnightEntity extends LegacyMeleeMob {
    public ShyreKnightEntity(EntityType<? extends ShyreKnightEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * These return a vanilla constant directly, not a registry supplier, so no get() call is
     * needed.
     */
    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return SoundEvents.ANVIL_LAND;
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.ANVIL_LAND;
    }
}
