/*
 * Bases a flying ranged mob on AoA's older flying ranged type. It returns null for both the shoot
 * sound and the new projectile instance, and routes each projectile hit to
 * doProjectileImpactEffect, which does nothing unless overridden. Like the other legacy bases, it
 * keeps a boss bar that is built on first sighting, follows viewers as they start and stop
 * tracking, and is refreshed on the server each AI step. Boss types are exempt from distance
 * despawning.
 */
package com.minovel.aoaplus.entity.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAFlyingRangedMobOld;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Flying ranged mob base on AoA's {@code AoAFlyingRangedMobOld}.
 * {@code onProjectileAttack} maps to {@link #doProjectileImpactEffect}.
 */
public class LegacyFlyingRangedMob extends AoAFlyingRangedMobOld {
	public LegacyFlyingRangedMob(EntityType<? extends LegacyFlyingRangedMob> type, Level level) {
		super(type, level);
	}


	@Override protected SoundEvent getShootSound() { return null; }
	@Override protected BaseMobProjectile getNewProjectileInstance() { return null; }

	/** Optional on-hit proc. */
	public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {}

	/** Per-projectile-hit hook; routes to the impact effect. */
	public void onProjectileAttack(BaseMobProjectile projectile, Entity target) {
		// The impact effect is the only thing this hook does, so overriding
		// doProjectileImpactEffect is enough to add an on-hit proc.
		this.doProjectileImpactEffect(projectile, target);
	}

	/** Attack hook; no-op by default. */
	protected void onAttack(Entity target) {}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}
	@Override public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		if (this.legacyBossBar == null) this.legacyBossBar = LegacyBossBar.create(this);
		LegacyBossBar.add(this.legacyBossBar, player);
	}
	@Override public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		LegacyBossBar.remove(this.legacyBossBar, player);
	}
	@Override public void aiStep() {
		super.aiStep();
		// The update runs only on the server, after the superclass AI step.
		if (!this.level().isClientSide) LegacyBossBar.update(this.legacyBossBar, this);
	}

	/** Our bosses never despawn when far away (see {@link LegacyBossBar#BOSSES}). */
	@Override public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return LegacyBossBar.BOSSES.contains(this.getType()) ? false : super.removeWhenFarAway(distanceToClosestPlayer);
	}

	/**
	 * Declared after the methods that use it; it stays null until the first startSeenByPlayer call
	 * and is then reused for every viewer.
	 */
	private LegacyBossBar legacyBossBar;
}
