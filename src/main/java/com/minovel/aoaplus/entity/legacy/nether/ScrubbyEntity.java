/*
 * Defines a nether melee mob that sets whatever it attacks alight and adds a BossFx hop check to
 * each server AI step. Its ambient and hurt sounds come from the LegacySounds registry.
 */
package com.minovel.aoaplus.entity.legacy.nether;

import com.minovel.aoaplus.entity.base.BossFx;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ScrubbyEntity extends LegacyMeleeMob {

    public ScrubbyEntity(EntityType<? extends ScrubbyEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SCRUBBY_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        // The death sound reuses the hurt sound, so dying and taking damage sound the same.
        return LegacySounds.ENTITY_SCRUBBY_HURT.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SCRUBBY_HURT.get();
    }

    @Override
    public void onAttack(Entity target) {
        // Ignites the entity passed to onAttack for three seconds.
        target.igniteForSeconds(3);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // The inherited server AI step runs first, then this mob and a value of 0.9F are passed to
        // BossFx.tryHop.
        BossFx.tryHop(this, 0.9F);
    }
}
