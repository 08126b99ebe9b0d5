/*
 * Defines a passive animal that overrides only its hurt and death sounds. It has no ambient
 * override, so its idle sound is whatever LegacyAnimal provides.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ShikEntity extends LegacyAnimal {

    public ShikEntity(EntityType<? extends ShikEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SHIK_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // The damage source does not affect which sound is played.
        return LegacySounds.ENTITY_SHIK_HURT.get();
    }
}
