/*
 * Stationary trader for the aoa3:immortallis dimension. Its single tier sells one progress coin
 * for five silver coins and stacks of archaic building blocks for two copper coins each. The trade
 * map is built lazily into a static field on the first getTradesMap call and then shared by every
 * instance. Despawning far from players is allowed whenever NpcHelpers.inDim does not report
 * aoa3:immortallis.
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
 * Dungeon Keeper. Stationary trader.
 *
 * Only tier 1:
 *   1 × aoa3:progress_coin0 for 5 × aoa3:silver_coin
 *  16 × aoa3:archaic_tile for 2 × aoa3:copper_coin
 *  12 × aoa3:archaic_tile_small for 2 × aoa3:copper_coin
 *  12 × aoa3:archaic_tile_node, archaic_tile_stream each 2 × copper
 *  16 × aoa3:archaic_dirt for 2 × copper
 *   8 × aoa3:archaic_ladder, aoa3:archaic_glass each 2 × copper
 *   4 × aoa3:archaic_light for 2 × copper_coin
 */
public class DungeonKeeperEntity extends StationaryTrader {
    public DungeonKeeperEntity(EntityType<? extends AoATrader> type, Level level) {
        super(type, level);
    }

    /**
     * Shared by all instances and filled on the first getTradesMap call.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;
    /**
     * Tier 1 is the only key added, so the map holds no listings for higher tiers. The progress
     * coin listing gives 5 xp with stock 64. Each of the eight archaic block listings costs two
     * copper coins, gives 2 xp and has stock 9999, and they differ only in the item and its count.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:progress_coin0", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5))
                        .xp(5).stock(64),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_tile", 16))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_tile_small", 12))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_tile_node", 12))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_tile_stream", 12))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_dirt", 16))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_ladder", 8))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_glass", 8))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:archaic_light", 4))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2))
                        .xp(2).stock(9999))
                .build();
    }
    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // The first call builds the map and later calls reuse it; because the field is static,
        // every instance sees the same object.
        if (TRADES == null) TRADES = buildTrades();
        return TRADES;
    }
    @Override public boolean removeWhenFarAway(double d) {
        // True, allowing far-away removal, unless NpcHelpers.inDim reports aoa3:immortallis.
        return !NpcHelpers.inDim(this, "aoa3:immortallis");
    }
}
