/*
 * Defines a trader selling arrows, a ring, a bow and a cannon upgrade from a table that is built
 * once and cached in a static field for all instances. getTradesMap creates the map lazily through
 * AoATrader.TradeListBuilder. Despawning is allowed only when NpcHelpers.inDim reports false for
 * the shyrelands id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class ShyreArcherEntity extends AoATrader {

    /**
     * Null until the first getTradesMap call, then shared by every ShyreArcherEntity.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public ShyreArcherEntity(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        // Only keys 1, 3 and 4 are added, so the map has no entry for level 2. Arrows cost 1
        // copper coin each with stock 64, and spectral arrows cost 6 copper coins. The level-4
        // cannon trade takes an ultra cannon plus 9 silver coins and has stock 9999, while the bow
        // is limited to stock 5.
        return new AoATrader.TradeListBuilder()
            .trades(1, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:arrow", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                    .xp(1)
                    .stock(64),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:spectral_arrow", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 6))
                    .xp(5)
            })
            .trades(3, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:ancient_ring", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:shyregem", 2))
                    .stackCost(() -> NpcHelpers.stack("aoa3:shyrestone_ingot", 2))
                    .xp(25)
            })
            .trades(4, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:sunshine_bow", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:shyregem", 7))
                    .stackCost(() -> NpcHelpers.stack("aoa3:shyrestone_ingot", 12))
                    .xp(40)
                    .stock(5),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:giga_cannon", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:ultra_cannon", 1))
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 9))
                    .xp(30)
                    .stock(9999)
            })
            .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // The first call builds the table, and every later call returns the same map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // True, allowing despawn when far from players, only if NpcHelpers.inDim is false for the
        // shyrelands id.
        return !NpcHelpers.inDim(this, "aoa3:shyrelands");
    }
}
