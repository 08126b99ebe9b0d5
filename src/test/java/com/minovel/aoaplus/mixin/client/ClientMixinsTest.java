/*
 * Exercises client-side hooks inside a joined client world: the merchant screen's tooltips for
 * locked offers, the sky drawn per dimension, the skills HUD layout, hit boxes in the player tab
 * of the adventure GUI, and the scaling of gun recoil. The tests share the Minecraft instance, its
 * window and the draw log in RenderSystem.DRAWN, so each reads only what its own render adds. The
 * method run after each test resets the scaled window size and leaves the world, so no test sees
 * another's state. Rendering goes into ClientWorld.Drawn, which gathers the tooltips a frame would
 * show.
 */
package com.minovel.aoaplus.mixin.client;

import static org.junit.jupiter.api.Assertions.*;

import com.minovel.aoaplus.client.ClientWorld;
import com.minovel.aoaplus.content.TradeGates;
import com.minovel.aoaplus.registry.LegacySkills;

import java.lang.reflect.Field;
import java.util.*;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.tslat.aoa3.client.ClientOperations;
import net.tslat.aoa3.client.gui.adventgui.AdventGuiTabPlayer;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.client.render.AoAGuiElementRenderers;
import net.tslat.aoa3.client.render.custom.AoASkillRenderer;
import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.RegistryUtil;

