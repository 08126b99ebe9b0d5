/*
 * An AoATrader whose fixed trade table is built once into a static map shared by every instance,
 * and which resists far-away despawning in Mysterium. getTradesMap fills that cache on its first
 * call through buildTrades and returns the cached map from then on, while removeWhenFarAway
 * decides persistence from the current dimension alone.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class GorbArmsDealerEntity extends AoATrader {
	/**
	 * Null until the first getTradesMap call; because it is static, all Gorb arms dealers read the
	 * same map.
	 */
	@Nullable
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public GorbArmsDealerEntity(EntityType<? extends AoATrader> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Keys 1 to 3 are trade levels, and every result and cost stack is wrapped in a supplier
	 * instead of being created here. For example, level 2 sells 5 grenades for 1 silver coin at 15
	 * xp, and level 3 caps the weapon parts offer at a stock of 1.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
								.stackCost(() -> NpcHelpers.stack("minecraft:arrow", 1)))
				.trades(2,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 7))
								.stackCost(() -> NpcHelpers.stack("aoa3:runic_bomb", 1))
								.xp(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:grenade", 5))
								.stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
								.xp(15))
				.trades(3,
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:laser_blaster", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 3))
								.xp(50)
								.stock(5),
						BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:weapon_parts", 1))
								.stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 10))
								.xp(100)
								.stock(1))
				.build();
	}

	@Override
	@Nullable
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		// Lazy initialisation: only the first call builds the table, and later calls get the same
		// map object.
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	/**
	 * Despawning is permitted only while the entity is outside "aoa3:mysterium".
	 */
	@Override
	public boolean removeWhenFarAway(double distance) {
		return !NpcHelpers.inDim(this, "aoa3:mysterium");
	}
}
