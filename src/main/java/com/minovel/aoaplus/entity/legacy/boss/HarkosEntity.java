/*
 * A melee boss that, on the server, heals itself each tick while alive, now and then leaps upward,
 * and on death is replaced by a RaxxanEntity built from it. It can also be created from a
 * MiskelEntity, taking that entity's level, position and rotation, and it cannot change
 * dimensions.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class HarkosEntity extends LegacyMeleeMob {

    public HarkosEntity(MiskelEntity miskel) {
        // Uses the registered HARKOS type, so the caller only supplies the MiskelEntity whose
        // place it takes.
        this(AoAPlusEntities.HARKOS.get(), miskel.level());
        moveTo(miskel.getX(), miskel.getY(), miskel.getZ(), miskel.getYRot(), miskel.getXRot());
    }

    public HarkosEntity(EntityType<? extends HarkosEntity> entityType, Level world) {
        super(entityType, world);
        this.isSlipperyMovement = true;
        setSpeed(2.1f);
    }

    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_AMBIENT.get();
    }

    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_PRIMORDIAL_DEATH.get();
    }

    public boolean canChangeDimensions(net.minecraft.world.level.Level fromDim, net.minecraft.world.level.Level toDim) {
        return false;
    }

    public void tick() {
        super.tick();
        if (!this.level().isClientSide) {
            // It heals 0.5 health per tick, which at the usual 20 ticks a second comes to 10
            // health a second.
            if (this.getHealth() > 0F) this.heal(0.5F);
            // Occasional random jump
            if (this.random.nextInt(150) == 0) {
                // A 1-in-150 roll each server tick fires about once every 7.5 seconds on average.
                // Only the vertical speed is replaced, by 0.8, so horizontal motion carries on.
                this.setDeltaMovement(new Vec3(this.getDeltaMovement().x(), 0.8D, this.getDeltaMovement().z()));
                // Setting fall distance to -1 makes the count for the coming fall start below
                // zero.
                this.fallDistance = -1.0F;
            }
            float healthPercent = this.getHealth() / this.getMaxHealth();
        }
    }

    // Replaced by Raxxan on death
    public void die(DamageSource cause) {
        // super.die runs first. Then the Raxxan is made from this entity and added to the level
        // before this one is discarded.
        super.die(cause);
        if (!this.level().isClientSide) {
            RaxxanEntity raxxan = new RaxxanEntity(this);
            this.level().addFreshEntity(raxxan);
            this.discard();
        }
    }

    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        if (this.hasCustomName()) {

        }
    }

    public void setCustomName(@Nullable Component name) {
        super.setCustomName(name);
    }

    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
    }

    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
    }

}
