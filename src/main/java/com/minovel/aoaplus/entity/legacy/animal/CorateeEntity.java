/*
 * Defines a passive animal on LegacyAnimal whose only behaviour of its own is its ambient, hurt
 * and death sounds.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CorateeEntity extends LegacyAnimal {

    public CorateeEntity(EntityType<? extends CorateeEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // Always returns the registered ambient sound, so the null the overridden method allows
        // never occurs here.
        return LegacySounds.ENTITY_CORATEE_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CORATEE_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // Ignores the damage source, so all damage plays one sound.
        return LegacySounds.ENTITY_CORATEE_HURT.get();
    }
}
