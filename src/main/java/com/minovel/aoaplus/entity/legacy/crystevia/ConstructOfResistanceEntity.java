/*
 * A ground melee construct that ignores explosions, hands any incoming Resistance effect to an
 * amplifier helper before the inherited applicability check, and regenerates 0.1 health per tick
 * while alive and hurt.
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
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ConstructOfResistanceEntity extends LegacyMeleeMob {
    public ConstructOfResistanceEntity(EntityType<? extends ConstructOfResistanceEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }

    /**
     * Returning true tells the game's explosion handling to leave this mob out, so blasts neither
     * damage nor push it.
     */
    public boolean ignoreExplosion(Explosion explosion) { return true; }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        // The helper gets the effect instance and a fixed 1. It runs before super.canBeAffected,
        // so it happens whether or not the superclass then accepts the effect, and other effects
        // pass through untouched.
        if (effect.getEffect() == MobEffects.DAMAGE_RESISTANCE) {
            LegacyHelpers.amplifyEffect(effect, 1);
        }
        return super.canBeAffected(effect);
    }

    @Override
    public void tick() {
        super.tick();
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }
}
