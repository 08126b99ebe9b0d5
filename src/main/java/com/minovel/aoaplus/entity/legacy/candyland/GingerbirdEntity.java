/*
 * A flying melee mob that plays the generic plant hurt sound both when hit and when it dies. It
 * does not override aiStep, so all of its per-tick behaviour comes from LegacyFlyingMeleeMob, and
 * it gets no in-water healing here.
 */
package com.minovel.aoaplus.entity.legacy.candyland;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GingerbirdEntity extends LegacyFlyingMeleeMob {
    public GingerbirdEntity(EntityType<? extends GingerbirdEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource dmgSource) {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }
}
