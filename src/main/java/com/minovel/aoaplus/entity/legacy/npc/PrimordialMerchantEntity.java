/*
 * A trading NPC that sells supplies for copper coins and primordial gear for darkly powder and
 * silver coins. buildTrades assembles the table, and getTradesMap caches it in a static field on
 * first use so all merchants share it. Despawning depends on NpcHelpers.inDim with aoa3:dustopia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class PrimordialMerchantEntity extends AoATrader {
    /**
     * Shared trade table, null until the first getTradesMap call fills it.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public PrimordialMerchantEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Only tiers 1 and 4 are filled. Tier 1 sells food, torches and bullets; for example, 8 copper
     * coins buy one cooked beef with stock 32 and 5 xp. In tier 4 each armour piece chains two
     * stackCost calls, one for darkly powder and one for silver coins; the chestplate, for
     * example, takes 3 of each. The bow takes darkly powder alone, and every tier 4 listing has
     * stock 5.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:cooked_beef", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).xp(5).stock(32),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:torch", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:limonite_bullet", 30)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 14)).xp(9)
                ).trades(4,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:daybreaker_bow", 1)).stackCost(() -> NpcHelpers.stack("aoa3:darkly_powder", 7)).xp(40).stock(5),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:primordial_helmet", 1)).stackCost(() -> NpcHelpers.stack("aoa3:darkly_powder", 2)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2)).xp(50).stock(5),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:primordial_chestplate", 1)).stackCost(() -> NpcHelpers.stack("aoa3:darkly_powder", 3)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 3)).xp(50).stock(5),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:primordial_leggings", 1)).stackCost(() -> NpcHelpers.stack("aoa3:darkly_powder", 2)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 3)).xp(50).stock(5),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:primordial_boots", 1)).stackCost(() -> NpcHelpers.stack("aoa3:darkly_powder", 2)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 2)).xp(50).stock(5)
                ).build();
    }

    @Override
    public @Nullable Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Built lazily on the first call; later calls reuse the same map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
