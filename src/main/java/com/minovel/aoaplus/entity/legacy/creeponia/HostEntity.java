/*
 * Creeponia melee mob that only changes its ambient and death sounds; all other behaviour comes
 * from LegacyMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HostEntity extends LegacyMeleeMob {

    public HostEntity(EntityType<? extends HostEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Each sound is fetched from its registry holder with get() on every call. No hurt sound is
     * overridden, so hits play the one inherited from the superclass.
     */
    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_HOST_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_HOST_DEATH.get();
    }
}
