/*
 * Seed trader with a single key-1 list of three entries on identical terms. The list is cached
 * statically on first lookup and shared by every instance. Despawning is tied to "aoa3:lunalus"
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

public class ZalHerbalistEntity extends AoATrader {
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public ZalHerbalistEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lunacrike_seeds", 5)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(25),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:luna_globe_seeds", 5)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(25),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lunalon_seeds", 5)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(25))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// Built lazily the first time the trader asks, and later calls reuse it.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !NpcHelpers.inDim(this, "aoa3:lunalus");
	}
}
