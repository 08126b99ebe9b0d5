/*
 * Static helper the event mobs share to take an amount of an AoA resource from a player they hit.
 */
package com.minovel.aoaplus.entity.legacy.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.tslat.aoa3.player.resource.AoAResource;
import net.tslat.aoa3.util.PlayerUtil;

public final class EventMobHelpers {
	public static void drain(Entity target, AoAResource resource, float amount) {
		// Non-player targets and client-side player copies pass through with no effect.
		if (target instanceof ServerPlayer pl) {
			PlayerUtil.consumeResource(pl, resource, amount, true);
		}
	}

	private EventMobHelpers() {
	}
}
