/*
 * A lottoman trader for Gardencia that reports itself as a non-overworld NPC and is kept from
 * far-away despawning while it is in that dimension.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

public class FloroLottomanEntity extends LottomanEntity {
	public FloroLottomanEntity(EntityType<? extends AoATrader> entityType, Level world) {
		super(entityType, world);
	}

	@Override
	protected boolean isOverworldNPC() {
		return false;
	}

	/**
	 * The distance argument is ignored; despawning is allowed only when inDim reports the entity
	 * outside "aoa3:gardencia".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:gardencia");
	}
}
