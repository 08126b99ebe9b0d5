/*
 * A fast mount with no rider that appears when a RunicornRiderEntity drops low on health. It moves
 * slipperily and plays the rainicorn sounds.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RunicornEntity extends LegacyMeleeMob {

    public RunicornEntity(EntityType<? extends RunicornEntity> entityType, Level world) {
        super(entityType, world);
        isSlipperyMovement = true;
        // The rider version moves faster, at 2.3.
        this.setSpeed(1.6f);
    }

    /**
     * Builds the mount to replace the given rider, with the registered RUNICORN type, the rider's
     * position and facing, and the rider's remaining health. Minecraft's setHealth clamps that
     * health to this mob's maximum.
     */
    public RunicornEntity(RunicornRiderEntity rider, float health) {
        this(AoAPlusEntities.RUNICORN.get(), rider.level());
        this.moveTo(rider.getX(), rider.getY(), rider.getZ(), rider.getYRot(), rider.getXRot());
        this.setHealth(health);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_RAINICORN_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_RAINICORN_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_RAINICORN_HURT.get();
    }
}
