/*
 * Trader of runes, soulstone tools, a cannon and an enchanted book, with rune trades under key 1
 * and the rest under key 2. Its map is built on the first getTradesMap call, stored in a static
 * field shared by all instances and reused after that. Far-away despawning depends on NpcHelpers
 * reporting "aoa3:lunalus".
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ZalSpellbinderEntity extends AoATrader {
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public ZalSpellbinderEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lunar_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:distortion_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:life_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:kinetic_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64))
				.trades(2,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:soulstone_axe", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 10)).xp(100).stock(3),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:soulstone_shovel", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 11)).xp(100).stock(3),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:soulstone_pickaxe", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 12)).xp(100).stock(3),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ultra_cannon", 1)).stackCost(() -> NpcHelpers.stack("aoa3:super_cannon", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 7)),
						BuildableTrade.forStack(() -> NpcHelpers.book("minecraft:mending", 1)).stackCost(() -> NpcHelpers.stack("aoa3:lunaver_coin", 2)).xp(150).stock(5))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// The first call builds the table, and every later call returns the same static map.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
