/*
 * Creeponia trader of explosives and Omni armour across four tiers, with a blank-realmstone
 * interaction checked before normal trading. buildTrades fills a static map the first time
 * getTradesMap runs, and every instance then shares it. Far-away despawn is allowed whenever
 * NpcHelpers.inDim does not report aoa3:creeponia. mobInteract lets
 * NpcHelpers.blankRealmstoneInteract claim a click before AoATrader's interaction runs.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.NpcHelpers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

/**
 * Explosives Expert.
 *
 *   Tier 1:
 *     1 × aoa3:grenade             for  5 × aoa3:copper_coin
 *     1 × aoa3:discharge_capsule   for  2 × aoa3:copper_coin
 *
 *   Tier 2:
 *     1 × minecraft:tnt            for 13 × aoa3:copper_coin
 *     10 × aoa3:copper_coin        for  1 × minecraft:tnt   (sell-back)
 *
 *   Tier 3 (Omni Armor set):
 *     1 × aoa3:omni_helmet         for 3 × aoa3:gemenyte + 2 × aoa3:unstable_gunpowder
 *     1 × aoa3:omni_chestplate     for 5 × aoa3:gemenyte + 3 × aoa3:unstable_gunpowder
 *     1 × aoa3:omni_leggings       for 4 × aoa3:gemenyte + 2 × aoa3:unstable_gunpowder
 *     1 × aoa3:omni_boots          for 3 × aoa3:gemenyte + 2 × aoa3:unstable_gunpowder
 *
 *   Tier 4 (locked):
 *     50 × aoa3:lunaver_coin       for 1 × minecraft:firework_rocket
 */
public class ExplosivesExpertEntity extends AoATrader {
    public ExplosivesExpertEntity(EntityType<? extends AoATrader> type, Level level) {
        super(type, level);
    }

    /**
     * Shared by all instances; null until the first getTradesMap call.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES;

    /**
     * Each tier 3 listing calls stackCost twice, giving every armour piece a two-item price of
     * gemenyte then unstable gunpowder. The tier 2 pair sells TNT for 13 copper coins and buys it
     * back for 10, so a round trip costs the player 3 coins. The tier 4 listing is marked locked
     * and carries 1000 xp. The discharge capsule is the only listing that sets neither xp nor
     * stock.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> buildTrades() {
        return new TradeListBuilder()
                .trades(1,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:grenade", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 5))
                        .xp(5).stock(12),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:discharge_capsule", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 2)))
                .trades(2,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("minecraft:tnt", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:copper_coin", 13))
                        .xp(10).stock(12),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:copper_coin", 10))
                        .stackCost(() -> NpcHelpers.stack("minecraft:tnt", 1))
                        .xp(10))
                .trades(3,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:omni_helmet", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:gemenyte", 3))
                        .stackCost(() -> NpcHelpers.stack("aoa3:unstable_gunpowder", 2))
                        .xp(50).stock(5),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:omni_chestplate", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:gemenyte", 5))
                        .stackCost(() -> NpcHelpers.stack("aoa3:unstable_gunpowder", 3))
                        .xp(50).stock(5),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:omni_leggings", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:gemenyte", 4))
                        .stackCost(() -> NpcHelpers.stack("aoa3:unstable_gunpowder", 2))
                        .xp(50).stock(5),
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:omni_boots", 1))
                        .stackCost(() -> NpcHelpers.stack("aoa3:gemenyte", 3))
                        .stackCost(() -> NpcHelpers.stack("aoa3:unstable_gunpowder", 2))
                        .xp(50).stock(5))
                .trades(4,
                    BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:lunaver_coin", 50))
                        .stackCost(() -> NpcHelpers.stack("minecraft:firework_rocket", 1))
                        .xp(1000).locked())
                .build();
    }

    @Override
    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        // Built on the first call and reused afterwards, so all instances return the same map.
        if (TRADES == null) TRADES = buildTrades();
        return TRADES;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Negated so far-away removal is allowed whenever NpcHelpers.inDim does not match
        // aoa3:creeponia.
        return !NpcHelpers.inDim(this, "aoa3:creeponia");
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // A non-null helper result is returned directly; null means the helper did not handle the
        // click, so AoATrader's own interaction runs.
        InteractionResult r = NpcHelpers.blankRealmstoneInteract(this, player, hand);
        return r != null ? r : super.mobInteract(player, hand);
    }
}
