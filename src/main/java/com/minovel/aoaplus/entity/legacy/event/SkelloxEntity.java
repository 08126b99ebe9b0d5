/*
 * Melee mob that takes all its behaviour from LegacyMeleeMob and only supplies its own ambient,
 * death and hurt sounds, each read from the EventSounds registry holders whenever the game asks
 * for one.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SkelloxEntity extends LegacyMeleeMob {
    public SkelloxEntity(EntityType<? extends SkelloxEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Marked nullable to match the overridden signature, but this override always returns a sound.
     */
    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return EventSounds.ENTITY_SKELLOX_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return EventSounds.ENTITY_SKELLOX_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return EventSounds.ENTITY_SKELLOX_HURT.get();
    }
}
