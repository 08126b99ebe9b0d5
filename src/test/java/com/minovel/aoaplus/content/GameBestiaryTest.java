/*
 * Exercises bestiary behaviour in a shared game world: the vanilla monster hunter advancement on
 * AoA kills, the drop list the client requests for a mob, and the toast shown the first time a
 * player meets an AoA mob. Deaths are posted straight onto the event bus with a chosen damage
 * source, so each test fixes exactly who killed whom. The level and server come from static fields
 * in GameWorld and are shared by every test, so each test makes its own player name to keep
 * advancement and bestiary progress apart.
 */
package com.minovel.aoaplus.content;

import static com.minovel.aoaplus.content.GameWorld.HOST;
import static com.minovel.aoaplus.content.GameWorld.OVER;
import static com.minovel.aoaplus.content.GameWorld.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.client.BestiaryDropsClient;
import com.minovel.aoaplus.client.BestiaryToast;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.junit.jupiter.api.Test;

class GameBestiaryTest {
    private final ServerLevel level = OVER;

    private static ServerPlayer player(String name) {
        // Every player here stands at 3000, 3000 in the overworld; only the name differs between
        // tests.
        return GameWorld.player(OVER, name, 3000, 3000);
    }

    private LivingEntity mob(String id) {
        // The entity is created from the aoa3 registry and placed two blocks east of the player,
        // but it is never added to the level, so it only serves as the victim or attacker of
        // posted events.
        LivingEntity e = (LivingEntity) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aoa3", id)).create(level);
        e.moveTo(3002, 64, 3000);
        return e;
    }

    private boolean monsterHunter(ServerPlayer p) {
        // Reads the player's progress on the vanilla kill_a_mob advancement, starting a progress
        // record if none exists yet.
        AdvancementHolder adv = HOST.server.getAdvancements().get(ResourceLocation.withDefaultNamespace("adventure/kill_a_mob"));
        return p.getAdvancements().getOrStartProgress(adv).isDone();
    }

    @Test
    void killingAnAoaMonsterAwardsMonsterHunter() {
        ServerPlayer p = player("tgame-hunter");
        post(new LivingDeathEvent(mob("muncher"), level.damageSources().playerAttack(p)));
        assertTrue(monsterHunter(p));
    }

    @Test
    void monsterHunterNeedsAPlayerKillOfAnEnemy() {
        ServerPlayer p = player("tgame-hunter2");
        LivingEntity other = mob("zorp");
        // Three deaths that must not count: an enemy killed by a mob, a trotter (not an enemy)
        // killed by the player, and the player killed by a mob.
        post(new LivingDeathEvent(mob("muncher"), level.damageSources().mobAttack(other)));
        post(new LivingDeathEvent(mob("trotter"), level.damageSources().playerAttack(p)));
        post(new LivingDeathEvent(p, level.damageSources().mobAttack(other)));
        assertFalse(monsterHunter(p));
    }

