/*
 * Checks the troll and lottoman traders against a running server. The troll's first tier is read
 * through its offers. The lottoman's stock is replaced with two known offers and then rewritten by
 * reflective right clicks. The first click is expected to lock the sword behind an advancement,
 * add one structure chart and sort the list. Awarding the advancement and clicking again must
 * reopen the sword with its own stock without adding a second chart.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.level;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import com.minovel.aoaplus.content.StructureCharts;
import com.minovel.aoaplus.content.TradeGates;
import com.minovel.aoaplus.content.TradeSort;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.junit.jupiter.api.Test;

class TraderMixinsTest {
    @Test
    void aTraderOpensEveryListingOfATier() {
        // Reading the offers of a freshly created trader fills its first tier, so the count covers
        // every listing at that tier.
        AbstractVillager troll = AoAPlusEntities.TROLL_TRADER.get().create(HOST.server.overworld());
        // the troll trader lists four trades at its first tier
        assertEquals(4, troll.getOffers().size());
    }

    @Test
    void onRightClickALottomanGatesItsBestOffersAddsItsChartsAndSortsItsStock() {
        ServerLevel lelyetia = level("lelyetia");
        AbstractVillager lottoman = AoAPlusEntities.TWINKLING_LOTTOMAN.get().create(lelyetia);
        lottoman.moveTo(6000.5, 70, 6000.5);
        MerchantOffers offers = lottoman.getOffers();
        // Drops the randomly filled tier, so the test controls exactly what the click rewrites.
        offers.clear();
        // The sword costs 9 moonstone and has 3 uses and 5 xp; the book costs 1 moonstone and has
        // 12 uses and 1 xp.
        offers.add(new MerchantOffer(new ItemCost(AoAItems.MOONSTONE.get(), 9), new ItemStack(Items.DIAMOND_SWORD), 3, 5, 0.05f));
        offers.add(new MerchantOffer(new ItemCost(AoAItems.MOONSTONE.get(), 1), new ItemStack(Items.BOOK), 12, 1, 0.05f));
        // The sort runs on a copy so the trader's own order stays as added. True means this order
        // is not the sorted one, so the later false proves the click sorted it.
        MerchantOffers probe = new MerchantOffers();
        probe.addAll(offers);
        assertTrue(TradeSort.sort(probe));

        // The sword's lock is expected to clear once this advancement's criterion is awarded. The
        // advancement is therefore added with that single criterion when the server lacks it.
        ResourceLocation guardThat = ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that");
        if (HOST.server.getAdvancements().get(guardThat) == null)
            HOST.server.getAdvancements().add(new AdvancementHolder(guardThat, Set.of("kill_four_guardians")));
        ServerPlayer player = player(lelyetia, 6002, 70, 6000);
        // mobInteract is protected on the entity, hence the reflective call, which acts as a
        // main-hand right click.
        call(lottoman, "mobInteract", player, InteractionHand.MAIN_HAND);

        MerchantOffers shown = lottoman.getOffers();
        // The two offers plus one added chart.
        assertEquals(3, shown.size());
        assertFalse(TradeSort.sort(shown));
        MerchantOffer sword = shown.stream().filter(o -> o.getResult().is(Items.DIAMOND_SWORD)).findFirst().orElseThrow();
        assertTrue(TradeGates.isLocked(sword));
        // Locking sets max uses to 0, leaving the offer with no stock.
        assertEquals(0, sword.getMaxUses());
        assertFalse(TradeGates.isLocked(shown.stream().filter(o -> o.getResult().is(Items.BOOK)).findFirst().orElseThrow()));
        // targetOf gives null for results that are not charts, so this shows exactly one chart was
        // added, pointing at this village.
        assertEquals(List.of("aoaplus:lelyetia/envers_village"),
                shown.stream().map(o -> StructureCharts.targetOf(o.getResult())).filter(t -> t != null).toList());

        // once the guardians are beaten the sword opens again, with its own stock
        player.getAdvancements().award(HOST.server.getAdvancements().get(guardThat), "kill_four_guardians");
        // The first click left this player as the trading partner; clearing it lets the second
        // click start a fresh trade.
        lottoman.setTradingPlayer(null);
        call(lottoman, "mobInteract", player, InteractionHand.MAIN_HAND);
        sword = lottoman.getOffers().stream().filter(o -> o.getResult().is(Items.DIAMOND_SWORD)).findFirst().orElseThrow();
        assertFalse(TradeGates.isLocked(sword));
        // The sword gets back the 3 uses it was created with.
        assertEquals(3, sword.getMaxUses());
        // Still three offers, because the second click adds no further chart.
        assertEquals(3, lottoman.getOffers().size());
    }
}
