/*
 * Defines a trader with a fixed four-level trade table that is built once per class and cached in
 * a static field. getTradesMap builds the table through AoATrader.TradeListBuilder on its first
 * call and hands the same map to every ProfessorEntity after that, so edits to buildTrades affect
 * all of them. removeWhenFarAway makes despawning depend on a NpcHelpers.inDim check against the
 * iromine dimension id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ProfessorEntity extends AoATrader {

    /**
     * Shared by every instance and filled lazily by getTradesMap. It is null until the first call
     * and is not rebuilt afterwards.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public ProfessorEntity(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        // Each trades(level, ...) call adds one key to the returned map. Results and costs are
        // passed as suppliers rather than ready stacks, and a trade with two stackCost calls asks
        // for two cost stacks. Level 1 pairs a coin sink with a coin source: 15 copper coins buy
        // one scrap metal, while one iron ingot sells back for 5 copper coins with stock 9999.
        return new AoATrader.TradeListBuilder()
            .trades(1, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:scrap_metal", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 15))
                    .xp(11),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 5))
                    .stackCost(() -> NpcHelpers.stack("minecraft:iron_ingot", 1))
                    .xp(18)
                    .stock(9999)
            })
            .trades(2, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:discharge_capsule", 8))
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
                    .stackCost(() -> NpcHelpers.stack("minecraft:iron_nugget", 5))
                    .xp(20),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
                    .stackCost(() -> NpcHelpers.stack("minecraft:gold_ingot", 1))
                    .xp(25)
                    .stock(9999)
            })
            .trades(3, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:mecha_gear", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:lyon_ingot", 5))
                    .xp(30),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:gold_spring", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:iro_crate", 1))
                    .xp(30),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:super_cannon", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:mini_cannon", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5))
                    .xp(40)
                    .stock(9999),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:demolisher", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:lyon_ingot", 7))
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 17))
                    .xp(25)
                    .stock(5)
            })
            .trades(4, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:exp_flask", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 5))
                    .xp(100)
            })
            .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // The first caller pays for building the table, and every later call returns the cached
        // map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Returns true, which lets the entity despawn when far from players, only when
        // NpcHelpers.inDim reports false for the iromine id.
        return !NpcHelpers.inDim(this, "aoa3:iromine");
    }
}
