/*
 * Bases a flying melee mob on AoA's flying melee type and adds a post-damage hook, a boss bar per
 * viewing player and no distance despawning for boss types. The bar is built the first time any
 * player starts tracking the mob. Each viewer is added to it or removed from it as tracking starts
 * and stops, and only the server refreshes it on each AI step.
 */
package com.minovel.aoaplus.entity.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAFlyingMeleeMob;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Flying melee mob base on AoA's {@code AoAFlyingMeleeMob}, with an
 * {@code onHit} hook and a legacy boss bar for boss types.
 */
public class LegacyFlyingMeleeMob extends AoAFlyingMeleeMob<LegacyFlyingMeleeMob> {
	public LegacyFlyingMeleeMob(EntityType<? extends LegacyFlyingMeleeMob> type, Level level) {
		super(type, level);
	}


	protected boolean isSlipperyMovement = false;

	private LegacyBossBar legacyBossBar;

	protected void onHit(DamageSource source, float amount) {}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean result = super.hurt(source, amount);
		// onHit runs only when the superclass accepted the damage, so refused hits never reach it;
		// it gets the incoming amount as passed to hurt.
		if (result) this.onHit(source, amount);
		return result;
	}
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}
	@Override public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is built once and then kept, so every later viewer joins the same instance.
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
		// Boss types answer false at any distance; all other types keep the superclass rule.
		return LegacyBossBar.BOSSES.contains(this.getType()) ? false : super.removeWhenFarAway(distanceToClosestPlayer);
	}
}
