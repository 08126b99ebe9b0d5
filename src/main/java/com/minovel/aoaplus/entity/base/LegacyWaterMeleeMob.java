package com.minovel.aoaplus.entity.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAWaterMeleeMob;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Base for legacy-port water melee mobs: combat from AoA's water melee
 * base, geckolib animations registered through {@link LegacyAnim}.
 */
public class LegacyWaterMeleeMob extends AoAWaterMeleeMob<LegacyWaterMeleeMob> {

	public LegacyWaterMeleeMob(EntityType<? extends LegacyWaterMeleeMob> type, Level level) {
		super(type, level);
	}

	/** Slipperiness sliding; off by default. */
	protected boolean isSlipperyMovement = false;

	/** Hook for mobs that need custom effects. Called by {@link #hurt}
	 *  when the hit was applied. */
	protected void onHit(DamageSource source, float amount) {}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean ok = super.hurt(source, amount);
		// onHit runs only when super.hurt returned true, so cancelled or ignored hits never reach
		// it.
		if (ok)
			onHit(source, amount);
		return ok;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}

	// Boss-bar plumbing. Entities in LegacyBossBar.BOSSES never despawn
	// when far away.
	private LegacyBossBar legacyBossBar;

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is created lazily for the first viewer, so aiStep and stopSeenByPlayer can pass
		// null before any player has seen this mob.
		if (legacyBossBar == null)
			legacyBossBar = LegacyBossBar.create(this);
		LegacyBossBar.add(legacyBossBar, player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		LegacyBossBar.remove(legacyBossBar, player);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Boss-bar state is only touched on the server, where startSeenByPlayer creates it.
		if (!level().isClientSide)
			LegacyBossBar.update(legacyBossBar, this);
	}

	@Override
	public boolean removeWhenFarAway(double dist) {
		// Listed boss types stay loaded at any distance; all others defer to the AoA base rule.
		return LegacyBossBar.BOSSES.contains(getType()) ? false : super.removeWhenFarAway(dist);
	}

}
