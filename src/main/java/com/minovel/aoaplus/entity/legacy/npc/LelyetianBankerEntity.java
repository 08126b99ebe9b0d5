/*
 * A banker NPC for Lelyetia that opens its screen through NpcHelpers.openBank and is kept from
 * far-away despawning in that dimension.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

public class LelyetianBankerEntity extends AoABanker {
	public LelyetianBankerEntity(EntityType<? extends PathfinderMob> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Passes both this banker and the player to openBank, which presents the bank screen for this
	 * entity.
	 */
	@Override
	protected void openScreen(ServerPlayer player) {
		NpcHelpers.openBank(this, player);
	}

	/**
	 * Despawning is allowed only when inDim reports the entity outside "aoa3:lelyetia".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:lelyetia");
	}
}
