/*
 * A melee mob on LegacyMeleeMob with its own sounds and its own attack timing.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GrobblerEntity extends LegacyMeleeMob {
    public GrobblerEntity(EntityType<? extends GrobblerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_GROBBLER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GROBBLER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_GROBBLER_HURT.get();
    }

    /**
     * Set to 8 against a pre-attack time of 3; the Lelyetian Warrior overrides the same pair with
     * 10 and 4.
     */
    @Override
    protected int getAttackSwingDuration() {
        return 8;
    }

    /**
     * Both timings replace the LegacyMeleeMob values, so changing either affects only this mob.
     */
    @Override
    protected int getPreAttackTime() {
        return 3;
    }
}
