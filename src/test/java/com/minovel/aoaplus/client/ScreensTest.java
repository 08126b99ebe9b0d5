/*
 * Drives the client screens through a joined world and reads what they draw. Overlay tests fetch
 * the mod's overlay layer by posting a layer-registration event, render it into a
 * ClientWorld.Drawn that records textures and alphas, and advance time with ClientWorld.tick.
 * Bestiary tests kill mobs as the server player so the bestiary and its toast fill in, then read
 * private tab fields by reflection and click at computed coordinates. Guide tests open the main
 * menu at 1000 x 500 on its leaderboards tab. The AfterEach restores camera, language and the
 * selected tab, which outlive a single test, and then leaves the world.
 */
package com.minovel.aoaplus.client;

import static org.junit.jupiter.api.Assertions.*;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.entity.base.LegacyScreenOverlay;
import com.minovel.aoaplus.mixin.client.BestiaryAccessor;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary;
import net.tslat.aoa3.client.gui.adventgui.AdventMainGui;
import net.tslat.aoa3.client.gui.lib.ScrollablePane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** What the client shows on screen: effect overlays, the bestiary and the guides tab. */
class ScreensTest {
    private final Host host = Host.get();
    private final Minecraft mc = Minecraft.getInstance();
    private static final BlockPos AT = new BlockPos(-6000, 80, 6000);
    private static final ResourceLocation BLOODY = AoAPlus.id("textures/gui/overlay/effect/bloody.png");

    @AfterEach
    void leave() {
        // The selected tab is reset through a throwaway gui sized like the guide tests' menu, so
        // the leaderboards tab does not carry into later tests.
        mc.options.setCameraType(CameraType.FIRST_PERSON);
        mc.getLanguageManager().setSelected("en_us");
        AdventMainGui gui = new AdventMainGui();
        gui.init(mc, 1000, 500);
        gui.selectTab(AdventMainGui.Tab.PLAYER);
        ClientWorld.leave();
        ClientWorld.tick(1);
    }

    // ---- overlays

    private LayeredDraw.Layer layer() {
        RegisterGuiLayersEvent ev = new RegisterGuiLayersEvent();
        host.modBus.post(ev);
        // Layer ids and layers are parallel lists, so the id's index picks the layer; an
        // unregistered id gives -1 and get throws.
        return ev.getLayers().get(ev.getLayerIds().indexOf(AoAPlus.id("legacy_screen_overlays")));
    }

    private ClientWorld.Drawn draw() {
        ClientWorld.Drawn g = new ClientWorld.Drawn();
        // The partial tick is always 0, so alphas depend only on elapsed ticks.
        layer().render(g, running -> 0f);
        return g;
    }

