/*
 * Food trader priced in copper coins, with farm produce under key 1 and fish and cookies under key
 * 2, in the integer-keyed map form that VillagerTrades uses. The map is static: buildTrades
 * creates it on the first getTradesMap call, and every instance reuses it after that. Far-away
 * despawning is allowed only when NpcHelpers does not report "aoa3:lunalus".
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ZalGrocerEntity extends AoATrader {
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public ZalGrocerEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:carrot", 3)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:potato", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:melon_slice", 4)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:beetroot", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(32))
				.trades(2,
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:cod", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3)).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:salmon", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3)).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:cookie", 3)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).stock(32))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// The first call builds the table, and any later call returns the cached one.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
