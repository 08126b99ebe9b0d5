/*
 * Mysterium melee golem with a one-way shield flag kept in synced entity data. The flag starts
 * true, and deactivateShield() clears it. While it is set, hurt() rejects damage before the base
 * class sees it. The flag is also written to and read from the save tag, so a broken shield stays
 * broken across a reload.
 */
package com.minovel.aoaplus.entity.legacy.mysterium;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Melee golem behind a runic shield. While the shield is up it takes no damage; a runic bomb
 * breaks it (see RunicBombMixin), and it stays down for good.
 */
public class RunicGolemEntity extends LegacyMeleeMob {
    /**
     * Synced so clients can draw the shield aura; true from spawn until the shield is broken.
     */
    private static final EntityDataAccessor<Boolean> SHIELDED = SynchedEntityData.defineId(RunicGolemEntity.class, EntityDataSerializers.BOOLEAN);

    public RunicGolemEntity(EntityType<? extends RunicGolemEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Defined with a default of true, so every new golem starts shielded before any save data
        // is read.
        builder.define(SHIELDED, true);
    }

    public boolean isShielded() {
        // Reads the synced value, so it gives the same answer on client and server once the data
        // has synced.
        return this.entityData.get(SHIELDED);
    }

    /**
     * Nothing in this class ever sets the flag back to true, except loading a save where the flag
     * is stored as true.
     */
    public void deactivateShield() {
        // Setting the value on the server marks it dirty, and the change is sent to tracking
        // clients.
        this.entityData.set(SHIELDED, false);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // The shield refuses every hit except damage that bypasses invulnerability, such as /kill
        // or the void.
        if (isShielded() && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))
            return false;

        // Reached when the shield is down, or when the damage bypasses invulnerability. Example: a
        // sword hit while shielded returns false here and costs no health, while the same hit
        // after deactivateShield() goes to the base class as normal.
        return super.hurt(source, amount);
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // Only the hurt sound is overridden; ambient and death sounds come from LegacyMeleeMob.
        // Blocked hits return before the base class runs, so they play no hurt sound.
        return LegacySounds.ENTITY_RUNIC_GOLEM_HURT.get();
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Stored under the Shielded key, which readAdditionalSaveData looks for.
        tag.putBoolean("Shielded", isShielded());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        // The base data is read first, then the flag. A tag with Shielded false leaves the shield
        // down after loading.
        super.readAdditionalSaveData(tag);
        // Saves without the key keep the shield up, as on a fresh spawn.
        if (tag.contains("Shielded"))
            this.entityData.set(SHIELDED, tag.getBoolean("Shielded"));
    }
}
