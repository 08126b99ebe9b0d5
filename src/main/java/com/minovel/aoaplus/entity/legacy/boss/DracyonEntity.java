/*
 * Defines a flying melee boss that supplies only ambient and death sounds. Its hurt sound and all
 * its behaviour come from LegacyFlyingMeleeMob.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DracyonEntity extends LegacyFlyingMeleeMob {

    public DracyonEntity(EntityType<? extends DracyonEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // The nullable return is never used here; a sound is always supplied.
        return LegacySounds.ENTITY_DRACYON_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_DRACYON_DEATH.get();
    }
}
