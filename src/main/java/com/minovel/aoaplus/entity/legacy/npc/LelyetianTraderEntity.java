/*
 * An AoATrader dealing in zhinx dust, Lelyetian glass and gauge rifles, with its trade table
 * cached in a static map that all instances share. getTradesMap builds the table through
 * buildTrades on its first call and reuses it afterwards, and removeWhenFarAway keeps the entity
 * from despawning in Lelyetia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class LelyetianTraderEntity extends AoATrader {
	/**
	 * Null until the first getTradesMap call; static, so all instances read one map.
	 */
	@Nullable
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public LelyetianTraderEntity(EntityType<? extends AoATrader> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Only levels 1 and 4 are filled. Glass is cheaper in bulk: 14 glass cost 10 copper, while 64
	 * glass cost 2 silver. The two level 4 gauge rifle offers differ only in their spore cost,
	 * yellow or orange, and each takes 10 silver coins as well.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 4))
								.stackCost(() -> NpcHelpers.stack("aoa3:zhinx_dust", 1))
								.xp(3),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lelyetian_glass", 14))
								.stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 10))
								.xp(7),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lelyetian_glass", 64))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
								.xp(35))
				.trades(4,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:gauge_rifle", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 10))
								.stackCost(() -> NpcHelpers.stack("aoa3:yellow_spores", 5))
								.xp(40)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:gauge_rifle", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 10))
								.stackCost(() -> NpcHelpers.stack("aoa3:orange_spores", 5))
								.xp(40)
								.stock(5))
				.build();
	}

	@Override
	@Nullable
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// The table is built on the first call only, and the cached map is returned after that.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	/**
	 * Despawning is allowed only while the entity is outside "aoa3:lelyetia".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:lelyetia");
	}
}
