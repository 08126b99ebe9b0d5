/*
 * Ambient, non-trading NPC that answers interaction with one of five random dialogue keys and ties
 * despawning to the "aoa3:lunalus" dimension id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.LegacyAmbientNpc;
import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ZalChildEntity extends LegacyAmbientNpc {
	public ZalChildEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
		super(entityType, level);
	}

	@Nullable
	@Override
	protected String getInteractMessage(ItemStack held) {
		// nextInt(5) gives 0 to 4, so the key runs from "message.aoa3.dialogue.zal_child.0" to
		// "...zal_child.4", and the held item is ignored.
		return "message.aoa3.dialogue.zal_child." + this.random.nextInt(5);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
