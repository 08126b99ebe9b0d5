/*
 * A three-tier trading NPC that buys primordial skulls for coins and sells hellfire, vulkram, a
 * staff and dragon breath. buildTrades builds the trades and getTradesMap caches them in a static
 * field. Despawning depends on NpcHelpers.inDim with aoa3:dustopia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public class PrimordialWizardEntity extends AoATrader {
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    public PrimordialWizardEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Tier 1 runs opposite to the other tiers: the player gives one primordial skull and gets 15
     * copper coins with 12 xp. Tier 2 sells 2 hellfire for 4 copper or 2 vulkram for 3, and sets
     * no xp or stock. Tier 3 sells the staff for 2 gold coins with stock 5, and dragon breath for
     * one lunaver coin with stock 3.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 15)).stackCost(() -> NpcHelpers.stack("aoa3:primordial_skull", 1)).xp(12)
                ).trades(2,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:hellfire", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 4)),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:vulkram", 2)).stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 3))
                ).trades(3,
                        BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:primordial_staff", 1)).stackCost(() -> NpcHelpers.stack("aoa3:gold_coin", 2)).xp(50).stock(5),
                        BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:dragon_breath", 1)).stackCost(() -> NpcHelpers.stack("aoa3:lunaver_coin", 1)).xp(100).stock(3)
                ).build();
    }

    @Override
    public @Nullable Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        if (TRADES == null)
            TRADES = buildTrades();

        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
