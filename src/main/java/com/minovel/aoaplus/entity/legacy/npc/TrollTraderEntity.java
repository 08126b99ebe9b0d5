/*
 * Trader selling sand, ink sacs and prismarine items for copper and silver coins from a single
 * key-1 list, cached in a static map on first lookup. It also registers a generic walk/idle
 * animation controller. It passes a null dimension id to NpcHelpers when deciding whether it may
 * despawn.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.constant.DefaultAnimations;

public class TrollTraderEntity extends AoATrader {
	/**
	 * Shared by every instance once buildTrades has filled it on the first getTradesMap call.
	 */
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

	public TrollTraderEntity(EntityType<? extends AoATrader> entityType, Level level) {
		super((EntityType)entityType, level);
	}

	private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
		return new TradeListBuilder()
				.trades(1,
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:sand", 64)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).xp(5).stock(64),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:ink_sac", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3)).stock(32),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:prismarine_shard", 4)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1)).xp(15),
						BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:prismarine_crystals", 2)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1)).xp(15))
				.build();
	}

	@Nullable
	@Override
	public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
		if (TRADES == null)
			TRADES = buildTrades();

		return TRADES;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// A single DefaultAnimations controller plays the walk or idle animation as the entity
		// moves or stands, so no custom animation code is needed.
		controllers.add(DefaultAnimations.genericWalkIdleController(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Passes null instead of a dimension id, so whatever inDim returns for null decides
		// whether this trader can despawn.
		return !NpcHelpers.inDim(this, null);
	}
}
