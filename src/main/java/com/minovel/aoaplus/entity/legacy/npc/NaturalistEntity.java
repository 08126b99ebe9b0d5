/*
 * A trading NPC that buys crops and foods from players and pays in aoa3 copper coins, built on the
 * AoATrader base. buildTrades assembles its trade table, and getTradesMap caches that table in a
 * static field the first time it is asked for, so every naturalist shares one map. Whether it may
 * despawn is decided by NpcHelpers.inDim, which here receives null instead of a dimension id.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class NaturalistEntity extends AoATrader {
    /**
     * Cached trade table shared by all instances of this class; it stays null until getTradesMap
     * first runs.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public NaturalistEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Groups the listings into tiers through TradeListBuilder.trades(tier, ...): seven in tier 1,
     * twelve in tier 2 and three in tier 3. Every listing takes 8 of one item and returns copper
     * coins; for example, 8 melons give 18 coins and 12 xp. The melon slice listing is the only
     * one that sets no xp. Items are named by registry id strings inside suppliers, so no stack is
     * created until the lambda is invoked.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 18)).stackCost(() -> NpcHelpers.stack("minecraft:melon", 8)).xp(12),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 15)).stackCost(() -> NpcHelpers.stack("minecraft:pumpkin", 8)).xp(11),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).stackCost(() -> NpcHelpers.stack("minecraft:beetroot", 8)).xp(6),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 8)).stackCost(() -> NpcHelpers.stack("minecraft:carrot", 8)).xp(4),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 2)).stackCost(() -> NpcHelpers.stack("minecraft:melon_slice", 8)),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("minecraft:potato", 8)).xp(7),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 9)).stackCost(() -> NpcHelpers.stack("minecraft:wheat", 8)).xp(6)
                ).trades(2,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:bubble_berries", 8)).xp(9),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10)).stackCost(() -> NpcHelpers.stack("aoa3:chilli", 8)).xp(7),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 11)).stackCost(() -> NpcHelpers.stack("aoa3:eye_bulb", 8)).xp(7),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 16)).stackCost(() -> NpcHelpers.stack("aoa3:floracle_sticks", 8)).xp(12),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 14)).stackCost(() -> NpcHelpers.stack("aoa3:goldicap_petals", 8)).xp(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:lunacrike", 8)).xp(9),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:luna_globe", 8)).xp(9),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 12)).stackCost(() -> NpcHelpers.stack("aoa3:lunalons", 8)).xp(9),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 15)).stackCost(() -> NpcHelpers.stack("aoa3:mystic_shrooms", 8)).xp(11),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 16)).stackCost(() -> NpcHelpers.stack("aoa3:rosidons", 8)).xp(12),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 14)).stackCost(() -> NpcHelpers.stack("aoa3:tea_shreddings", 8)).xp(10),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 13)).stackCost(() -> NpcHelpers.stack("aoa3:trilliad_leaves", 8)).xp(10)
                ).trades(3,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 19)).stackCost(() -> NpcHelpers.stack("aoa3:heart_fruit", 8)).xp(14),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 13)).stackCost(() -> NpcHelpers.stack("aoa3:magic_marang", 8)).xp(11),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 15)).stackCost(() -> NpcHelpers.stack("minecraft:chorus_fruit", 8)).xp(13)
                ).build();
    }

    @Override
    public @Nullable Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Lazy initialization: the first call that finds TRADES null builds the map, and later
        // calls from any naturalist return that same instance instead of rebuilding it.
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Returning true lets the game despawn this entity when no player is near. Here that
        // happens only when NpcHelpers.inDim returns false for this entity with a null dimension
        // id, and the distance argument is ignored.
        return !NpcHelpers.inDim(this, null);
    }
}
