/*
 * Defines a melee clone created from a BaneEntity, using the registered BANE_CLONE type and the
 * boss's level.
 */
package com.minovel.aoaplus.entity.legacy.misc;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BaneCloneEntity extends LegacyMeleeMob {
	public BaneCloneEntity(BaneEntity bane) {
		this(AoAPlusEntities.BANE_CLONE.get(), bane.level());
		// Placed on the boss with a random yaw in [0, 360) and zero pitch.
		this.moveTo(bane.getX(), bane.getY(), bane.getZ(), random.nextFloat() * 360, 0);
	}

	public BaneCloneEntity(EntityType<? extends BaneCloneEntity> entityType, Level world) {
		super(entityType, world);
	}
}
