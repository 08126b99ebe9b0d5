/*
 * Ranged mob with goblin ambient, hurt and death sounds and the wizard shooting sound, which fires
 * magic balls. When a projectile reports an impact, the shared helper drains 12 spirit from a
 * server-side player target.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoASounds;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.MagicBallEntity;

import org.jetbrains.annotations.Nullable;

public class GhostlyGoblinEntity extends LegacyRangedMob{
	public GhostlyGoblinEntity(EntityType<? extends GhostlyGoblinEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return AoASounds.ENTITY_GOBLIN_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return AoASounds.ENTITY_GOBLIN_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return AoASounds.ENTITY_GOBLIN_HURT.get();
	}

	@Override
	@Nullable
	public SoundEvent getShootSound() {
		return AoASounds.ENTITY_WIZARD_SHOOT.get();
	}

	/**
	 * Builds a new magic ball in this mob's current level, casting the registry type to a raw
	 * EntityType to fit the constructor. It then hands the ball to LegacyProjectiles.make with
	 * this mob as the shooter and the PHYSICAL projectile type.
	 */
	@Override
	public BaseMobProjectile getNewProjectileInstance() {
		return LegacyProjectiles.make(new MagicBallEntity((EntityType) AoAProjectiles.MAGIC_BALL.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
	}

	/**
	 * Drains 12 spirit; the projectile argument is unused, and the helper skips non-player
	 * targets.
	 */
	@Override
	public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
		EventMobHelpers.drain(target, AoAResources.SPIRIT.get(), 12);
	}
}
