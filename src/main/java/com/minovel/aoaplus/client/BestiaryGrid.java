/*
 * Replaces a bestiary tab's vertical mob list with a four-column card grid, reading and writing
 * the tab's private fields and calling its private methods through reflection. init resolves every
 * handle on the first call to listMode, and later calls reuse the cached handles. draw, indexAt
 * and open use those handles directly, so they rely on listMode having returned true. The layout
 * constants are shared by listHeight, draw and indexAt, which keeps drawing and hit-testing in
 * agreement. A reflection error in init or draw sets failed, after which listMode keeps returning
 * false.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.AoAPlus;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.tslat.aoa3.client.gui.adventgui.AdventMainGui;
import net.tslat.aoa3.util.NumberUtil;
import net.tslat.aoa3.util.RenderUtil;

/**
 * Grille 4 colonnes du Bestiaire AoA (remplace la liste verticale d'AoA).
 *
 * Les champs/methodes prives d'AdventGuiTabBestiary sont lus par reflexion. Si la structure AoA est
 * inattendue, l'erreur est journalisee et la grille se desactive (la liste d'origine reprend).
 */
public final class BestiaryGrid {
    private BestiaryGrid() {}

    /** Nombre de colonnes de la grille. */
    public static final int COLS = 4;
    /**
     * Horizontal padding between each pane edge and the outer cards.
     */
    public static final int MARGIN = 20;
    public static final int GAP = 12;
    public static final int HEADER = 24;
    public static final int BODY = 118;
    /**
     * Vertical step between rows: 24 header + 118 body + 14 spacing = 156 pixels.
     */
    public static final int ROW = HEADER + BODY + 14;
    /**
     * Offset from the top of the content to the first row of cards.
     */
    public static final int FIRST = 26;

    private static final ResourceLocation ICONS = ResourceLocation.fromNamespaceAndPath("aoa3", "textures/gui/adventgui/icons.png");

    /**
     * Once this is true, init never retries and listMode reports false from then on.
     */
    private static boolean failed = false;
    /**
     * fReceived doubles as the "resolved" flag: init treats a non-null value as ready, and both
     * failure paths reset it to null.
     */
    private static Field fReceived, fOpenIndex, fOpenHeight, fLastScroll, fOpenInstance, fLastOpened;
    private static Field fList, fStats, fSearch, fRootY;
    private static Field fName, fKill, fDeath;
    private static Method mGetEntity, mGather;

