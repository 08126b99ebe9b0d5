/*
 * Trader whose four tiers sell thrown weapons and ammunition, each priced in copper coins.
 * buildTrades assembles the table through TradeListBuilder, and getTradesMap stores it in a static
 * field on first use, so every instance then returns the same map. Whether the trader may despawn
 * when far from players is decided by negating NpcHelpers.inDim.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

/**
 * Assassin trader.
 *
 *   Tier 1:
 *     3 × aoa3:goo_ball      for  2 × aoa3:copper_coin
 *     2 × aoa3:slice_star    for  2 × aoa3:copper_coin
 *
 *   Tier 2:
 *     2 × aoa3:chakram       for  3 × aoa3:copper_coin
 *     2 × aoa3:vulkram       for  3 × aoa3:copper_coin
 *
 *   Tier 3:
 *     2 × aoa3:metal_slug    for  2 × aoa3:copper_coin
 *     5 × aoa3:limonite_bullet  for  2 × aoa3:copper_coin
 *
 *   Tier 4:
 *     1 × aoa3:hellfire      for 2 × aoa3:copper_coin
 */
public class AssassinEntity extends AoATrader {
    public AssassinEntity(EntityType<? extends AoATrader> type, Level level) {
        super(type, level);
    }

    /**
     * Shared by all Assassin instances; it stays null until the first getTradesMap call fills it.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    /**
     * The number passed to each trades call is the tier its listings belong to. Only the two tier
     * 2 trades set xp, 3 each; every other listing keeps BuildableTrade's default xp, and no
     * listing here sets stock.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:goo_ball", 3))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:slice_star", 2))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)))
                .trades(2,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:chakram", 2))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3))
                        .xp(3),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:vulkram", 2))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3))
                        .xp(3))
                .trades(3,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:metal_slug", 2))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:limonite_bullet", 5))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)))
                .trades(4,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:hellfire", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)))
                .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Lazy build: the first call builds the map and later calls reuse it. Because the field is
        // static, changes to buildTrades only show up once the class is loaded again.
        if (TRADES == null) TRADES = buildTrades();
        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Unlike the other traders here, no dimension id is passed to NpcHelpers.inDim. The result
        // is negated, so far-away removal follows whatever that call returns for null.
        return !NpcHelpers.inDim(this, null);
    }
}
