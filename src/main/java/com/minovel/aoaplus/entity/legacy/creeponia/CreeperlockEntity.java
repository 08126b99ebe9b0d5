/*
 * Mob built on AoACreeponiaCreeper that overrides only its ambient, death and hurt sounds with the
 * creepoid entries from LegacySounds; everything else is inherited from that base class.
 */
package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoACreeponiaCreeper;

import org.jetbrains.annotations.Nullable;

public class CreeperlockEntity extends AoACreeponiaCreeper {

    public CreeperlockEntity(EntityType<? extends CreeperlockEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // Fetched from the registry holder on each call.
        return LegacySounds.ENTITY_CREEPOID_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CREEPOID_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // The damage source does not change the sound chosen.
        return LegacySounds.ENTITY_CREEPOID_HURT.get();
    }
}
