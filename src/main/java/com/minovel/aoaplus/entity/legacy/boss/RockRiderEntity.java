/*
 * Melee mob whose only change from LegacyMeleeMob is its rock rider death and hurt sounds; it sets
 * no ambient sound of its own, so that one is whatever the base class gives.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RockRiderEntity extends LegacyMeleeMob {

    public RockRiderEntity(EntityType<? extends RockRiderEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ROCK_RIDER_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ROCK_RIDER_HURT.get();
    }
}