    /**
     * Resolves handles from the tab's runtime class, from the nested EntityStats class and from
     * AdventMainGui's static root Y. It returns true if the handles are already resolved and false
     * if an earlier attempt failed.
     */
    private static boolean init(Object tab) {
        if (fReceived != null) return true;
        if (failed) return false;
        try {
            Class<?> c = tab.getClass();
            fReceived = f(c, "receivedStats");
            fOpenIndex = f(c, "openEntryIndex");
            fOpenHeight = f(c, "openEntryHeight");
            fLastScroll = f(c, "lastDistanceScrolled");
            fOpenInstance = f(c, "openEntryInstance");
            fLastOpened = f(c, "lastOpenedEntry");
            fList = f(c, "filteredMobList");
            fStats = f(c, "stats");
            fSearch = f(c, "searchField");
            fRootY = f(AdventMainGui.class, "scaledTabRootY");
            // Methods are matched by name only, so if several overloads share a name, the last one
            // found is kept.
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("getEntityFromStat")) { m.setAccessible(true); mGetEntity = m; }
                if (m.getName().equals("gatherEntityStats")) { m.setAccessible(true); mGather = m; }
            }
            Class<?> es = Class.forName("net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary$EntityStats");
            fName = f(es, "registryName");
            fKill = f(es, "killStat");
            fDeath = f(es, "deathStat");
            // Scanning the declared methods raises nothing when a name is absent, so a missing
            // method is turned into an exception here and takes the shared failure path.
            if (mGetEntity == null || mGather == null) throw new NoSuchMethodException("getEntityFromStat/gatherEntityStats");
            return true;
        } catch (Exception e) {
            AoAPlus.LOGGER.error("Bestiaire : grille 4 colonnes d\u00e9sactiv\u00e9e (structure AoA inattendue)", e);
            failed = true;
            // Clearing fReceived stops init from reporting success with only some of the handles
            // assigned.
            fReceived = null;
            return false;
        }
    }

    private static Field f(Class<?> c, String n) throws NoSuchFieldException {
        Field x = c.getDeclaredField(n);
        x.setAccessible(true);
        return x;
    }

    /**
     * Grid mode applies only when stats have arrived, no entry is open (negative index) and the
     * filtered list is non-empty. Any reflection error is reported as not being in list mode.
     */
    public static boolean listMode(Object tab) {
        if (!init(tab)) return false;
        try {
            return fReceived.getBoolean(tab) && fOpenIndex.getInt(tab) < 0 && !((List<?>) fList.get(tab)).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public static int listHeight(Object tab) {
        try {
            int n = ((List<?>) fList.get(tab)).size();
            // The row count is the ceiling of n / COLS. For example, 9 entries give 3 rows and a
            // height of 26 + 3 * 156 + 10 = 504; an empty list gives 36.
            return FIRST + ((n + COLS - 1) / COLS) * ROW + 10;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Splits the pane width, minus both margins and the three gaps, evenly. For example, left 0
     * and right 400 give (400 - 40 - 36) / 4 = 81 pixels, and integer division drops any
     * remainder.
     */
    private static int cardWidth(int left, int right) {
        return (right - left - 2 * MARGIN - (COLS - 1) * GAP) / COLS;
    }

    /**
     * A callback supplied by the caller that draws the entity preview at a centre x, a y anchor
     * and a scale.
     */
    public interface EntityDrawer {
        void draw(GuiGraphics g, Entity e, int x, int y, float s);
    }

    /** Dessine la grille de cartes (mode liste), puis re-dessine l'en-tete par-dessus. */
    public static void draw(Object tab, GuiGraphics g, int top, int left, int right, int bottom, int viewTop,
                            float partialTicks, int mouseX, int mouseY, EntityDrawer drawer) {
        try {
            PoseStack pose = g.pose();
            List<?> list = (List<?>) fList.get(tab);
            StatsCounter stats = (StatsCounter) fStats.get(tab);
            Font font = Minecraft.getInstance().font;
            int cw = cardWidth(left, right);
            // Cards fill row by row: index i sits in column i % 4 and row i / 4, and each column
            // is offset by the card width plus the gap.
            for (int i = 0; i < list.size(); i++) {
                int col = i % COLS, row = i / COLS;
                int x = left + MARGIN + col * (cw + GAP);
                int y = top + FIRST + row * ROW;
                // Skips cards that lie fully above viewTop or start below bottom, so only visible
                // cards pay for the reflective reads and the entity lookup.
                if (y + HEADER + BODY < viewTop || y > bottom) continue;

                Object st = list.get(i);
                ResourceLocation id = (ResourceLocation) fName.get(st);
                Stat<EntityType<?>> kill = (Stat<EntityType<?>>) fKill.get(st);
                Stat<EntityType<?>> death = (Stat<EntityType<?>>) fDeath.get(st);
                Entity entity = (Entity) mGetEntity.invoke(tab, st);
                // Without an entity instance, the name falls back to a translation key built from
                // the registry id; for example, id ns:path gives "entity.ns.path".
                Component name = entity != null ? entity.getType().getDescription()
                        : Component.translatable("entity." + id.getNamespace() + "." + id.getPath());

                RenderUtil.drawRectangle(pose, x, y + HEADER, cw, BODY, 0xFF202020);
                // The preview is drawn at scale 34, centred horizontally and anchored 20 pixels
                // above the bottom of the body.
                if (entity != null) drawer.draw(g, entity, x + cw / 2, y + HEADER + BODY - 20, 34);
                // bandeau titre devant le sprite.
                pose.pushPose();
                // The title strip and stats are pushed 100 units forward in z so they cover any
                // part of the entity preview that overlaps them.
                pose.translate(0, 0, 100);
                RenderUtil.drawRectangle(pose, x, y, cw, HEADER, 0xFF010101);
                // titre en petit (1.3x) pour tenir sur le bandeau ; centre dans le bandeau (y = milieu).
                float ts = 1.3F;
                String txt = name.getString();
                // Text is drawn at 1.3x, so the unscaled width limit is (cw - 8) / 1.3. With cw 81
                // the limit is 56, and the truncated text leaves room for the ellipsis.
                int max = (int) ((cw - 8) / ts);
                if (font.width(txt) > max) txt = font.plainSubstrByWidth(txt, max - font.width("\u2026")) + "\u2026";
                // HEADER / 2 - 5 places the scaled title 7 pixels below the strip top.
                RenderUtil.renderCenteredScaledText(pose, Component.literal(txt), x + cw / 2F, y + HEADER / 2 - 5, ts, 0xFFFFFF, RenderUtil.TextRenderType.NORMAL);
                // kills/morts : icone 12px + nombre (texte 1.1), en bas de la carte.
                RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
                // The icon texture is bound before each icon; the kill icon is bound again before
                // the death icon, after text has been drawn.
                RenderSystem.setShaderTexture(0, ICONS);
                RenderSystem.setShaderColor(1, 1, 1, 1);
                int iy = y + HEADER + BODY - 16;
                // kills a gauche.
                RenderUtil.renderScaledCustomSizedTexture(pose, x + 3, iy, 0, 16, 16, 16, 12, 12, 16, 48);
                RenderUtil.renderScaledText(pose, Component.literal(NumberUtil.floorAndAppendSuffix(stats.getValue(kill), true)),
                        x + 3 + 12 + 2, iy + 2, 1.1F, 0xFFFFFF, RenderUtil.TextRenderType.NORMAL);
                // morts a droite.
                RenderSystem.setShaderTexture(0, ICONS);
                // The death count's width is measured at 1.1 scale so the count can end 4 pixels
                // before the card's right edge, with the icon 2 pixels to its left.
                String d = NumberUtil.floorAndAppendSuffix(stats.getValue(death), true);
                int dw = (int) (font.width(d) * 1.1F);
                RenderUtil.renderScaledCustomSizedTexture(pose, x + cw - dw - 12 - 2 - 4, iy, 0, 0, 16, 16, 12, 12, 16, 48);
                RenderUtil.renderScaledText(pose, Component.literal(d), x + cw - dw - 4, iy + 2, 1.1F, 0xFFFFFF, RenderUtil.TextRenderType.NORMAL);
                pose.popPose();
            }

            // Pseudo-header : on re-dessine le fond + l'icone retour + la searchbar APRES les cartes,
            // pour qu'ils passent au-dessus de ce qui depasse des cartes.
            int rootY = fRootY.getInt(null);
            // Depth testing is off so the redrawn header covers card parts that scrolled under it,
            // whatever their z.
            RenderSystem.disableDepthTest();
            RenderUtil.drawRectangle(pose, left, rootY, 20, 20, 0xFF202020);
            RenderSystem.setShader(GameRenderer::getPositionTexColorShader);
            RenderSystem.setShaderTexture(0, ICONS);
            RenderSystem.setShaderColor(1, 1, 1, 1);
            RenderUtil.renderScaledCustomSizedTexture(pose, left + 2, rootY + 2, 0, 32, 16, 16, 16, 16, 16, 48);
            EditBox search = (EditBox) fSearch.get(tab);
            if (search.isVisible()) {
                // searchbar recalee sur la largeur de la grille (rendue a l'echelle 2x).
                search.setX((int) ((left + MARGIN) / 2.0)); search.setY((int) (rootY / 2.0));
                search.setWidth((int) ((right - left - 2 * MARGIN) / 2.0));
                pose.pushPose();
                pose.scale(2F, 2F, 2F); pose.translate(0, 0, 1000);
                search.render(g, mouseX, mouseY, partialTicks);
                pose.popPose();
            }
            RenderSystem.enableDepthTest();
        } catch (Exception e) {
            AoAPlus.LOGGER.error("Bestiaire : rendu de la grille", e);
            // A rendering failure disables the grid for later frames too, not just this one.
            failed = true;
            fReceived = null;
        }
    }

    /** Index de la carte sous la souris (ou -1) — meme geometrie que {@link #draw}. */
    public static int indexAt(Object tab, double mouseX, double mouseY, int paneTop, int left, int right, float scrolled) {
        try {
            int n = ((List<?>) fList.get(tab)).size();
            int cw = cardWidth(left, right);
            // Converts the mouse position to grid-local coordinates by subtracting the scroll,
            // truncated to an int, from the pane top.
            double rx = mouseX - left - MARGIN, ry = mouseY - (paneTop - (int) scrolled) - FIRST;
            if (rx < 0 || ry < 0) return -1;
            int col = (int) (rx / (cw + GAP)), row = (int) (ry / ROW);
            // Rejects points in the gap right of a card, in the 14-pixel spacing below it, or past
            // the fourth column. For example, with cw 81, rx 90 gives column 0, but 90 > 81 puts
            // it in the gap.
            if (col >= COLS || rx - col * (cw + GAP) > cw || ry - row * ROW > HEADER + BODY) return -1;
            int i = row * COLS + col;
            // The last row may be partial, so indexes past the end of the list are rejected.
            return i < n ? i : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Ouvre la fiche de la carte {@code index}. */
    public static void open(Object tab, int index, float scrolled) {
        try {
            List<?> list = (List<?>) fList.get(tab);
            Object entry = list.get(index);
            fOpenIndex.setInt(tab, index);
            // Stores a fixed open height of 600 and the current scroll value into the tab's
            // fields.
            fOpenHeight.setInt(tab, 600);
            fLastScroll.setFloat(tab, scrolled);
            // Stats are gathered again only when a different entry object opens, and the previous
            // preview entity is discarded first.
            if (fLastOpened.get(tab) != entry) {
                if (fOpenInstance.get(tab) instanceof Entity old) old.discard();
                mGather.invoke(tab, entry);
            }
            // The entry is recorded even when it is unchanged, and the search box is then hidden
            // while the entry is open.
            fLastOpened.set(tab, entry);
            ((EditBox) fSearch.get(tab)).setVisible(false);
        } catch (Exception e) {
            // Opening failures are logged but do not set failed, so the grid stays enabled.
            AoAPlus.LOGGER.error("Bestiaire : ouverture de fiche", e);
        }
    }
}
