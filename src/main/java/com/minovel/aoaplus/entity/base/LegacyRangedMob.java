/*
 * Bases a ground ranged mob on AoA's ranged type. It adds a post-damage hook, a random attack
 * windup, and projectile hooks for entity hits (routed to doProjectileImpactEffect) and block hits
 * (doRangedAttackBlock, empty by default). The shoot sound and projectile factory both default to
 * null. A boss bar is built on first sighting, follows tracking players and is refreshed server
 * side each AI step. Boss types are never removed for distance.
 */
package com.minovel.aoaplus.entity.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.entity.base.AoARangedMob;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Ranged mob base on AoA's {@code AoARangedMob}, with an {@code onHit} hook,
 * projectile impact hooks and a legacy boss bar for boss types.
 */
public class LegacyRangedMob extends AoARangedMob<LegacyRangedMob> {
	public LegacyRangedMob(EntityType<? extends LegacyRangedMob> type, Level level) {
		super(type, level);
	}


	protected boolean isSlipperyMovement = false;

	private LegacyBossBar legacyBossBar;

	protected void onHit(DamageSource source, float amount) {}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean result = super.hurt(source, amount);
		// Only damage that the superclass accepted fires onHit, and it receives the amount exactly
		// as passed to hurt.
		if (result) this.onHit(source, amount);
		return result;
	}

	/** Ranged attack windup of 20-40 ticks. */
	@Override
	protected int getAttackSwingDuration() {
		// nextInt(21) yields 0 to 20, so the windup spans 20 to 40 ticks inclusive; a roll of 7
		// gives 27.
		return 20 + this.getRandom().nextInt(21);
	}
	@Nullable
	@Override
	protected SoundEvent getShootSound() { return null; }

	@Nullable
	@Override
	protected BaseMobProjectile getNewProjectileInstance() { return null; }

	/** Optional on-hit proc. */
	public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {}

	@Override
	public void onProjectileAttack(BaseMobProjectile projectile, Entity target) {
		// Every entity hit by this mob's projectile is handed to the impact effect, which is empty
		// unless overridden.
		this.doProjectileImpactEffect(projectile, target);
	}

	/** Optional world effect on a projectile's block impact (default none). */
	public void doRangedAttackBlock(@Nullable BaseMobProjectile projectile, BlockState blockHit,
									BlockPos pos, Direction sideHit) {}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}
	@Override public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is created once, at the first viewer, and shared by all later ones.
		if (this.legacyBossBar == null) this.legacyBossBar = LegacyBossBar.create(this);
		LegacyBossBar.add(this.legacyBossBar, player);
	}
	@Override public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		LegacyBossBar.remove(this.legacyBossBar, player);
	}
	@Override public void aiStep() {
		super.aiStep();
		if (!this.level().isClientSide) LegacyBossBar.update(this.legacyBossBar, this);
	}

	/** Our bosses never despawn when far away (see {@link LegacyBossBar#BOSSES}). */
	@Override public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Boss types answer false at any distance; any other type defers to the superclass.
		return LegacyBossBar.BOSSES.contains(this.getType()) ? false : super.removeWhenFarAway(distanceToClosestPlayer);
	}
}