import org.joml.Matrix4f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class ClientMixinsTest {
    private final Host host = Host.get();
    private final Minecraft mc = Minecraft.getInstance();

    @AfterEach
    void leave() {
        // Sets the scaled size back to 0 by 0 after tests that change it.
        mc.getWindow().setGuiScaledSize(0, 0);
        ClientWorld.leave();
    }

    private static String name(Item item) {
        // The hover name of a plain stack is the text a tooltip shows for that item.
        return new ItemStack(item).getHoverName().getString();
    }

    /** Offers alternate: locked swords (even) and open torches (odd), as the server sends them. */
    private static MerchantOffer offer(int i) {
        ItemStack result = new ItemStack(i % 2 == 0 ? Items.DIAMOND_SWORD : Items.TORCH);
        // The lock lives in the result's custom data under TradeGates.KEY, as a compound whose
        // bosses list names one boss by its translation key.
        if (i % 2 == 0) {
            CompoundTag lock = new CompoundTag();
            ListTag bosses = new ListTag();
            bosses.add(StringTag.valueOf("entity.aoa3.red_guardian"));
            lock.put("bosses", bosses);
            CustomData.update(DataComponents.CUSTOM_DATA, result, t -> t.put(TradeGates.KEY, lock));
        }
        // Three arrows plus one book buy the result. Uses start at 0, and max uses is 0 for locked
        // offers and 12 for open ones, followed by 1 xp, a 0.05 price multiplier and 0 demand.
        // With max uses 0, the locked offers are out of stock.
        return new MerchantOffer(new ItemCost(Items.ARROW, 3), Optional.of(new ItemCost(Items.BOOK, 1)), result, 0, i % 2 == 0 ? 0 : 12, 1, 0.05f, 0);
    }

    private static List<String> tooltips(MerchantScreen screen, int x, int y) {
        // A fresh recorder per call, so only this frame's tooltips are returned; x and y are the
        // mouse position.
        ClientWorld.Drawn g = new ClientWorld.Drawn();
        screen.render(g, x, y, 0f);
        return g.tooltips;
    }

    @Test
    void lockedTradesNameTheirLockInRowAndArrowTooltips() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", new BlockPos(-6000, 80, 6000));
        MerchantOffers offers = new MerchantOffers();
        // Nine offers are more than the screen lists at once, so the list can scroll.
        for (int i = 0; i < 9; i++) offers.add(offer(i));
        MerchantMenu menu = new MerchantMenu(1, offers);
        MerchantScreen screen = new MerchantScreen(menu, ClientWorld.player().getInventory(), Component.literal("trader"));
        screen.init(mc, 400, 300);
        // Every even offer carries the same lock, so the first one's message serves for all of
        // them.
        String lock = TradeGates.lockMessage(offers.get(0).getResult()).getString();
        String sword = name(Items.DIAMOND_SWORD), torch = name(Items.TORCH);

        // Rows sit 20 pixels apart, with y 28 in row 0 and y 48 in row 1. Hovering any part of a
        // locked row adds the lock message after whatever that spot names.
        assertEquals(List.of(name(Items.ARROW), lock), tooltips(screen, 10, 28)); // row 0, first cost
        assertEquals(List.of(lock), tooltips(screen, 30, 28)); // between the costs
        assertEquals(List.of(sword, lock), tooltips(screen, 80, 28)); // the result
        assertEquals(List.of(torch), tooltips(screen, 80, 48)); // row 1, an open trade
        // A negative scroll moves the list down one offer, so row 0 shows offer 1 and row 1 shows
        // offer 2.
        screen.mouseScrolled(50, 50, 0, -1);
        assertEquals(List.of(torch), tooltips(screen, 80, 28)); // row 0 now shows offer 1
        assertEquals(List.of(sword, lock), tooltips(screen, 80, 48));

        // True means the click was taken and offer 2 became the selected trade.
        assertTrue(screen.mouseClicked(80, 48, 0)); // selects offer 2, locked, so out of stock
        menu.setCanRestock(true);
        // Point 190, 40 lies on the trade arrow of the selected offer, which is out of stock.
        assertEquals(List.of(lock), tooltips(screen, 190, 40)); // the trade arrow names the lock, not the restocks
        menu.setCanRestock(false);
        assertEquals(List.of(lock), tooltips(screen, 190, 40)); // without restocks, the lock alone
        screen.mouseClicked(80, 28, 0); // offer 1, open
        menu.setCanRestock(true);
        // An open offer with stock gives the arrow no tooltip.
        assertEquals(List.of(), tooltips(screen, 190, 40));
    }

    /** The game's own sky at midnight in the dimension, as drawn when a shaderpack owns the sky. */
    private static List<String> vanillaSky(String dimension) {
        ClientWorld.Joined level = ClientWorld.join(dimension, "minecraft:plains", new BlockPos(0, 80, 0));
        level.setDayTime(18000);
        LevelRenderer renderer = new LevelRenderer();
        renderer.setLevel(level);
        // The log is shared and only grows, so entries from before this call are skipped. The new
        // ones are copied out before later draws add more.
        int before = RenderSystem.DRAWN.size();
        // Uses identity matrices, partial tick 0, no thick fog and an empty fog setup callback.
        renderer.renderSky(new Matrix4f(), new Matrix4f(), 0f, new Camera(ClientWorld.player()), false, () -> {});
        return List.copyOf(RenderSystem.DRAWN.subList(before, RenderSystem.DRAWN.size()));
    }

    @Test
    void theVanillaSkyTakesTheRealmsSunMoonAndStarTint() {
        // In lelyetia the sun's half-size drops from 30 to 26, both textures come from the realm,
        // and the star colour changes. The overworld keeps the values it draws on its own.
        assertEquals(List.of("the sun, half-size 26.0 aoaplus:textures/environment/lelyetia_sun.png",
                "the moon, half-size 20.0 aoaplus:textures/environment/lelyetia_moon_phases.png",
                "the stars, colour 0.43 0.36 0.50 alpha 0.50"), vanillaSky("aoa3:lelyetia"));
        assertEquals(List.of("the sun, half-size 30.0 minecraft:textures/environment/sun.png",
                "the moon, half-size 20.0 minecraft:textures/environment/moon_phases.png",
                "the stars, colour 0.50 0.50 0.50 alpha 0.50"), vanillaSky("minecraft:overworld")); // left alone
    }

    /** Draws the skills HUD; per skill drawn, its cell's screen x, y and scale, then whether the grid drew it. */
    @SuppressWarnings("unchecked")
    private static LinkedHashMap<AoASkill, float[]> hud() throws ReflectiveOperationException {
        // SKILL_RENDERERS is private, so reflection reaches the map to swap in a recorder for each
        // skill the player holds.
        Field f = AoAGuiElementRenderers.class.getDeclaredField("SKILL_RENDERERS");
        f.setAccessible(true);
        var renderers = (Map<AoASkill, AoASkillRenderer>) f.get(null);
        // Insertion order keeps the order the HUD drew the skills in, which the check for legacy
        // skills relies on.
        var cells = new LinkedHashMap<AoASkill, float[]>();
        // Instead of drawing, the recorder notes each cell's pose. The translation m30 and m31
        // gives its screen x and y, and m00 its scale when there is no rotation.
        AoASkillRenderer recorder = new AoASkillRenderer() {
            @Override
            public void renderInHud(RenderContext ctx, AoASkill.Instance skill, float pt, ProgressRenderType type, boolean grid) {
                Matrix4f m = ctx.graphics().pose().last().pose();
                cells.put(skill.type(), new float[] {m.m30(), m.m31(), m.m00(), grid ? 1 : 0});
            }
        };
        ClientPlayerDataManager.get().getSkills().forEach(s -> renderers.put(s.type(), recorder));
        try {
            AoAGuiElementRenderers.renderSkills(new ClientWorld.Drawn(), r -> 0f);
        } finally {
            // The map is emptied even when rendering throws, so the recorder never outlives this
            // call.
            renderers.clear();
        }
        return cells;
    }

    @Test
    void theSkillsHudIsATopRightGridWithLegacySkillsLast() throws ReflectiveOperationException {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", new BlockPos(-6000, 80, 6000));
        // A 400 by 240 scaled window gives the grid a known right edge.
        mc.getWindow().setGuiScaledSize(400, 240);
        var cells = hud();
        int n = ClientPlayerDataManager.get().getSkills().size();
        assertEquals(n, cells.size());
        // All cells share one scale, so the first cell's is read.
        float scale = cells.values().iterator().next()[2];
        assertTrue(scale >= 0.2f && scale <= 0.5f && cells.values().iterator().next()[3] == 1, "scale " + scale);
        TreeSet<Float> xs = new TreeSet<>(), ys = new TreeSet<>();
        cells.values().forEach(c -> { xs.add(c[0]); ys.add(c[1]); });
        // xs are the columns and ys the rows. There must be at least four columns and just enough
        // rows: with 22 skills in 5 columns, 5 rows pass (25 ≥ 22, 20 < 22), while 6 rows would
        // leave a whole row empty and fail.
        assertTrue(xs.size() >= 4 && xs.size() * ys.size() >= n && xs.size() * (ys.size() - 1) < n, xs + " " + ys);
        // Cells are 32 units wide before scaling, so the last column's x plus its scaled width
        // meets the screen's right edge at 400.
        assertEquals(400f, xs.last() + 32 * scale, 1e-3f); // right edge on the screen's
        // The top row starts 2 below the offset left for the resource bars.
        assertEquals(2f + AoAGuiElementRenderers.resourcesRenderHeightOffset, ys.first(), 1e-3f);
        List<AoASkill> order = new ArrayList<>(cells.keySet());
        Set<Object> legacy = new HashSet<>();
        LegacySkills.SKILLS.getEntries().forEach(h -> legacy.add(h.getId()));
        // The last entries in draw order, as many as there are legacy skills, must all be legacy
        // skills.
        assertTrue(order.subList(n - legacy.size(), n).stream().allMatch(s -> legacy.contains(RegistryUtil.getId(s))));

        // A screen four times larger would let the scale grow past half.
        mc.getWindow().setGuiScaledSize(1600, 960);
        assertEquals(0.5f, hud().values().iterator().next()[2], 1e-4f); // never past half size
        mc.options.hideGui = true;
        assertEquals(0, hud().values().iterator().next()[3]); // hidden GUI: the host's own layout
    }

    @Test
    void skillEntriesAreHitOnlyInsideTheirScaledBox() {
        AdventGuiTabPlayer tab = new AdventGuiTabPlayer();
        // At half size each entry spans 50 pixels, so x 25 and x 75 land inside the first and
        // second entries, while x 50 on their shared edge hits neither.
        assertTrue(tab.mouseClicked(25, 25, 0)); // first entry, drawn at half size
        assertTrue(tab.mouseClicked(75, 10, 0)); // second entry
        assertFalse(tab.mouseClicked(50, 10, 0)); // on the edge between them
        assertFalse(tab.mouseClicked(260, 10, 0)); // past the fifth, inside the unscaled third
    }

    @Test
    void gunRecoilIsScaledDown() {
        // Pending recoil is read first, so leftovers from earlier calls don't matter. Both
        // components are scaled by 0.35: 10 adds 3.5 and -4 adds -1.4.
        float v = ClientOperations.getPendingVerticalRecoil(), h = ClientOperations.getPendingLateralRecoil();
        ClientOperations.addRecoil(10f, -4f);
        assertEquals(v + 3.5f, ClientOperations.getPendingVerticalRecoil(), 1e-4f);
        assertEquals(h - 1.4f, ClientOperations.getPendingLateralRecoil(), 1e-4f);
    }
}
