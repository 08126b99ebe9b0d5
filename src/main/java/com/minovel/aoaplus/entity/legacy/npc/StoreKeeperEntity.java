/*
 * Defines a trader with a three-level table that is built once and cached statically for all
 * instances. Two of its level-1 trades buy items for copper coins and one sells vox glass for a
 * gold coin. The level-3 result comes from NpcHelpers.lingeringPoison rather than an item id.
 * Despawning depends on a NpcHelpers.inDim check against the vox_ponds id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class StoreKeeperEntity extends AoATrader {

    /**
     * Null until the first getTradesMap call, then shared by every StoreKeeperEntity.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public StoreKeeperEntity(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        // A poisonous potato sells for 16 copper coins and a toxic lump for 8, so the potato pays
        // twice as much per item. Toxic logs come 6 for 20 copper coins. No trade here calls
        // stock, so each uses the builder's default.
        return new AoATrader.TradeListBuilder()
            .trades(1, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:vox_glass", 32))
                    .stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 1))
                    .xp(25),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 16))
                    .stackCost(() -> NpcHelpers.stack("minecraft:poisonous_potato", 1))
                    .xp(10),
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8))
                    .stackCost(() -> NpcHelpers.stack("aoa3:toxic_lump", 1))
                    .xp(5)
            })
            .trades(2, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:toxic_log", 6))
                    .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 20))
                    .xp(12)
            })
            .trades(3, new AoATrader.BuildableTrade[]{
                AoATrader.BuildableTrade.forStack(() -> NpcHelpers.lingeringPoison())
                    .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 4))
                    .xp(20)
            })
            .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Builds the table on first use, and later calls get the cached map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // True, allowing despawn, only if NpcHelpers.inDim is false for the vox_ponds id.
        return !NpcHelpers.inDim(this, "aoa3:vox_ponds");
    }
}
