/*
 * Defines a StationaryTrader, so it stays pinned to its anchor, and sells vulcane weapons and
 * augments from a single-level table cached statically for all instances. buildTrades puts every
 * offer in one array under level 1, and getTradesMap builds it on first use. Despawning depends on
 * a NpcHelpers.inDim check against the immortallis id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class TokenCollectorEntity extends StationaryTrader {

    /**
     * Null until getTradesMap first builds the table, then shared by every TokenCollectorEntity.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public TokenCollectorEntity(EntityType<? extends AoATrader> type, Level level) {
        // No cast is needed here, since the StationaryTrader constructor takes the same parameter
        // type.
        super(type, level);
    }

    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        // All ten offers give 10 xp and have stock 9999, and they differ only in item and price.
        // The vulcane costs 5 copper coins. The augments range from 1 silver coin (power) to 5
        // (equality), and the maul and staff cost 6 silver coins each.
        AoATrader.BuildableTrade[] tokenStock = new AoATrader.BuildableTrade[]{
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:vulcane", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 5))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:fire_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 3))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:impairment_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:poison_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:power_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 1))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:wither_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 3))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:equality_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:battle_vulcane_augment", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 4))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:vulcammer_maul", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 6))
                .xp(10)
                .stock(9999),
            AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:meteor_staff", 1))
                .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 6))
                .xp(10)
                .stock(9999)
        };

        // Only key 1 is added, so the map holds no other level.
        return new AoATrader.TradeListBuilder()
            .trades(1, tokenStock)
            .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // The first call builds the table, and later calls reuse it.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Returns true, allowing despawn when far from players, only when NpcHelpers.inDim is
        // false for the immortallis id.
        return !NpcHelpers.inDim(this, "aoa3:immortallis");
    }
}
