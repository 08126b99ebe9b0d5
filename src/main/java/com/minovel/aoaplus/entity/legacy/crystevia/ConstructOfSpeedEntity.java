/*
 * A slippery, fast ground melee construct that hands incoming Speed effects to an amplifier helper
 * before the inherited check, with the shared crystal sounds and 0.1-per-tick regeneration.
 */
package com.minovel.aoaplus.entity.legacy.crystevia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ConstructOfSpeedEntity extends LegacyMeleeMob {
    public ConstructOfSpeedEntity(EntityType<? extends ConstructOfSpeedEntity> entityType, Level world) {
        super(entityType, world);
        // Both settings are made in the constructor, so they are in place before the first tick.
        this.isSlipperyMovement = true;
        this.setSpeed(1.6F);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        if (effect.getEffect() == MobEffects.MOVEMENT_SPEED) {
            LegacyHelpers.amplifyEffect(effect, (effect.getAmplifier() + 1) * 2 - effect.getAmplifier());
        }
        // Effects other than Speed go straight to the superclass check.
        return super.canBeAffected(effect);
    }

    @Override
    public void tick() {
        super.tick();
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }
}
