/*
 * An AoATrader that exchanges metals and gems for coins in both directions at level 1, then at
 * higher levels mostly buys ingots and gems from the player for copper coins. The trade table is
 * built once by buildTrades when getTradesMap is first called and is kept in a static map that all
 * instances share. Unlike the other traders here, removeWhenFarAway names no dimension, so its
 * despawn behaviour rests on how NpcHelpers.inDim treats a null id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class MetalloidEntity extends AoATrader {
	/**
	 * Null until getTradesMap first runs; because it is static, every Metalloid shares the same
	 * map.
	 */
	@Nullable
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public MetalloidEntity(EntityType<? extends AoATrader> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Registers 25 trades in all: 7 at level 1, 4 at level 2, 5 at level 3, 5 at level 4 and 4 at
	 * level 5. Buying and selling are priced apart. An iron ingot costs 17 copper coins but sells
	 * back for only 3, and a diamond costs 2 silver but returns just 8 copper. Level 2 repeats
	 * this pattern for limonite and jade, and levels 3 to 5 only buy materials, paying 8 to 12
	 * copper each, with xp rising from 11 to 15.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		// Each line pairs a supplier for the result with a supplier for a single cost and an xp
		// value, and sets no stock, so every stock limit comes from the builder's default.
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:iron_ingot", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 17)).xp(10),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:gold_ingot", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 25)).xp(15),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:diamond", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2)).xp(20),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:emerald", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 45)).xp(23),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 3)).stackCost(() -> NpcHelpers.stack("minecraft:iron_ingot", 1)).xp(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 5)).stackCost(() -> NpcHelpers.stack("minecraft:gold_ingot", 1)).xp(8),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("minecraft:diamond", 1)).xp(11))
				.trades(2,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:limonite_ingot", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 15)).xp(8),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:jade", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 30)).xp(17),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 6)).stackCost(() -> NpcHelpers.stack("aoa3:limonite_ingot", 1)).xp(4),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 7)).stackCost(() -> NpcHelpers.stack("aoa3:jade", 1)).xp(9))
				.trades(3,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("aoa3:baronyte_ingot", 1)).xp(11),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("aoa3:blazium_ingot", 1)).xp(11),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("aoa3:varsium_ingot", 1)).xp(11),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("aoa3:emberstone_ingot", 1)).xp(11),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("aoa3:skeletal_ingot", 1)).xp(11))
				.trades(4,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 11)).stackCost(() -> NpcHelpers.stack("aoa3:ghastly_ingot", 1)).xp(12),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 11)).stackCost(() -> NpcHelpers.stack("aoa3:ghoulish_ingot", 1)).xp(12),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).stackCost(() -> NpcHelpers.stack("aoa3:lyon_ingot", 1)).xp(12),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).stackCost(() -> NpcHelpers.stack("aoa3:crystallite", 1)).xp(12),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).stackCost(() -> NpcHelpers.stack("aoa3:mystite_ingot", 1)).xp(12))
				.trades(5,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 11)).stackCost(() -> NpcHelpers.stack("aoa3:elecanium_ingot", 1)).xp(15),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 11)).stackCost(() -> NpcHelpers.stack("aoa3:lunar_ingot", 1)).xp(15),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:shyrestone_ingot", 1)).xp(15),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:shyregem", 1)).xp(15))
				.build();
	}

	@Override
	@Nullable
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// The table is built on the first call, and later calls return the same cached map.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	/**
	 * Passes null rather than a dimension id, so whether far-away despawning is blocked depends
	 * entirely on inDim's handling of null.
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, null);
	}
}
