/*
 * Ranged mob with its own ambient, death, hurt and shoot sounds whose projectiles are cyan shots
 * that pass a slowness effect on to whatever they hit.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.CyanShotEntity;

import org.jetbrains.annotations.Nullable;

public class HagEntity extends LegacyRangedMob {

    public HagEntity(EntityType<? extends HagEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_HAG_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_HAG_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_HAG_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_HAG_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new CyanShotEntity in this mob's level on each call and lets
        // LegacyProjectiles.make bind it to this shooter as a PHYSICAL projectile, so no instance
        // is reused between shots.
        return LegacyProjectiles.make(new CyanShotEntity(AoAProjectiles.CYAN_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
        // No check is made on the target's type, so the slowness call runs for any entity the shot
        // hits, and nothing about the Hag itself changes the outcome.
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 120, 1);
    }
}
