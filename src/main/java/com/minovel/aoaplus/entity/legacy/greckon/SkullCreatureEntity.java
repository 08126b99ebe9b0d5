/*
 * Defines a melee mob whose only behaviour of its own is returning its registered ambient, death
 * and hurt sounds.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Each sound getter calls get() on its registry entry every time it runs, so no sound is stored on
 * the entity.
 */
public class SkullCreatureEntity extends LegacyMeleeMob {
    public SkullCreatureEntity(EntityType<? extends SkullCreatureEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SKULL_CREATURE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SKULL_CREATURE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SKULL_CREATURE_HURT.get();
    }
}
