/*
 * Water ranged mob base that hands combat to AoA's water ranged base, animation setup to
 * LegacyAnim and boss-bar tracking to LegacyBossBar. The bar is built the first time a player
 * starts seeing the mob. Players are then added to and removed from it as they start and stop
 * seeing the mob, and the server refreshes it on every AI step.
 */
package com.minovel.aoaplus.entity.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAWaterRangedMob;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Base for the legacy-port water ranged mobs. Default projectile,
 * shoot sound and impact effect are empty; subclasses override them.
 */
public class LegacyWaterRangedMob extends AoAWaterRangedMob {

	public LegacyWaterRangedMob(EntityType<? extends LegacyWaterRangedMob> type, Level level) {
		super(type, level);
	}

	@Override protected SoundEvent getShootSound() { return null; }
	@Override protected BaseMobProjectile getNewProjectileInstance() { return null; }
	@Override public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		LegacyAnim.register(this, controllers);
	}

	// Boss-bar plumbing (mirrors LegacyWaterMeleeMob).
	private LegacyBossBar legacyBossBar;

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is created on the first sighting, not in the constructor, and that one instance
		// is reused for every later viewer.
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
		// Only the server side refreshes the bar; client copies of the mob skip it.
		if (!level().isClientSide)
			LegacyBossBar.update(legacyBossBar, this);
	}

	@Override
	public boolean removeWhenFarAway(double dist) {
		// Types in BOSSES never despawn for distance; all other types fall back to the inherited
		// rule.
		return LegacyBossBar.BOSSES.contains(getType()) ? false : super.removeWhenFarAway(dist);
	}

}
