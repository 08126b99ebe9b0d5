/*
 * A ranged mob that fires one spectral shot per attack. It has its own ambient, hurt and death
 * sounds and shares the wizard shoot sound with RunicGuardianEntity.
 */
package com.minovel.aoaplus.entity.legacy.runandor;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpectralShotEntity;

import org.jetbrains.annotations.Nullable;

public class SpectralWizardEntity extends LegacyRangedMob {

    public SpectralWizardEntity(EntityType<? extends SpectralWizardEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SPECTRAL_WIZARD_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SPECTRAL_WIZARD_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SPECTRAL_WIZARD_HURT.get();
    }

    /**
     * This is the same sound RunicGuardianEntity plays before its volley.
     */
    @Override
    public @Nullable SoundEvent getShootSound() {
        return LegacySounds.ENTITY_WIZARD_SHOOT.get();
    }
    
    /**
     * Builds a new spectral shot on every call, set up by LegacyProjectiles.make with this mob as
     * the shooter and the PHYSICAL projectile type. This method only creates the shot and does not
     * aim it or add it to the world.
     */
    @Override
    public BaseMobProjectile getNewProjectileInstance() {
    	return LegacyProjectiles.make(new SpectralShotEntity(AoAProjectiles.SPECTRAL_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
