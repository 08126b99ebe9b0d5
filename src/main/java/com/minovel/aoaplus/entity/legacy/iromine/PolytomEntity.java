/*
 * Configures a LegacyFlyingRangedMob subtype with its own ambient, death and hurt sounds from
 * LegacySounds and no shoot sound. For each attack, its projectile factory builds a polytom shot
 * in the mob's current level. It passes that shot, this mob and the PHYSICAL type to
 * LegacyProjectiles.make.
 */
package com.minovel.aoaplus.entity.legacy.iromine;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.PolytomShotEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A flying ranged mob firing polytom shots.
 */
public class PolytomEntity extends LegacyFlyingRangedMob {

	public PolytomEntity(EntityType<? extends PolytomEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getShootSound() {
		// Returns null on every call, so firing supplies no shoot sound event, while the ambient,
		// death and hurt sounds are still set.
		return null;
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_POLYTOM_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_POLYTOM_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return LegacySounds.ENTITY_POLYTOM_HURT.get();
	}

	@Override
	public BaseMobProjectile getNewProjectileInstance() {
		// A fresh shot is built in level() on each call, so no projectile instance is shared
		// between attacks.
		return LegacyProjectiles.make(new PolytomShotEntity(AoAProjectiles.POLYTOM_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
	}
}
