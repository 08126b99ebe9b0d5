/*
 * Banker that routes screen opening through NpcHelpers.openBank. It allows far-away despawning
 * only when NpcHelpers does not place it in "aoa3:lunalus".
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

public class ZalBankerEntity extends AoABanker {
	public ZalBankerEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	@Override
	protected void openScreen(ServerPlayer player) {
		// Replaces the parent's screen with the one NpcHelpers.openBank opens for this banker and
		// the given server-side player.
		NpcHelpers.openBank(this, player);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
