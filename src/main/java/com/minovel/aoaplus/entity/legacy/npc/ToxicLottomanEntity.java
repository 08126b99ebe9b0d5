/*
 * Lottoman trader variant that turns off the parent's overworld flag and ties its despawn rule to
 * the "aoa3:vox_ponds" dimension id through NpcHelpers.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;
import net.tslat.aoa3.content.entity.npc.trader.LottomanEntity;

public class ToxicLottomanEntity extends LottomanEntity {
	public ToxicLottomanEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	@Override
	protected boolean isOverworldNPC() {
		return false;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Negated, so far-away despawning is allowed only when inDim reports false for
		// "aoa3:vox_ponds".
		return !NpcHelpers.inDim(this, "aoa3:vox_ponds");
	}
}
