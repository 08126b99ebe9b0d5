package com.minovel.aoaplus.entity.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.entity.base.AoAMeleeMob;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Melee mob base on AoA's {@code AoAMeleeMob}. Adds a small {@code onHit}
 * hook fired after damage is taken, and a legacy boss bar for boss types.
 */
public class LegacyMeleeMob extends AoAMeleeMob<LegacyMeleeMob> {
	public LegacyMeleeMob(EntityType<? extends LegacyMeleeMob> type, Level level) {
		super(type, level);
	}


	protected boolean isSlipperyMovement = false;

	private LegacyBossBar legacyBossBar;

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}

	protected void onHit(DamageSource source, float amount) {}
	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean result = super.hurt(source, amount);
		// onHit fires only after super.hurt accepted the damage, never for refused hits.
		if (result) this.onHit(source, amount);
		return result;
	}
	@Override public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is built lazily for the first player to start tracking, then reused for every
		// later viewer.
		if (this.legacyBossBar == null) this.legacyBossBar = LegacyBossBar.create(this);
		LegacyBossBar.add(this.legacyBossBar, player);
	}

	@Override public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		LegacyBossBar.remove(this.legacyBossBar, player);
	}

	@Override public void travel(Vec3 input) {
		// On the ground a slippery mob slides as on ice: its motion never fades faster than ice's
		// friction (0.98, with the usual 0.91 drag) lets it.
		Vec3 slide = this.getDeltaMovement().multiply(0.98F * 0.91F, 0, 0.98F * 0.91F);
		super.travel(input);
		if (this.isSlipperyMovement && this.onGround() && this.getDeltaMovement().horizontalDistanceSqr() < slide.horizontalDistanceSqr())
			this.setDeltaMovement(slide.x, this.getDeltaMovement().y, slide.z);
	}

	@Override public void aiStep() {
		super.aiStep();
		// Updated only on the server; the client instance never touches the bar.
		if (!this.level().isClientSide) LegacyBossBar.update(this.legacyBossBar, this);
	}

	/** Our bosses never despawn when far away (see {@link LegacyBossBar#BOSSES}). */
	@Override public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return LegacyBossBar.BOSSES.contains(this.getType()) ? false : super.removeWhenFarAway(distanceToClosestPlayer);
	}
}
