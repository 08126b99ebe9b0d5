/*
 * Flying melee mob that takes all movement and combat from LegacyFlyingMeleeMob and overrides only
 * its ambient, death and hurt sounds, each read from a registered supplier.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NightflyEntity extends LegacyFlyingMeleeMob {

    public NightflyEntity(EntityType<? extends NightflyEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_NIGHTFLY_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_NIGHTFLY_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        // Every damage source plays this same sound, since the argument is ignored.
        return LegacySounds.ENTITY_NIGHTFLY_HURT.get();
    }
}
