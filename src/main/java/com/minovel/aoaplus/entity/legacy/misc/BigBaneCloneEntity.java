/*
 * Defines a melee clone created from a BaneEntity at the boss's position with a random yaw. On the
 * server, dying also calls LegacyHelpers.explode with itself and 6.
 */
package com.minovel.aoaplus.entity.legacy.misc;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BigBaneCloneEntity extends LegacyMeleeMob {
	public BigBaneCloneEntity(BaneEntity bane) {
		this(AoAPlusEntities.BIG_BANE_CLONE.get(), bane.level());
		this.moveTo(bane.getX(), bane.getY(), bane.getZ(), random.nextFloat() * 360, 0);
	}

	public BigBaneCloneEntity(EntityType<? extends BigBaneCloneEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Override
	public void die(DamageSource deathCause) {
		super.die(deathCause);

		if (!level().isClientSide) {
			LegacyHelpers.explode(this, 6);
			// Removes the body at once after death handling instead of waiting out the usual death
			// animation.
			discard();
		}
	}
}
