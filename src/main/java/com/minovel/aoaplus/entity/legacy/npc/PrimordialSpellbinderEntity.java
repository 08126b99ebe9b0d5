/*
 * A trading NPC that sells runes, vulcane augments, energistic tools and an enchanted book. As in
 * the other traders here, buildTrades produces the table and getTradesMap caches it in a static
 * field on first request, so all spellbinders share it. Despawning hinges on NpcHelpers.inDim with
 * aoa3:dustopia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class PrimordialSpellbinderEntity extends AoATrader {
    /**
     * Holds the shared trade table; it is null until getTradesMap builds it.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public PrimordialSpellbinderEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Uses tiers 1, 3 and 4, with no tier 2 entry. Tier 1 has four runes at one copper coin each,
     * with stock 64 and 1 xp. Tier 3 has seven augments at 5 silver coins each, with stock 10 and
     * 50 xp. Tier 4 prices the axe, pickaxe and shovel at 8, 10 and 9 gold coins with stock 3. Its
     * last listing builds the result through NpcHelpers.book with minecraft:silk_touch and 1
     * instead of NpcHelpers.stack, and costs one lunaver coin with stock 5 and 150 xp.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:storm_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:power_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:wither_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:compass_rune", 1)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 1)).xp(1).stock(64)
                ).trades(3,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:battle_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:equality_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:fire_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:impairment_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:power_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:wither_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:poison_vulcane_augment", 1)).stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", 5)).xp(50).stock(10)
                ).trades(4,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:energistic_axe", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 8)).xp(100).stock(3),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:energistic_pickaxe", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 10)).xp(100).stock(3),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:energistic_shovel", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 9)).xp(100).stock(3),
                        BuildableTrade.forStack(() -> NpcHelpers.book("minecraft:silk_touch", 1)).stackCost(() -> NpcHelpers.stack("aoa3:lunaver_coin", 1)).xp(150).stock(5)
                ).build();
    }

    @Override
    public @Nullable Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // The null check means the table is built on the first call only, and every later call
        // returns the cached map.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Despawning far from players is allowed only when NpcHelpers.inDim returns false for
        // aoa3:dustopia; the distance value is not read.
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
