/*
 * A melee mob on LegacyMeleeMob with its own sounds and movement settings made once when it is
 * constructed.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TrackerEntity extends LegacyMeleeMob {
    public TrackerEntity(EntityType<? extends TrackerEntity> entityType, Level world) {
        super(entityType, world);
        // Both settings are made in the constructor after super, so they hold from spawn;
        // isSlipperyMovement is an inherited flag and setSpeed gives the mob a speed of 1.4F.
        this.isSlipperyMovement = true;
        this.setSpeed(1.4F);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_TRACKER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_TRACKER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_TRACKER_HURT.get();
    }
}
