/*
 * An ambient Gorb NPC that answers interaction with one of five random dialogue keys and avoids
 * far-away despawning while in Mysterium.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.LegacyAmbientNpc;
import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GorbCitizenEntity extends LegacyAmbientNpc {
	public GorbCitizenEntity(EntityType<? extends PathfinderMob> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * The held stack is ignored and the result is never null: nextInt(5) yields 0 to 4, so a roll
	 * of 3 gives "message.aoa3.dialogue.gorb_citizen.3".
	 */
	@Nullable
	@Override
	protected String getInteractMessage(ItemStack stack) {
		return "message.aoa3.dialogue.gorb_citizen." + random.nextInt(5);
	}

	/**
	 * Despawning is allowed only outside "aoa3:mysterium".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:mysterium");
	}
}
