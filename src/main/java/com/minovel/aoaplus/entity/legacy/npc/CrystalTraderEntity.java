/*
 * Crystevia's crystal trader. Tier 1 gives one copper coin for one crystal of any of six colours,
 * tier 2 gives one matching druse for sixteen crystals of a colour, and tier 3 gives a crystal
 * maul or greatblade for twelve rainbow druses. buildTrades runs on the first getTradesMap call,
 * and the resulting static map is then shared by all instances. getMaxTradesToUnlock sets how many
 * trades each tier needs, and removeWhenFarAway negates NpcHelpers.inDim for aoa3:crystevia.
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
 * Crystal Trader — Crystevia's trader.
 *
 * Three tiers: crystals for copper coins, druses for 16 crystals each,
 * and the crystal_maul and crystal_greatblade for 12 rainbow_druse each.
 */
public class CrystalTraderEntity extends AoATrader {
    public CrystalTraderEntity(EntityType<? extends AoATrader> type, Level level) {
        super(type, level);
    }

    // Stock used by the crystal and druse trades.
    private static final int STOCK = 9999;

    /**
     * Shared across all instances; null until getTradesMap first builds it.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    /**
     * Every tier 1 and tier 2 listing uses STOCK; the tier 1 coin trades set no xp, while each
     * druse trade gives 15. Tier 3 overrides both values with stock 5 and xp 50. Example: turning
     * 32 blue crystals into druses takes two uses of the blue_druse listing and earns 30 xp.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                // ── Tier 1: copper coins for crystals ──
                .trades(1,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:blue_crystal", 1))
                        .stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:green_crystal", 1))
                        .stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:purple_crystal", 1))
                        .stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:red_crystal", 1))
                        .stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:white_crystal", 1))
                        .stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:yellow_crystal", 1))
                        .stock(STOCK))
                // ── Tier 2: one druse for 16 crystals of its colour (15 xp each) ──
                .trades(2,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:blue_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:blue_crystal", 16))
                        .xp(15).stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:green_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:green_crystal", 16))
                        .xp(15).stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:purple_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:purple_crystal", 16))
                        .xp(15).stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:red_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:red_crystal", 16))
                        .xp(15).stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:white_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:white_crystal", 16))
                        .xp(15).stock(STOCK),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:yellow_druse", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:yellow_crystal", 16))
                        .xp(15).stock(STOCK))
                // ── Tier 3: crystal weapons (stock 5, 50 xp each) ──
                .trades(3,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:crystal_maul", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:rainbow_druse", 12))
                        .xp(50).stock(5),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:crystal_greatblade", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:rainbow_druse", 12))
                        .xp(50).stock(5))
                .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Builds on the first call only, so every later call from any instance returns the same
        // map object.
        if (TRADES == null) TRADES = buildTrades();
        return TRADES;
    }

    /** Below tier 3: 6 trades to unlock. From tier 3 on: 2. */
    @Override
    public int getMaxTradesToUnlock(int currentTradeTier) {
        // Tier 1 or 2 returns 6, the same as the six listings in each of those tiers. Tier 3
        // returns 2, the same as its two weapon listings, and any tier above 3 also returns 2.
        return currentTradeTier < 3 ? 6 : 2;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Persist only in Crystevia.
        return !NpcHelpers.inDim(this, "aoa3:crystevia");
    }
}
