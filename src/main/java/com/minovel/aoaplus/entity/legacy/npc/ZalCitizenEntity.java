/*
 * Ambient NPC like the Zal child but with no interaction dialogue, and its despawning depends on
 * NpcHelpers placing it in "aoa3:lunalus".
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.LegacyAmbientNpc;
import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ZalCitizenEntity extends LegacyAmbientNpc {
	public ZalCitizenEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
		super(entityType, level);
	}

	@Nullable
	@Override
	protected String getInteractMessage(ItemStack held) {
		// Always null whatever is held, which the @Nullable contract permits, so this NPC supplies
		// no message key.
		return null;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
