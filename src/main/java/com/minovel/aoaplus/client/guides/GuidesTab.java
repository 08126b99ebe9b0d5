package com.minovel.aoaplus.client.guides;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.tslat.aoa3.client.gui.adventgui.AdventMainGui;

/**
 * The "Guides" tab shown inside AoA's AdventMainGui. Draws a guide list and a scrollable body by
 * hand, in AdventMainGui's scaled coordinate system: the root point and SCALE are read off
 * AdventMainGui's static fields via reflection, and mouse events are converted back into that
 * scaled space before hit-testing.
 *
 * Creative-only content ("[creative] " guides, sections and lines) is hidden outside creative,
 * both in the list and in the rendered body.
 */
public class GuidesTab extends Screen {
    private static final int PANEL_H = 335; // tab height
    private static final int LIST_W = 215;  // left list column width
    private static final int TEXT_X = 232;  // right body column start
    private static final int TEXT_W = 520;
    private static final float LIST_SCALE = 1.6f;   // list titles/categories
    private static final float BODY_SCALE = 1.65f;  // body text
    private static final float TITLE_SCALE = 2.4f;  // guide title
    private static final int LIST_ROW = 22;         // list row height (room for the scaled text)

    // Remembered across opens so you come back where you left off.
    private static String selectedId = null;
    private static int bodyScroll = 0;
    private static int listScroll = 0;

    /** A list row: category header, or a guide entry. */
    private record Row(boolean header, String text, Guides.Guide guide) {}
    /** A wrapped body line to render. colour defaults to white; indent is a pixel x offset. */
    private record Line(FormattedCharSequence seq, int colour, int indent, int gapBefore) {}

    private final List<Row> rows = new ArrayList<>();
    private List<Line> body = new ArrayList<>();
    private Guides.Guide current = null;

    private static Field fRootX, fRootY, fScale;

    public GuidesTab() {
        super(Component.translatable("gui.aoa3.adventGui.leaderboards"));
    }

    /** AdventMainGui's current scaled root point (static fields), via reflection. */
    private static int rootX() { return readInt("scaledTabRootX", 0); }
    private static int rootY() { return readInt("scaledTabRootY", 1); }