    @Test
    void requestedDropsComeBackFromTheLootTable() {
        ServerPlayer p = player("tgame-drops");
        ResourceLocation muncher = ResourceLocation.fromNamespaceAndPath("aoa3", "muncher");
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer before = mc.player;
        // The client lookup needs a local player, so one is built with p's profile; the previous
        // player is put back in the finally block so later tests see the client unchanged.
        mc.player = new LocalPlayer(new ClientLevel(Level.OVERWORLD, level.dimensionType(), new BiomeSource(Holder.direct(new Biome()))),
                BlockPos.ZERO, p.getGameProfile(), new ClientPacketListener(c -> {}));
        try {
            // The first lookup for a mob has no answer yet; the test expects the list to be there
            // when the same id is asked again on the next line.
            assertNull(BestiaryDropsClient.get(muncher));
            List<BestiaryDrops.Entry> drops = BestiaryDropsClient.get(muncher);
            assertNotNull(drops);
            assertEquals(BestiaryDrops.MAX_ENTRIES, drops.size());
            // the two pools of muncher eggs merge into one entry: 1-3 plus 2
            BestiaryDrops.Entry first = drops.get(0);
            assertEquals("aoa3:muncher_spawn_egg", BuiltInRegistries.ITEM.getKey(first.stack().getItem()).toString());
            assertEquals(1f, first.chance());
            // The merged egg entry adds the pools' bounds: minimum 1 + 2 = 3 and maximum 3 + 2 =
            // 5.
            assertEquals(3, first.min());
            assertEquals(5, first.max());
            for (int i = 1; i < drops.size(); i++) {
                assertTrue(drops.get(i).chance() <= drops.get(i - 1).chance());
                assertTrue(drops.get(i).chance() > 0.2f, "the rarest drop is the one cut");
                // Each chance times ROLLS must round to a whole number within a thousandth, so
                // every chance is a count out of ROLLS.
                assertEquals(0, Math.round(drops.get(i).chance() * BestiaryDrops.ROLLS * 1000) % 1000);
            }
            // unknown ids get no answer, mobs without a table an empty list
            ResourceLocation unknown = ResourceLocation.fromNamespaceAndPath("aoa3", "tgame_nothing");
            // As with the muncher, the first call only asks; the assertion checks the repeated
            // call.
            BestiaryDropsClient.get(unknown);
            assertNull(BestiaryDropsClient.get(unknown));
            ResourceLocation zorp = ResourceLocation.fromNamespaceAndPath("aoa3", "zorp");
            BestiaryDropsClient.get(zorp);
            assertEquals(List.of(), BestiaryDropsClient.get(zorp));
        } finally {
            mc.player = before;
        }
    }

    /** The names the bestiary toast shows first. */
    private static List<String> toastNames() {
        ToastComponent toasts = Minecraft.getInstance().getToasts();
        BestiaryToast toast = toasts.getToast(BestiaryToast.class, BestiaryToast.NO_TOKEN);
        List<String> names = new ArrayList<>();
        if (toast == null) return names;
        // Overrides drawString to record each text the toast draws instead of drawing it,
        // returning x as the new cursor position.
        GuiGraphics g = new GuiGraphics() {
            @Override
            public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
                names.add(text);
                return x;
            }
        };
        // Rendering at time 0 captures only the names the toast shows at its start.
        toast.render(g, toasts, 0);
        return names;
    }

    @Test
    void firstKillOfAnAoaMobShowsTheBestiaryToast() {
        ServerPlayer p = player("tgame-toast");
        // Clears the client toast queue so a toast left by an earlier test cannot be read as this
        // kill's toast.
        Minecraft.getInstance().getToasts().getToasts().clear();
        LivingEntity muncher = mob("muncher");
        var hit = level.damageSources().playerAttack(p);
        post(new LivingDeathEvent(muncher, hit));
        // Both the posted death event and die are run before the toast is read.
        muncher.die(hit);
        assertEquals(List.of(muncher.getType().getDescription().getString()), toastNames());
    }

    @Test
    void toastOnlyForUnmetAoaMobsAndForTheKillerOfThePlayer() {
        ServerPlayer p = player("tgame-toast2");
        ServerPlayer other = player("tgame-toast3");
        LivingEntity muncher = mob("muncher");
        var hit = level.damageSources().playerAttack(p);
        muncher.die(hit);
        // The queue is cleared after die, so the muncher is already met and whatever toast die
        // raised is not counted.
        Minecraft.getInstance().getToasts().getToasts().clear();
        // already met, killed by another player, killed by nobody
        post(new LivingDeathEvent(mob("muncher"), hit));
        post(new LivingDeathEvent(p, level.damageSources().playerAttack(other)));
        post(new LivingDeathEvent(mob("zorp"), level.damageSources().generic()));
        assertEquals(List.of(), toastNames());
        // the player dies to a zorp: the zorp is unlocked
        LivingEntity zorp = mob("zorp");
        post(new LivingDeathEvent(p, level.damageSources().mobAttack(zorp)));
        // Only the zorp's name is expected, so none of the three earlier deaths raised a toast.
        assertEquals(List.of(zorp.getType().getDescription().getString()), toastNames());
    }
}
