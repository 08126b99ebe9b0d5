/*
 * Tests the trade rules that run when a player right-clicks an AoA trader. These cover offers
 * gated behind advancements, the structure chart offers of the lelyetian lottoman and the use of
 * those charts, and the order the offers are sorted into. trader() spawns a trader, clears its
 * offers and fills in the given ones, and player() spawns a named player. talk() calls interact
 * and then clears the trading player, so a test can talk to the same trader again after changing
 * the player's progress. Results are read back through TradeGates, StructureCharts and TradeSort.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.world.TworldLevels;
import com.minovel.aoaplus.world.structure.EnversVillageLocator;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ChunkPos;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.junit.jupiter.api.Test;

import standin.Host;

class RulesTradesTest {
    private final Host host = Host.get();

    private ServerLevel dim(String path) {
        return host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }

    private static MerchantOffer offer(Item result, String coin, int price) {
        // Builds an offer that sells one result item for price coins of the given id, with 12 max
        // uses, 1 experience and a 0.05 price multiplier.
        return new MerchantOffer(new ItemCost(item(coin), price), new ItemStack(result), 12, 1, 0.05f);
    }

    private ServerPlayer player(ServerLevel level, String name) {
        // The UUID is derived from the name, so the same name always gives the same UUID.
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        p.moveTo(4000, 64, 4000);
        level.addFreshEntity(p);
        return p;
    }

    private static AoATrader trader(ServerLevel level, Supplier<? extends EntityType<? extends AoATrader>> type, MerchantOffer... offers) {
        AoATrader t = type.get().create(level);
        t.moveTo(4000, 64, 4002, 0, 0);
        level.addFreshEntity(t);
        // Clears whatever offers the trader holds once it is in the level, then lists the given
        // ones in the order passed.
        t.getOffers().clear();
        Collections.addAll(t.getOffers(), offers);
        return t;
    }

    /** A right click by the player, as the game does it, then the screen closed again. */
    private static void talk(AoATrader trader, ServerPlayer player) {
        trader.interact(player, InteractionHand.MAIN_HAND);
        trader.setTradingPlayer(null);
    }

    private static MerchantOffer find(MerchantOffers offers, Item result) {
        // Returns the first offer whose result is that item; orElseThrow fails the test if no
        // offer sells it.
        return offers.stream().filter(o -> o.getResult().is(result)).findFirst().orElseThrow();
    }

    @Test
    void havenLottomanLocksGearAndGoldCoinOffersUntilTheGuardiansAreBeaten() throws ReflectiveOperationException {
        ResourceLocation guard = ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that");
        // If the server has no advancement under this id, one is added whose single criterion,
        // kill_four_guardians, is the one awarded later.
        if (host.server.getAdvancements().get(guard) == null)
            host.server.getAdvancements().add(new AdvancementHolder(guard, Set.of("kill_four_guardians")));
        ServerLevel haven = dim("haven");
        ServerPlayer p = player(haven, "trules-gates");
        MerchantOffer sword = offer(Items.IRON_SWORD, "aoa3:silver_coin", 5);
        // The sword offer starts with one use. Through reflection on MerchantOffer's private
        // rewardExp field, it also starts with no experience reward, so the test can see that
        // unlocking keeps both.
        sword.increaseUses();
        Field rewardExp = MerchantOffer.class.getDeclaredField("rewardExp");
        rewardExp.setAccessible(true);
        rewardExp.setBoolean(sword, false);
        // This offer has 0 max uses from the start. It must not read as locked, even though a
        // locked offer also shows 0 max uses.
        MerchantOffer empty = new MerchantOffer(new ItemCost(Items.DIAMOND_SWORD, 1), new ItemStack(Items.BOW), 0, 1, 0.05f);
        AoATrader t = trader(haven, AoAPlusEntities.TWINKLING_LOTTOMAN, sword, offer(Items.TORCH, "aoa3:copper_coin", 1),
                offer(Items.BOOK, "aoa3:gold_coin", 1), empty);

        talk(t, p);
        MerchantOffer locked = find(t.getOffers(), Items.IRON_SWORD);
        assertTrue(TradeGates.isLocked(locked));
        assertEquals(0, locked.getMaxUses());
        // The lock message refers to the blue guardian entity through its translation key.
        assertTrue(TradeGates.lockMessage(locked.getResult()).toString().contains("entity.aoa3.blue_guardian"));
        // The gold coin book is locked along with the sword, while the copper coin torch and the
        // zero-use bow stay open.
        assertTrue(TradeGates.isLocked(find(t.getOffers(), Items.BOOK)));
        assertFalse(TradeGates.isLocked(find(t.getOffers(), Items.TORCH)));
        assertFalse(TradeGates.isLocked(find(t.getOffers(), Items.BOW)));

        // Awarding the criterion completes the guardian advancement. The next talk then reopens
        // the sword with its 12 max uses back, its one use and its reward flag kept as they were.
        p.getAdvancements().award(host.server.getAdvancements().get(guard), "kill_four_guardians");
        talk(t, p);
        MerchantOffer open = find(t.getOffers(), Items.IRON_SWORD);
        assertFalse(TradeGates.isLocked(open));
        assertEquals(12, open.getMaxUses());
        assertEquals(1, open.getUses());
        assertFalse(open.shouldRewardExp());
    }

    @Test
    void gatesOnlyFollowTheirTableAndKnownAdvancements() {
        ServerPlayer p = player(dim("haven"), "trules-nogate");
        AoATrader t = trader(dim("haven"), AoAPlusEntities.BARON_LOTTOMAN, offer(Items.IRON_SWORD, "aoa3:gold_coin", 5));
        talk(t, p);
        // The baron lottoman's gold coin sword stays open after a talk.
        assertFalse(TradeGates.isLocked(find(t.getOffers(), Items.IRON_SWORD)));
        ResourceLocation unknown = ResourceLocation.fromNamespaceAndPath("aoaplus", "trules/no_such_advancement");
        // A gate naming an advancement the server does not have counts as unlocked.
        assertTrue(TradeGates.isUnlocked(p, new TradeGates.Gate(List.of(unknown), List.of("x"))));
    }

    @Test
    void lelyetianLottomanSellsOnlyTheEnversVillageChartOnce() {
        ServerLevel lelyetia = dim("lelyetia");
        ServerPlayer p = player(lelyetia, "trules-charts");
        // A chart offer for the world tree, priced at 2 silver coins, is already on the trader
        // before anyone talks to it.
        MerchantOffer stale = new MerchantOffer(new ItemCost(item("aoa3:silver_coin"), 2), StructureCharts.chart("aoaplus:lelyetia/world_tree"), 5, 0, 0);
        AoATrader t = trader(lelyetia, AoAPlusEntities.LELYETIAN_LOTTOMAN, stale, offer(Items.TORCH, "aoa3:copper_coin", 1));
        talk(t, p);
        // Talking twice checks that the chart offer is not added a second time.
        talk(t, p);
        List<String> charts = new ArrayList<>();
        for (MerchantOffer o : t.getOffers()) {
            String target = StructureCharts.targetOf(o.getResult());
            if (target == null) continue;
            charts.add(target);
            assertEquals(item("aoa3:silver_coin"), o.getBaseCostA().getItem());
            assertEquals(2, o.getBaseCostA().getCount());
        }
        // The world tree chart is gone and only the Envers Village chart remains, at 2 silver
        // coins, so the trader is left with it and the torch.
        assertEquals(List.of("aoaplus:lelyetia/envers_village"), charts);
        assertEquals(2, t.getOffers().size());
        assertTrue(StructureCharts.chart("aoaplus:lelyetia/envers_village").getHoverName().toString().contains("Envers Village"));
        ItemStack chart = StructureCharts.chart("aoaplus:lelyetia/no_such_structure");
        // a chart whose structure the world doesn't know maps nothing and is kept
        p.setItemInHand(InteractionHand.MAIN_HAND, chart);
        // Using a chart for an unknown structure fails, and the stack stays at one.
        assertEquals(InteractionResult.FAIL, chart.getItem().use(lelyetia, p, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, chart.getCount());

        // only lottomen get charts
        AoATrader other = trader(lelyetia, AoAPlusEntities.PRIMORDIAL_WIZARD, offer(Items.TORCH, "aoa3:copper_coin", 1));
        // A primordial wizard ends up with no chart offer after the same talk.
        talk(other, p);
        assertTrue(other.getOffers().stream().noneMatch(o -> StructureCharts.targetOf(o.getResult()) != null));
    }

    @Test
    void usingAChartGivesAMapMarkedOnTheNearestStructureOfItsSet() {
        // no village can start around (no ceiling, nor the village's biomes): the chart says so and is kept
        ServerLevel open = dim("lelyetia");
        ServerPlayer far = player(open, "trules-chart-none");
        ItemStack none = StructureCharts.chart("aoaplus:lelyetia/envers_village");
        far.setItemInHand(InteractionHand.MAIN_HAND, none);
        // Here the use fails and the chart is not consumed.
        assertEquals(InteractionResult.FAIL, none.getItem().use(open, far, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, none.getCount());

        // a ceiling everywhere, in one of the village's biomes
        ServerLevel lelyetia = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 7173L, (x, y, z) -> y >= 70 && y < 90,
                TworldLevels.block("aoa3:lelyetian_stone"));
        ServerPlayer p = player(lelyetia, "trules-chart-map");
        ItemStack chart = StructureCharts.chart("aoaplus:lelyetia/envers_village");
        // With two charts, the first use takes one, leaves one in the hand and puts a filled map
        // in the inventory.
        chart.setCount(2);
        p.setItemInHand(InteractionHand.MAIN_HAND, chart);
        assertEquals(InteractionResult.SUCCESS, chart.getItem().use(lelyetia, p, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, chart.getCount());
        assertTrue(java.util.stream.IntStream.range(0, net.minecraft.world.entity.player.Inventory.INVENTORY_SIZE).anyMatch(i -> p.getInventory().getItem(i).getItem() == Items.FILLED_MAP));
        // the last chart turns into the map in the hand
        InteractionResultHolder<ItemStack> used = chart.getItem().use(lelyetia, p, InteractionHand.MAIN_HAND);
        ItemStack map = used.getObject();
        assertEquals(Items.FILLED_MAP, map.getItem());
        assertTrue(map.getHoverName().toString().contains("Envers Village"));
        // The map's + decoration marks the target, and its x and z must be the middle block of
        // their chunk.
        MapDecorations.Entry mark = map.get(DataComponents.MAP_DECORATIONS).decorations().get("+");
        ChunkPos start = new ChunkPos(new BlockPos((int) mark.x(), 0, (int) mark.z()));
        assertEquals(start.getMiddleBlockX(), (int) mark.x());
        assertEquals(start.getMiddleBlockZ(), (int) mark.z());
        // the village set's start of its cell, as the mod's locator draws it, and no nearer start where a village stands
        long seed = lelyetia.getChunkSource().getGeneratorState().getLevelSeed();
        int s = EnversVillageLocator.SPACING;
        // The marked chunk must be the potential structure chunk that the placement gives for its
        // own coordinates under this level's seed.
        assertEquals(EnversVillageLocator.PLACEMENT.getPotentialStructureChunk(seed, start.x, start.z), start);
        double found = Math.hypot(mark.x() - 4000, mark.z() - 4000);
        // Scans the placement cells within two of the player's cell at 4000, 4000, where 4000 / 16
        // / s turns blocks into chunks and then into a cell index. Each cell's potential start,
        // found from chunk cx * s, cz * s, must lie no nearer than the mark.
        for (int cx = 4000 / 16 / s - 2; cx <= 4000 / 16 / s + 2; cx++)
            for (int cz = 4000 / 16 / s - 2; cz <= 4000 / 16 / s + 2; cz++) {
                ChunkPos c = EnversVillageLocator.PLACEMENT.getPotentialStructureChunk(seed, cx * s, cz * s);
                assertTrue(Math.hypot(c.getMiddleBlockX() - 4000, c.getMiddleBlockZ() - 4000) >= found);
            }
    }

    @Test
    void talkingToATraderSortsItsOffersByKindThenFamilyPrice() {
        ServerLevel overworld = host.server.overworld();
        ServerPlayer p = player(overworld, "trules-sort");
        MerchantOffer sword = offer(Items.IRON_SWORD, "aoa3:silver_coin", 5);
        MerchantOffer potion = offer(Items.LINGERING_POTION, "aoa3:silver_coin", 2);
        MerchantOffer torch = offer(Items.TORCH, "aoa3:copper_coin", 1);
        MerchantOffer arrow = offer(Items.ARROW, "aoa3:copper_coin", 1);
        MerchantOffer diamond = offer(Items.DIAMOND_SWORD, "aoa3:silver_coin", 10);
        MerchantOffer sell = new MerchantOffer(new ItemCost(Items.BOOK, 3), new ItemStack(item("aoa3:silver_coin")), 12, 1, 0.05f);
        MerchantOffer head = offer(Items.PLAYER_HEAD, "aoa3:gold_coin", 1);
        AoATrader t = trader(overworld, AoAPlusEntities.BARON_LOTTOMAN, sword, arrow, head, diamond, sell, torch, potion);
        talk(t, p);
        // Talking sorts the offers into potion, sell, head, sword, diamond, arrow, torch, whatever
        // order they were given in.
        assertEquals(List.of(potion, sell, head, sword, diamond, arrow, torch), new ArrayList<>(t.getOffers()));
    }

    @Test
    void sortingIgnoresTheStartingOrderAndPutsBiggerFamiliesFirstOnEqualPrice() {
        MerchantOffer a = offer(Items.IRON_SWORD, "aoa3:silver_coin", 5);
        MerchantOffer b = offer(Items.IRON_SWORD, "aoa3:copper_coin", 100);
        MerchantOffer c = new MerchantOffer(new ItemCost(item("aoa3:silver_coin"), 5), new ItemStack(Items.IRON_SWORD, 2), 12, 1, 0.05f);
        MerchantOffer d = offer(Items.DIAMOND_SWORD, "aoa3:copper_coin", 100);
        MerchantOffer e = offer(Items.BOW, "aoa3:gold_coin", 1);
        List<MerchantOffer> all = List.of(a, b, c, d, e);
        List<MerchantOffer> first = null;
        // Each pass rotates the five offers by shift places before sorting, and every pass must
        // match the first result.
        for (int shift = 0; shift < all.size(); shift++) {
            MerchantOffers offers = new MerchantOffers();
            for (int i = 0; i < all.size(); i++) offers.add(all.get((i + shift) % all.size()));
            TradeSort.sort(offers);
            if (first == null) first = new ArrayList<>(offers);
            else assertEquals(first, new ArrayList<>(offers));
        }
        // all swords cost 100: the three iron ones go before the lone diamond one, the bow after them all
        assertEquals(List.of(b, a, c, d, e), first);
        MerchantOffers sorted = new MerchantOffers();
        sorted.addAll(first);
        // sort returns false for a list that is already in order.
        assertFalse(TradeSort.sort(sorted));
    }
}
