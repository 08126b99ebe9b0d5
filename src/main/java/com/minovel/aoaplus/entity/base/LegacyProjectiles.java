package com.minovel.aoaplus.entity.base;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.aoa3.content.entity.base.AoARangedAttacker;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

/**
 * Static helpers for setting up mob projectiles. The shooter and projectile
 * type are written into the base class' {@code shooter} /
 * {@code projectileType} fields via reflection.
 */
public final class LegacyProjectiles {

	private static Field SHOOTER, TYPE;

	static {
		// If either field is absent, class initialization fails and every later use of this class
		// errors.
		try {
			SHOOTER = BaseMobProjectile.class.getDeclaredField("shooter");
			SHOOTER.setAccessible(true);
			TYPE = BaseMobProjectile.class.getDeclaredField("projectileType");
			TYPE.setAccessible(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Sets the shooter and projectile type; a living shooter also becomes the
	 *  owner and the projectile is moved to just below its eye height. */
	public static <P extends BaseMobProjectile> P make(P projectile, Object shooter, BaseMobProjectile.Type type) {
		// MAGIC is mapped onto PHYSICAL.
		if (type == BaseMobProjectile.Type.MAGIC)
			type = BaseMobProjectile.Type.PHYSICAL;
		// The shooter field is left untouched for shooters that are not ranged attackers; the type
		// is written in every case.
		try {
			// Only a ranged attacker is stored as the shooter.
			if (shooter instanceof AoARangedAttacker)
				SHOOTER.set(projectile, shooter);
			TYPE.set(projectile, type);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		if (shooter instanceof LivingEntity living) {
			projectile.setOwner(living);
			projectile.setPos(living.getX(), living.getY() + living.getEyeHeight() - 0.1F, living.getZ());
		}
		return projectile;
	}

	/** {@code setPos} that returns the projectile for call-chaining. */
	public static <P extends BaseMobProjectile> P at(P projectile, double x, double y, double z) {
		projectile.setPos(x, y, z);
		return projectile;
	}

	/** Mob aim: arc with horizontal-distance loft, speed 1.6. */
	public static <P extends BaseMobProjectile> P aim(P projectile, Entity target) {
		// A null target leaves the projectile unaimed but still returns it.
		if (target != null) {
			double dx = target.getX() - projectile.getX();
			// Aims at a third of the target's height.
			double dy = target.getY(0.33D) - projectile.getY();
			double dz = target.getZ() - projectile.getZ();
			// The loft adds 0.2 per block of horizontal distance, so a target 10 blocks away
			// raises dy by 2. Speed is 1.6 and inaccuracy 1.0.
			projectile.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 1.0F);
		}
		return projectile;
	}

	private LegacyProjectiles() {}
}