    /**
     * which 0 selects the X field and 1 the Y field. The Field is cached after the first
     * successful lookup. On failure this returns 0, and because the cache stays null the lookup is
     * retried on the next call.
     */
    private static int readInt(String name, int which) {
        try {
            Field f = which == 0 ? fRootX : fRootY;
            if (f == null) {
                f = AdventMainGui.class.getDeclaredField(name);
                f.setAccessible(true);
                if (which == 0) fRootX = f; else fRootY = f;
            }
            return f.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    private static float scale() {
        try {
            if (fScale == null) {
                fScale = AdventMainGui.class.getDeclaredField("SCALE");
                fScale.setAccessible(true);
            }
            return fScale.getFloat(null);
        } catch (Exception e) {
            // Fallback scale, used only when SCALE cannot be read.
            return 0.45f;
        }
    }

    @Override
    protected void init() {
        // Rows are rebuilt on every init, so the creative filtering follows the current game mode.
        rows.clear();
        Guides.Guide first = null, wanted = null;
        for (Guides.Category cat : Guides.get()) {
            rows.add(new Row(true, Component.translatable("gui.aoaplus.guides.category." + cat.id()).getString(), null));
            for (Guides.Guide g : cat.guides()) {
                if (g.title().startsWith(CREATIVE) && !creative()) continue;
                rows.add(new Row(false, g.title().replace(CREATIVE, ""), g));
                if (first == null) first = g;
                if (g.id().equals(selectedId)) wanted = g;
            }
        }
        // Keep the last opened guide; fall back to the first one. Don't reset scroll on reopen if
        // we kept the same guide (but do on switching to a different one).
        select(wanted != null ? wanted : first, wanted == null);
    }

    private void select(Guides.Guide g, boolean resetScroll) {
        current = g;
        if (g == null) { body = new ArrayList<>(); return; }
        // Scroll survives only when the same guide is reselected without a forced reset.
        if (resetScroll || !g.id().equals(selectedId)) bodyScroll = 0;
        selectedId = g.id();
        body = wrap(g);
    }

    static final String CREATIVE = "[creative] ";

    /** True when the local player is in creative. */
    static boolean creative() {
        LocalPlayer pl = Minecraft.getInstance().player;
        return pl != null && pl.getAbilities().instabuild;
    }

    /** Wraps the guide lines to the body width. Supports: "# heading" (gold), "- bullet"
     * (indented, dot), "> note" (light blue), anything else plain; "[creative] " prefix hides the
     * line (or a whole "# [creative] ..." section) outside creative. */
    private List<Line> wrap(Guides.Guide g) {
        Font font = Minecraft.getInstance().font;
        // Width is in unscaled font pixels. Drawn at BODY_SCALE it is 315 * 1.65 ≈ 520, which is
        // TEXT_W.
        int width = 315;
        List<Line> out = new ArrayList<>();
        int gap = 0;
        boolean cr = creative();
        boolean hiddenSection = false;
        for (String raw : g.lines()) {
            String line = raw.stripTrailing();
            // A creative-only heading hides everything until the next heading.
            if (line.startsWith("# ")) {
                // Only headings change hiddenSection, so a hidden section lasts until the next
                // heading, including past blank lines.
                hiddenSection = line.startsWith("# " + CREATIVE) && !cr;
                line = line.replace(CREATIVE, "");
            }
            if (hiddenSection) continue;
            // The creative prefix is checked after any "- " or "> " marker, so "- [creative] x" is
            // hidden as well.
            String body = line.startsWith("- ") || line.startsWith("> ") ? line.substring(2) : line;
            if (body.startsWith(CREATIVE)) {
                if (!cr) continue;
                line = line.replace(CREATIVE, "");
            }
            // Blank lines produce no Line. They only add spacing before the next line, and
            // consecutive blanks do not add up (still 4). Headings then raise the gap to at least
            // 6.
            if (line.isBlank()) { gap = 4; continue; }

            int colour = 0xFFFFFF;
            int indent = 0;
            String text = line;
            if (line.startsWith("# ")) { text = line.substring(2); colour = 0xFFD24A; gap = Math.max(gap, 6); }
            else if (line.startsWith("- ")) { text = "\u2022 " + line.substring(2); indent = 6; }
            else if (line.startsWith("> ")) { text = line.substring(2); colour = 0x9FE2FF; }

            List<FormattedCharSequence> parts = font.split(Component.literal(text).withStyle(Style.EMPTY), width - indent);
            for (int i = 0; i < parts.size(); i++) {
                // Wrapped continuations of a bullet get 6 more pixels so they line up after the "•
                // ". Only the first part carries the gap. Indent is in font pixels, so it grows by
                // BODY_SCALE when drawn.
                out.add(new Line(parts.get(i), colour, i == 0 ? indent : indent + (line.startsWith("- ") ? 6 : 0), i == 0 ? gap : 0));
            }
            gap = 0;
        }
        return out;
    }

    private int bodyLineHeight() { return 16; }

    private int visibleBodyLines() {
        int top = 38, bottom = PANEL_H - 6;
        // (329 - 38) / 16 = 18 lines. The top of 38 matches the ry + 24 + 14 used in render.
        return (bottom - top) / bodyLineHeight();
    }

    private int maxBodyScroll() {
        // The smallest start line from which every remaining line, gapBefore spacing included,
        // fits between the body top (38) and bottom (PANEL_H - 6), as render draws them.
        int avail = PANEL_H - 6 - 38, used = 0, s = body.size();
        while (s > 0 && used + body.get(s - 1).gapBefore() + bodyLineHeight() <= avail) {
            used += body.get(s - 1).gapBefore() + bodyLineHeight();
            s--;
        }
        return s;
    }

    private int visibleRows() {
        // 15 rows * 22 = 330, which fits the 335 panel below the 4-pixel top offset.
        return 15;
    }

    // ---- rendering (scaled coordinate system)

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        int rx = rootX(), ry = rootY();
        float sc = scale();
        // Converts screen pixels into the same space as rx/ry, which drawing uses directly.
        double smx = mouseX / sc - rx, smy = mouseY / sc - ry; // scaled-space mouse

        // Background panels for the list and the body.
        g.fill(rx, ry, rx + LIST_W, ry + PANEL_H, 0xA0101010);
        g.fill(rx + TEXT_X - 8, ry, rx + TEXT_X + TEXT_W + 8, ry + PANEL_H, 0xA0101010);

        // ---- left list
        int vis = visibleRows();
        // Clamped here because rows can shrink on init and the wheel handler does not cap
        // listScroll at the top end.
        listScroll = Math.max(0, Math.min(listScroll, Math.max(0, rows.size() - vis)));
        for (int i = 0; i < vis && i + listScroll < rows.size(); i++) {
            Row row = rows.get(i + listScroll);
            int y = ry + 4 + i * LIST_ROW;
            boolean hover = !row.header() && smx >= 0 && smx < LIST_W && smy >= 4 + i * LIST_ROW && smy < 4 + (i + 1) * LIST_ROW;
            boolean sel = row.guide() != null && row.guide() == current;
            if (sel) g.fill(rx + 2, y - 2, rx + LIST_W - 2, y + LIST_ROW - 4, 0x8040A0FF);
            else if (hover) g.fill(rx + 2, y - 2, rx + LIST_W - 2, y + LIST_ROW - 4, 0x50FFFFFF);
            int colour = row.header() ? 0xFFD24A : (sel ? 0xFFFFFF : 0xD0D0D0);
            String text = row.header() ? row.text().toUpperCase() : row.text();
            int indent = row.header() ? 6 : 14;
            g.pose().pushPose();
            g.pose().scale(LIST_SCALE, LIST_SCALE, 1f);
            // The clip width and the x/y positions are divided by LIST_SCALE because they pass
            // through the scaled pose. For a guide row this gives (215 - 14 - 8) / 1.6 = 120 font
            // pixels.
            String clipped = font.plainSubstrByWidth(text, (int) ((LIST_W - indent - 8) / LIST_SCALE));
            g.drawString(font, clipped, (int) ((rx + indent) / LIST_SCALE), (int) ((y + 2) / LIST_SCALE), colour, true);
            g.pose().popPose();
        }
        // List scrollbar
        if (rows.size() > vis) {
            scrollbar(g, rx + LIST_W - 5, ry, PANEL_H, listScroll, rows.size() - vis);
        }

        // ---- body
        if (current != null) {
            // Title, larger than the list text.
            g.pose().pushPose();
            g.pose().scale(TITLE_SCALE, TITLE_SCALE, 1f);
            // 216 font pixels * TITLE_SCALE 2.4 ≈ 518, roughly TEXT_W.
            g.drawString(font, font.plainSubstrByWidth(current.title().replace(CREATIVE, ""), 216),
                    (int) ((rx + TEXT_X) / TITLE_SCALE), (int) ((ry + 6) / TITLE_SCALE), 0xEF8977, true);
            g.pose().popPose();

            int top = ry + 24 + 14;
            int maxS = maxBodyScroll();
            bodyScroll = Math.max(0, Math.min(bodyScroll, maxS));
            int y = top;
            int bottom = ry + PANEL_H - 6;
            for (int i = bodyScroll; i < body.size(); i++) {
                Line l = body.get(i);
                y += l.gapBefore();
                // Stops before a line would cross the panel bottom. Gaps count toward this check.
                if (y + bodyLineHeight() > bottom) break;
                g.pose().pushPose();
                g.pose().scale(BODY_SCALE, BODY_SCALE, 1f);
                g.drawString(font, l.seq(), (int) ((rx + TEXT_X) / BODY_SCALE) + l.indent(), (int) (y / BODY_SCALE), l.colour(), true);
                g.pose().popPose();
                y += bodyLineHeight();
            }
            // Body scrollbar
            if (maxS > 0) {
                scrollbar(g, rx + TEXT_X + TEXT_W + 2, ry, PANEL_H, bodyScroll, maxS);
            }
        } else {
            g.drawString(font, "Aucun guide trouvé / No guide found", rx + TEXT_X, ry + 20, 0xFF5555, true);
        }
    }

    /** Thin scrollbar: translucent track plus a fixed-size gold thumb placed at pos / max. */
    private static void scrollbar(GuiGraphics g, int x, int y, int h, int pos, int max) {
        g.fill(x, y + 2, x + 4, y + h - 2, 0x60FFFFFF);
        int barH = Math.max(20, h / 6);
        // Callers only call this with max > 0, so the division is defined. With h = 335 the thumb
        // is 55 tall and travels 276.
        int barY = y + 2 + (int) ((h - 4 - barH) * ((double) pos / max));
        g.fill(x, barY, x + 4, barY + barH, 0xE0FFD24A);
    }

    // ---- input (converted into the scaled space)

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        float sc = scale();
        double smx = mouseX / sc - rootX(), smy = mouseY / sc - rootY();
        if (smx >= 0 && smx < LIST_W && smy >= 4 && smy < PANEL_H) {
            // Header rows are ignored. Since smy < PANEL_H, the row index is at most 14, within
            // the 15 visible rows.
            int idx = (int) ((smy - 4) / LIST_ROW) + listScroll;
            if (idx >= 0 && idx < rows.size() && !rows.get(idx).header()) {
                select(rows.get(idx).guide(), true);
                Minecraft.getInstance().getSoundManager().play(
                        SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        float sc = scale();
        double smx = mouseX / sc - rootX();
        // A wheel notch moves the body 3 lines and the list 2 rows. Only x decides which column
        // scrolls.
        int step = scrollY > 0 ? -3 : 3;
        if (smx < LIST_W) listScroll = Math.max(0, listScroll + (step > 0 ? 2 : -2));
        else bodyScroll = Math.max(0, Math.min(maxBodyScroll(), bodyScroll + step));
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_DOWN) {
            bodyScroll = Math.min(maxBodyScroll(), bodyScroll + 1);
            return true;
        }
        if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_UP) {
            bodyScroll = Math.max(0, bodyScroll - 1);
            return true;
        }
        if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_DOWN) {
            bodyScroll = Math.min(maxBodyScroll(), bodyScroll + visibleBodyLines());
            return true;
        }
        if (keyCode == org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_UP) {
            bodyScroll = Math.max(0, bodyScroll - visibleBodyLines());
            return true;
        }
        return false;
    }

    /** Makes the tab open on the given guide, scrolled to the top. */
    public static void preselect(String id) {
        // init keeps this guide with scroll 0 if the id exists and is visible to the current game
        // mode. Otherwise init falls back to the first guide.
        selectedId = id;
        bodyScroll = 0;
    }
}
