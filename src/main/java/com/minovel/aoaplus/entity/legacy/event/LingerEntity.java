/*
 * Ranged mob with its own ambient, hurt, death and shooting sounds, which fires bloodballs. Its
 * impact hook drains 30 energy from a server-side player target, the same resource the bloodmist
 * drains in melee.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.EventSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.BloodballEntity;

import org.jetbrains.annotations.Nullable;

public class LingerEntity extends LegacyRangedMob{
	public LingerEntity(EntityType<? extends LingerEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return EventSounds.ENTITY_LINGER_AMBIENT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return EventSounds.ENTITY_LINGER_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return EventSounds.ENTITY_LINGER_HURT.get();
	}

	@Override
	@Nullable
	public SoundEvent getShootSound() {
		return EventSounds.ENTITY_LINGER_SHOOT.get();
	}

	/**
	 * Creates a new bloodball in this mob's level, casting the registry type to a raw EntityType
	 * for the constructor. It passes the ball to LegacyProjectiles.make with this mob as the
	 * shooter and the PHYSICAL type.
	 */
	@Override
	public BaseMobProjectile getNewProjectileInstance() {
		return LegacyProjectiles.make(new BloodballEntity((EntityType) AoAProjectiles.BLOODBALL.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
	}

	/**
	 * Drains 30 energy; the projectile argument is ignored, and the helper skips non-player
	 * targets.
	 */
	@Override
	public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
		EventMobHelpers.drain(target, AoAResources.ENERGY.get(), 30);
	}
}
