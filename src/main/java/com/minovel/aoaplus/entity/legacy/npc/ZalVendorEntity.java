/*
 * Vendor with a single lunarade trade under key 1 and pop shot and slingshot trades under key 2,
 * all cached in a static map on first lookup. Far-away despawning is tied to "aoa3:lunalus"
 * through NpcHelpers.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ZalVendorEntity extends AoATrader {
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public ZalVendorEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lunarade", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 5)).xp(2).stock(64))
				.trades(2,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:pop_shot", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 4)).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:slingshot", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 1)).xp(40).stock(5))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// Built lazily on the first call and shared by all instances afterwards.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
