/*
 * A mounted melee mob that, once badly hurt, is replaced by a plain RunicornEntity. It shares the
 * rainicorn sounds and slippery movement with that mount.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RunicornRiderEntity extends LegacyMeleeMob {

    public RunicornRiderEntity(EntityType<? extends RunicornRiderEntity> entityType, Level world) {
        super(entityType, world);
        isSlipperyMovement = true;
        this.setSpeed(2.3f);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_RAINICORN_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_RAINICORN_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_RAINICORN_HURT.get();
    }

    @Override
    public void actuallyHurt(DamageSource damageSrc, float damageAmount) {
        super.actuallyHurt(damageSrc, damageAmount);

        // Below 45% health the rider is dismounted, leaving a riderless runicorn behind
        if (!this.level().isClientSide) {
            // The damage has already been applied by this point. For example, a hit that takes a
            // rider with 40 maximum health down to 18 lands exactly on 45% and triggers the swap.
            if (this.getHealth() <= this.getMaxHealth() * 0.45f) {
                // The mount is created before the rider's health is set to zero, so it takes over
                // the rider's remaining health rather than none.
                RunicornEntity runicorn = new RunicornEntity(this, this.getHealth());
                this.level().addFreshEntity(runicorn);

                // The rider is then removed through a normal death that uses the same damage
                // source.
                this.setHealth(0);
                this.die(damageSrc);
            }
        }
    }
}
