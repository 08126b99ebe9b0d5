/*
 * Checks the mod's NPC mobs on the shared server from Host.get(): merchants, a stationary dungeon
 * keeper, a banker, ambient citizens, a guard warden and a sentinel. Each test looks up an aoa3
 * dimension with dim, places mobs with spawn, and drives them by calling interact, tick, save and
 * load directly. Results are read from the chat lines a Listener player records, the menu the
 * player has open, offer use counts and removeWhenFarAway. Mobs are placed near x and z 5000 and
 * discarded at the end of each test, because every test shares the same server and levels.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.minovel.aoaplus.entity.lelyetia.AmberWardenEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.BarathosPeople;
import com.minovel.aoaplus.registry.EnversPeople;
import com.minovel.aoaplus.registry.LelyetiaPeople;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.tslat.aoa3.common.menu.BankerMenu;

import org.junit.jupiter.api.Test;

import standin.Host;

class NpcTest {
    /**
     * Every test reaches the server and its levels through this one Host instance.
     */
    private final Host host = Host.get();

    /** A player that keeps the chat lines it is sent. */
    private static final class Listener extends ServerPlayer {
        /**
         * Lines are kept in the order they arrive, so index 0 is the first line an NPC said in a
         * test.
         */
        final List<String> heard = new ArrayList<>();

        Listener(Host host, ServerLevel level, String name) {
            // The UUID comes from the name's bytes, so the same name always gives the same UUID,
            // and each test uses its own name so its players stay apart.
            super(host.server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        }

        @Override
        public void sendSystemMessage(Component message) {
            // The superclass method is not called, so a line is only stored here and never sent
            // on.
            heard.add(message.getString());
        }
    }

    /**
     * Resolves a dimension key in the aoa3 namespace; the tests expect the level to be loaded
     * already and do not check for null.
     */
    private static ServerLevel dim(Host host, String path) {
        return host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", path)));
    }

    /**
     * The position is set before addFreshEntity, so the mob joins the level at the given spot
     * rather than at the origin.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
        T e = type.create(level);
        e.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(e);
        return e;
    }

    private static void tick(Entity e, int ticks) {
        // Only this entity advances, because the level itself is not ticked and its time stays
        // wherever the test set it.
        for (int i = 0; i < ticks; i++) e.tick();
    }

    @Test
    void tradingNpcsTalkOpenTheirTradesAndRestockEveryHalfDay() {
        ServerLevel lelyetia = dim(host, "lelyetia");
        Listener player = new Listener(host, lelyetia, "tmobs_trader");
        var merchant = spawn(LelyetiaPeople.AMBER_MERCHANT.get(), lelyetia, 5000, 100, 5000);
        assertEquals(InteractionResult.CONSUME, merchant.interact(player, InteractionHand.MAIN_HAND));
        // The merchant picks one of three greeting keys, suffix 1 to 3, and the player's first
        // heard line must be one of them.
        assertTrue(player.heard.get(0).matches("message\\.aoaplus\\.amber_merchant\\.[123]"), player.heard.toString());
        // Besides matching the pattern, the key must exist in the loaded language table.
        assertTrue(Language.getInstance().has(player.heard.get(0)));
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
        assertFalse(menu.getOffers().isEmpty());
        for (MerchantOffer offer : merchant.getOffers()) {
            assertFalse(offer.getResult().isEmpty());
            assertFalse(offer.getCostA().isEmpty());
        }

        // Restock trace: the first offer is used up at day time 2000, is still out of stock at
        // 12999, and has its uses reset to 0 once the time reaches 13000.
        MerchantOffer offer = merchant.getOffers().get(0);
        lelyetia.setDayTime(2000);
        tick(merchant, 20);
        while (!offer.isOutOfStock()) offer.increaseUses();
        lelyetia.setDayTime(12999);
        tick(merchant, 20);
        assertTrue(offer.isOutOfStock());
        lelyetia.setDayTime(13000);
        tick(merchant, 20);
        assertEquals(0, offer.getUses());
        merchant.discard();
    }

    @Test
    void stationaryTradersStayPutAndRestockEveryHalfDay() {
        ServerLevel immortallis = dim(host, "immortallis");
        // The day time is set before spawning, so the restock below, at 12100, comes exactly 12000
        // after the keeper first ticks at 100.
        immortallis.setDayTime(100);
        var keeper = spawn(AoAPlusEntities.DUNGEON_KEEPER.get(), immortallis, 5000.5, 100, 5000.5);
        // This first tick happens at the spawn point, before knockback, push and setPos try to
        // move the keeper off it.
        keeper.tick();
        keeper.knockback(2, 1, 0);
        keeper.push(1, 0, 1);
        keeper.setPos(5003.5, 100, 5002.5);
        keeper.tick();
        // After one more tick the keeper is back at 5000.5 from 5003.5 and 5002.5, with no
        // horizontal motion left, so its tick pins both its position and its velocity.
        assertEquals(5000.5, keeper.getX(), 1.0E-6);
        assertEquals(5000.5, keeper.getZ(), 1.0E-6);
        assertEquals(0, keeper.getDeltaMovement().x);
        assertEquals(0, keeper.getDeltaMovement().z);

        MerchantOffer offer = keeper.getOffers().get(0);
        offer.increaseUses();
        // A single tick at 12100 is enough for the use count to drop from 1 to 0.
        immortallis.setDayTime(12100);
        keeper.tick();
        assertEquals(0, offer.getUses());
        // The keeper stays even when the nearest player is given as far off.
        assertFalse(keeper.removeWhenFarAway(10000));
        keeper.discard();
    }

    @Test
    void bankersOpenTheBankAndAmbientNpcsSayALine() {
        ServerLevel creeponia = dim(host, "creeponia");
        Listener player = new Listener(host, creeponia, "tmobs_bank");
        var banker = spawn(AoAPlusEntities.CREEP_BANKER.get(), creeponia, 5000, 100, 5000);
        banker.interact(player, InteractionHand.MAIN_HAND);
        // A click on the banker opens the bank menu instead of a merchant menu.
        assertInstanceOf(BankerMenu.class, player.containerMenu);
        assertFalse(banker.removeWhenFarAway(10000));

        var citizen = spawn(AoAPlusEntities.GORB_CITIZEN.get(), creeponia, 5002, 100, 5000);
        assertEquals(InteractionResult.CONSUME, citizen.interact(player, InteractionHand.MAIN_HAND));
        // The ambient citizen says exactly one line, chosen from keys numbered 0 to 4.
        assertEquals(1, player.heard.size());
        assertTrue(player.heard.get(0).matches("message\\.aoa3\\.dialogue\\.gorb_citizen\\.[0-4]"), player.heard.toString());
        // Off-hand clicks and name tags get no line.
        citizen.interact(player, InteractionHand.OFF_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.NAME_TAG));
        citizen.interact(player, InteractionHand.MAIN_HAND);
        // The size is still 1 after the off-hand click and the name-tag click, so neither one
        // added a line.
        assertEquals(1, player.heard.size());

        // Bankers, lottomen and citizens are kept in their own dimension only.
        ServerLevel overworld = host.server.overworld();
        for (var type : List.of(AoAPlusEntities.CREEP_BANKER.get(), AoAPlusEntities.ABYSSAL_LOTTOMAN.get(), AoAPlusEntities.GORB_CITIZEN.get())) {
            // Each mob is created in the overworld without being added to it, which is enough for
            // removeWhenFarAway to see the wrong dimension.
            Mob away = type.create(overworld);
            assertTrue(away.removeWhenFarAway(10000), type.toString());
        }
        // The lottoman is kept in abyss and the citizen in mysterium.
        assertFalse(AoAPlusEntities.ABYSSAL_LOTTOMAN.get().create(dim(host, "abyss")).removeWhenFarAway(10000));
        assertFalse(AoAPlusEntities.GORB_CITIZEN.get().create(dim(host, "mysterium")).removeWhenFarAway(10000));
        banker.discard();
        citizen.discard();
    }

    @Test
    void guardsKeepTheirPostAcrossSavesAndTheSentinelSpeaksWhenIdle() {
        ServerLevel barathos = dim(host, "barathos");
        AmberWardenEntity warden = spawn(BarathosPeople.CREST_WARDEN.get(), barathos, 5000.5, 100, 5000.5);
        // A structure spawn sets the guard post at the block under the spawn point: 5000.5 floors
        // to 5000, and the radius is 10.
        warden.finalizeSpawn(barathos, barathos.getCurrentDifficultyAt(warden.blockPosition()), MobSpawnType.STRUCTURE, null);
        assertEquals(new BlockPos(5000, 100, 5000), warden.getRestrictCenter());
        assertEquals(10, warden.getRestrictRadius());
        // Moving the post before saving shows that load restores the saved centre and radius, not
        // the defaults from finalizeSpawn.
        warden.restrictTo(new BlockPos(4990, 100, 4990), 6);
        // The tag is written without the type id, so it is loaded into a fresh instance of the
        // same type instead of going through entity creation from NBT.
        CompoundTag saved = warden.saveWithoutId(new CompoundTag());
        AmberWardenEntity reloaded = BarathosPeople.CREST_WARDEN.get().create(barathos);
        reloaded.load(saved);
        assertEquals(new BlockPos(4990, 100, 4990), reloaded.getRestrictCenter());
        assertEquals(6, reloaded.getRestrictRadius());
        // The reloaded warden was never added to a level, yet it still reports that it should not
        // despawn.
        assertFalse(reloaded.removeWhenFarAway(10000));
        warden.discard();

        ServerLevel lelyetia = dim(host, "lelyetia");
        Listener player = new Listener(host, lelyetia, "tmobs_sentinel");
        var sentinel = spawn(EnversPeople.SENTINEL.get(), lelyetia, 5010, 100, 5000);
        // The sentinel answers a main-hand click with SUCCESS, where merchants and citizens return
        // CONSUME.
        assertEquals(InteractionResult.SUCCESS, sentinel.interact(player, InteractionHand.MAIN_HAND));
        assertTrue(player.heard.get(0).matches("message\\.aoaplus\\.envers_sentinelle\\.[123]"), player.heard.toString());
        assertTrue(Language.getInstance().has(player.heard.get(0)));
        assertEquals(InteractionResult.PASS, sentinel.interact(player, InteractionHand.OFF_HAND));
        // With a target set the sentinel is no longer idle, so the next click passes and the list
        // keeps its single line.
        sentinel.setTarget(spawn(AoAPlusEntities.FIEND.get(), lelyetia, 5012, 100, 5000));
        assertEquals(InteractionResult.PASS, sentinel.interact(player, InteractionHand.MAIN_HAND));
        assertEquals(1, player.heard.size());
        // The fiend was added to the level by spawn, so it is discarded along with the sentinel.
        sentinel.getTarget().discard();
        sentinel.discard();
    }
}