    @Test
    void aDevourerBiteShowsTheBloodyOverlayFadingOut() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        ServerLevel level = host.server.overworld();
        var devourer = AoAPlusEntities.DEVOURER.get().create(level);
        devourer.moveTo(-6001, 80, 6000);
        level.addFreshEntity(devourer);
        assertTrue(devourer.doHurtTarget(ClientWorld.onServer()));
        // Discarding the devourer right after its bite leaves that single bite as the only thing
        // driving the overlay.
        devourer.discard();
        ClientWorld.Drawn full = draw();
        assertEquals(List.of(BLOODY), full.textures);
        assertEquals(List.of(1f), full.alphas);
        // The expected numbers trace a 50-tick life: alpha 1 right after the bite, 0.4 after 30
        // ticks (1 - 30/50), still drawn after 49 and gone after 50.
        ClientWorld.tick(30);
        assertEquals(0.4f, draw().alphas.get(0), 1e-4f);
        // In third person nothing is drawn; back in first person the overlay returns with its
        // countdown unchanged.
        mc.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        assertEquals(List.of(), draw().textures);
        mc.options.setCameraType(CameraType.FIRST_PERSON);
        ClientWorld.tick(19);
        assertEquals(1, draw().textures.size());
        ClientWorld.tick(1);
        assertEquals(List.of(), draw().textures);
    }

    @Test
    void aRepeatedOverlayRestartsAndDeathClearsThem() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        LegacyScreenOverlay.send(ClientWorld.onServer(), LegacyScreenOverlay.BLOODY, 10);
        ClientWorld.tick(8);
        LegacyScreenOverlay.send(ClientWorld.onServer(), LegacyScreenOverlay.BLOODY, 10);
        LegacyScreenOverlay.send(ClientWorld.onServer(), LegacyScreenOverlay.DARKNESS, 100);
        ClientWorld.tick(8);
        // The first bloody send would have ended after 10 ticks, yet two textures show after 16,
        // so the resend restarted bloody, with darkness as the second.
        assertEquals(2, draw().textures.size());
        // Zero health plus one tick clears every active overlay.
        ClientWorld.player().setHealth(0f);
        ClientWorld.tick(1);
        assertEquals(List.of(), draw().textures);
    }

    // ---- bestiary

    /** The player kills a fresh mob of the type, as the game runs a death. */
    private void kill(EntityType<?> type) {
        ServerLevel level = host.server.overworld();
        LivingEntity mob = (LivingEntity) type.create(level);
        mob.moveTo(-6000, 80, 6000);
        level.addFreshEntity(mob);
        var source = level.damageSources().playerAttack(ClientWorld.onServer());
        // The death event goes out before die with the same player-attack source, and the body is
        // then discarded so it stays out of later kills and draws.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(mob, source));
        mob.die(source);
        mob.discard();
    }

    private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on type itself, so callers pass the
        // declaring class, e.g. AbstractWidget for isHovered; owner is null for static fields.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static List<String> draw(AdventGuiTabBestiary tab, int x, int y) {
        ClientWorld.Drawn g = new ClientWorld.Drawn();
        tab.render(g, x, y, 0f);
        return g.texts;
    }

    private static List<String> draw(Toast toast, long time, Toast.Visibility expected) {
        ClientWorld.Drawn g = new ClientWorld.Drawn();
        assertEquals(expected, toast.render(g, Minecraft.getInstance().getToasts(), time));
        return g.texts;
    }

    @Test
    void firstKillsShowOneToastThatRotatesItsEntries() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        // Cleared first so the count below sees only toasts from these kills.
        mc.getToasts().getToasts().clear();
        List<EntityType<?>> unmet = List.of(AoAPlusEntities.ZHINX.get(), AoAPlusEntities.ZORP.get()); // by this new player
        kill(unmet.get(0));
        kill(unmet.get(1));
        kill(unmet.get(0)); // met before: no new entry
        // Two first kills share one toast instead of stacking two, and the repeat kill adds
        // nothing.
        assertEquals(1, mc.getToasts().getToasts().size());
        BestiaryToast toast = mc.getToasts().getToast(BestiaryToast.class, Toast.NO_TOKEN);
        List<String> first = draw(toast, 100, Toast.Visibility.SHOW);
        assertTrue(first.contains("toast.aoaplus.bestiary.title") && first.contains(unmet.get(0).getDescription().getString()), first::toString);
        // The toast shows the first new type at 100, the second at 2600 and asks to hide at 5100,
        // rotating entries within one toast.
        assertTrue(draw(toast, 2600, Toast.Visibility.SHOW).contains(unmet.get(1).getDescription().getString()));
        draw(toast, 5100, Toast.Visibility.HIDE);
    }

    @Test
    void theGridOpensTheCardUnderTheMouseAndItsDropsPanelLoads() throws ReflectiveOperationException {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        kill(AoAPlusEntities.ZHINX.get());
        kill(AoAPlusEntities.ZORP.get());
        AdventGuiTabBestiary tab = new AdventGuiTabBestiary();
        tab.receiveStats(ClientWorld.onServer().getStats());
        int n = ((List<?>) field(tab, AdventGuiTabBestiary.class, "filteredMobList")).size();
        // Cards fill rows of four, each 156 high, between 26 and 10 of padding: with n = 5, (5 +
        // 3) / 4 = 2 rows gives 26 + 312 + 10 = 348.
        assertEquals(26 + (n + 3) / 4 * 156 + 10, ((ScrollablePane) field(tab, AdventGuiTabBestiary.class, "menu")).getFullPaneHeight());

        Object search = field(tab, AdventGuiTabBestiary.class, "searchField");
        // A null owner reads the static field; the search field is hovered 5 px below half of it
        // and not 40 px below.
        int searchY = (Integer) field(null, AdventMainGui.class, "scaledTabRootY") / 2;
        draw(tab, 50, searchY + 5);
        assertTrue((Boolean) field(search, AbstractWidget.class, "isHovered"));
        draw(tab, 50, searchY + 40);
        assertFalse((Boolean) field(search, AbstractWidget.class, "isHovered"));

        BestiaryAccessor open = (BestiaryAccessor) tab;
        // x 107 falls in the gap between cards, so nothing opens and the index stays -1; x 130
        // lands on the second card, index 1.
        assertFalse(tab.mouseClicked(107, 100, 0)); // between two cards of four
        assertEquals(-1, open.aoaplus$openEntryIndex());
        assertTrue(tab.mouseClicked(130, 100, 0)); // the second card
        assertEquals(1, open.aoaplus$openEntryIndex());

        var id = BuiltInRegistries.ENTITY_TYPE.getKey(open.aoaplus$openEntryInstance().getType());
        // The first draw may still show the loading text unless drops for this type are already
        // cached; by the second draw they must be loaded.
        assertTrue(draw(tab, 0, 0).contains("gui.aoaplus.bestiary.drops.loading") || BestiaryDropsClient.get(id) != null);
        List<String> loaded = draw(tab, 0, 0);
        var drops = BestiaryDropsClient.get(id);
        assertFalse(loaded.contains("gui.aoaplus.bestiary.drops.loading"));
        assertTrue(loaded.contains(drops.isEmpty() ? "gui.aoaplus.bestiary.drops.none" : drops.get(0).stack().getHoverName().getString()));
        // At least one 22-high row counts even with no drops, then the sum is scaled by 1.5 and
        // truncated: no drops gives (14 + 22 + 10) * 1.5 = 69, three drops give (14 + 66 + 10) *
        // 1.5 = 135.
        assertEquals((int) ((14 + Math.max(1, drops.size()) * 22 + 10) * 1.5f), BestiaryDropsClient.sectionHeight(id));
    }

    // ---- guides

    /** The expanded menu opened on its leaderboards slot, 1000 x 500 so one screen pixel is one menu unit. */
    private AdventMainGui guides() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        AdventMainGui gui = new AdventMainGui();
        gui.init(mc, 1000, 500);
        gui.selectTab(AdventMainGui.Tab.LEADERBOARDS);
        return gui;
    }

    private static List<String> draw(AdventMainGui gui) {
        ClientWorld.Drawn g = new ClientWorld.Drawn();
        gui.render(g, 0, 0, 0f);
        return g.texts;
    }

    /** y of a list row's middle (rows of 22 below a 4 px margin). */
    private static int row(int i) {
        // row(3) = 81 and row(4) = 103, the middles of the fourth and fifth rows.
        return 4 + 22 * i + 11;
    }

    @Test
    void theLeaderboardsSlotShowsTheIndexedGuidesAndOpensTheClickedOne() {
        AdventMainGui gui = guides();
        List<String> texts = draw(gui);
        for (String title : List.of("The World Tree", "Envers Villages", "Immortallis", "The Ancient Cavern", "Skill Armour", "Ornate Trophies"))
            assertTrue(texts.contains(title), title);
        // The first guide opens by default, its headings drawn without the "# " marker and its
        // list items with a bullet sign.
        assertTrue(texts.contains("Finding one")); // the first guide's heading, without its "# "
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("\u2022 World Trees only grow")));

        int sounds = mc.getSoundManager().getPlaying().size();
        // A header click returns false and opens nothing; clicking the guide row below it returns
        // true and starts exactly one sound.
        assertFalse(gui.mouseClicked(50, row(3), 0)); // the "dungeons" header
        assertTrue(gui.mouseClicked(50, row(4), 0));
        assertEquals(sounds + 1, mc.getSoundManager().getPlaying().size());
        List<String> immortallis = draw(gui);
        // The clicked guide's text replaces the first guide's rather than being added to it.
        assertTrue(immortallis.contains("Rules"), immortallis::toString);
        assertFalse(immortallis.contains("Finding one"));
    }

    @Test
    void aLanguageWithoutItsOwnGuidesFallsBackToEnglish() {
        // With French selected, the index still shows the English guides and never the fallback
        // message for a missing guide.
        mc.getLanguageManager().setSelected("fr_fr");
        List<String> texts = draw(guides());
        assertTrue(texts.contains("The World Tree"), texts::toString);
        assertFalse(texts.contains("Aucun guide trouv\u00e9 / No guide found"));
    }
}
