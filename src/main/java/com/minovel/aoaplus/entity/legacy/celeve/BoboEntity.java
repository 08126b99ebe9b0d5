/*
 * Melee mob with the shared celeve clown ambient, death and hurt sounds and otherwise unchanged
 * LegacyMeleeMob behaviour; several other celeve mobs use the same sound set.
 */
package com.minovel.aoaplus.entity.legacy.celeve;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BoboEntity extends LegacyMeleeMob {

    public BoboEntity(EntityType<? extends BoboEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // Fetched from the registry holder on each call.
        return LegacySounds.ENTITY_CELEVE_CLOWN_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CELEVE_CLOWN_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // One hurt sound for every damage source.
        return LegacySounds.ENTITY_CELEVE_CLOWN_HURT.get();
    }
}
