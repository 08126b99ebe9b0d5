/*
 * An AoATrader selling Phantasm armour and an ultraflame while buying power cores and scrap metal
 * for coins, with its trade table cached in a static map that all instances share. getTradesMap
 * builds the table through buildTrades on its first call and returns that same map afterwards;
 * removeWhenFarAway keeps the entity from despawning while it is in Mysterium.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class GorbEngineerEntity extends AoATrader {
	/**
	 * Null until getTradesMap first runs; static, so every Gorb engineer shares one map.
	 */
	@Nullable
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public GorbEngineerEntity(EntityType<? extends AoATrader> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Only levels 1 and 4 receive entries; no level 2 or 3 trades are registered. At level 1, one
	 * power core earns 1 silver coin at 15 xp with a stock of 12, while the scrap metal trade sets
	 * no stock and is left to the builder's default.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		// Each armour piece lists phantasm and then 2 silver coins as costs, with only the
		// phantasm count varying: 8 for boots, 10 for the helmet, 12 for the leggings and 15 for
		// the chestplate.
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:power_core", 1))
								.xp(15)
								.stock(12),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8))
								.stackCost(() -> NpcHelpers.stack("aoa3:scrap_metal", 1))
								.xp(5))
				.trades(4,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:phantasm_helmet", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:phantasm", 10))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
								.xp(50)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:phantasm_chestplate", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:phantasm", 15))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
								.xp(50)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:phantasm_leggings", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:phantasm", 12))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
								.xp(50)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:phantasm_boots", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:phantasm", 8))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
								.xp(50)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ultraflame", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 3))
								.xp(75)
								.stock(5))
				.build();
	}

	@Override
	@Nullable
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// The table is built on the first call only, and later calls return the cached map.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	/**
	 * Despawning is permitted only while inDim reports the entity outside "aoa3:mysterium".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:mysterium");
	}
}
