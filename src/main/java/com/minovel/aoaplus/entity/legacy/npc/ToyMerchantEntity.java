/*
 * Trader whose trades are priced in circus coins and cached in one static map, which getTradesMap
 * fills on its first call. The map has entries under keys 1, 3 and 4 and none under key 2.
 * Despawning is tied to the "aoa3:celeve" dimension id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ToyMerchantEntity extends AoATrader {
	/**
	 * Static, so once built a single table is shared by every instance of this trader.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public ToyMerchantEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		// Each output and cost is wrapped in a supplier lambda, so NpcHelpers.stack runs only when
		// the builder or trade invokes it, not while this table is being assembled.
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:balloon", 10)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 2)).xp(5).stock(32))
				.trades(3,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:gravitator", 1)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 30)).xp(40).stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:toy_gyrocopter", 1)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 10)).xp(25))
				.trades(4,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:confetti_cluster", 1)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 12)).xp(40).stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:balloon_bomber", 1)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 18)).xp(40).stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:smiley_upgrade_kit", 1)).stackCost(() -> NpcHelpers.stack("aoa3:circus_coin", 64)).xp(100).stock(1))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// Built lazily on the first request, and later calls return the same map.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:celeve");
	}
}
