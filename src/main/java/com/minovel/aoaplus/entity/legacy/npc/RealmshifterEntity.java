/*
 * Defines a trader that sells ancient rock in bulk tiers and four carved runes, from a two-level
 * table that is built once and cached statically. getTradesMap builds the map on first use and
 * shares it across all instances. Despawning follows the negated result of NpcHelpers.inDim, which
 * is called here without a dimension id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class RealmshifterEntity extends AoATrader {

    /**
     * One map for the whole class. It is null until getTradesMap first builds it.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public RealmshifterEntity(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        // The first two level-1 tiers share a rate: 1 copper coin gives 3 rock (stock 32), and 10
        // coins give 30 rock (3 per coin) with no stock call. The third tier swaps currency,
        // giving 64 rock for 1 silver coin. At level 2 every rune costs 20 copper coins, gives 20
        // xp and has stock 12.
        return new AoATrader.TradeListBuilder()
            .trades(1, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ancient_rock", 3))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                    .xp(1)
                    .stock(32),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ancient_rock", 30))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 10))
                    .xp(10),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ancient_rock", 64))
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
                    .xp(15)
            })
            .trades(2, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:carved_rune_of_travel", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 20))
                    .xp(20)
                    .stock(12),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:carved_rune_of_space", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 20))
                    .xp(20)
                    .stock(12),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:carved_rune_of_reality", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 20))
                    .xp(20)
                    .stock(12),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:carved_rune_of_direction", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 20))
                    .xp(20)
                    .stock(12)
            })
            .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Builds the table on first use, and later calls reuse the cached map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The dimension argument is null, so whether this trader may despawn rests entirely on
        // what NpcHelpers.inDim returns for a missing id. A true result keeps the trader.
        return !NpcHelpers.inDim(this, null);
    }
}
