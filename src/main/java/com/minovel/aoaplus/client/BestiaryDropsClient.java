package com.minovel.aoaplus.client;

import com.minovel.aoaplus.content.BestiaryDrops;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Cote client du bloc "Drops" de la fiche Bestiaire.
 *
 * Les drops viennent d'un cache alimente par les reponses du serveur. Si une entite est absente du
 * cache, un {@link BestiaryDrops.Request} est envoye (une seule fois tant qu'elle est en attente).
 */
public final class BestiaryDropsClient {
    private BestiaryDropsClient() {}

    /** Echelle appliquee a tout le bloc (entete + lignes). */
    public static final float SCALE = 1.5F;

    /** Hauteur d'entete (la ligne "Drops / indice" + spacing). */
    private static final int HEADER = 14;
    /** Hauteur d'une ligne item : icone 18 px + 4 px de marge. */
    private static final int ROW = 22;
    /** Padding bas du bloc (pour ne pas coller au bord du panneau). */
    private static final int PAD = 10;

    /** Cadre (slot) des items. */
    private static final ResourceLocation SLOT = ResourceLocation.withDefaultNamespace("container/slot");

    /** Cache des drops par entite ; absent = pas encore recu. */
    private static final Map<ResourceLocation, List<BestiaryDrops.Entry>> CACHE = new HashMap<>();
    /**
     * Ids with a request already sent and no reply yet. This keeps get, called every frame, from
     * sending again.
     */
    private static final Set<ResourceLocation> PENDING = new HashSet<>();

    /** Reponse serveur -> cache. */
    public static void receive(ResourceLocation id, List<BestiaryDrops.Entry> drops) {
        // A reply replaces any cached list. An empty list is stored as non-null, so an entity with
        // no drops is never requested again.
        CACHE.put(id, drops);
        PENDING.remove(id);
    }

    /** Lecture paresseuse : retourne {@code null} tant que la reponse n'est pas la. */
    public static List<BestiaryDrops.Entry> get(ResourceLocation id) {
        List<BestiaryDrops.Entry> d = CACHE.get(id);
        // PENDING.add returns false for an id already pending, so only the first miss sends a
        // request.
        if (d == null && PENDING.add(id) && Minecraft.getInstance().getConnection() != null)
            PacketDistributor.sendToServer(new BestiaryDrops.Request(id));
        return d;
    }

    /** Hauteur a reserver pour le bloc dans le scroll, mise a l'echelle {@link #SCALE}. */
    public static int sectionHeight(ResourceLocation id) {
        List<BestiaryDrops.Entry> d = CACHE.get(id);
        // Missing or empty drops still reserve one row for the loading or none line. With 3 drops:
        // (14 + 66 + 10) * 1.5 = 135. With none: (14 + 22 + 10) * 1.5 = 69.
        int rows = (d == null || d.isEmpty()) ? 1 : d.size();
        return (int) ((HEADER + rows * ROW + PAD) * SCALE);
    }

    /** Pourcentage affiche (ex : "8 %" ; "< 1 %" pour les drops tres rares). */
    public static String pct(float chance) {
        // 0.995 and above shows as 100. Anything under 0.01 shows "< 1 %" instead of rounding to
        // "0 %". For example, 0.084 shows "8 %".
        if (chance >= 0.995F) return "100 %";
        if (chance < 0.01F) return "< 1 %";
        return Math.round(chance * 100) + " %";
    }

    /** Code couleur selon la chance ({@code §c/§6/§e/§a}). */
    private static String col(float c) {
        // Bounds are inclusive at the low end: exactly 0.50 is green and exactly 0.10 is yellow.
        return c >= 0.50F ? "\u00a7a" : c >= 0.10F ? "\u00a7e" : c >= 0.01F ? "\u00a76" : "\u00a7c";
    }

    private static String qty(int min, int max) {
        // Shows "2" when min equals max, otherwise "1-3".
        return min == max ? String.valueOf(min) : min + "-" + max;
    }

    /**
     * Dessine l'entete + la liste des drops de {@code id} a ({@code left}, {@code top}) **non mis a
     * l'echelle** (les coordonnees de souris sont converties pour la hover).
     */
    public static void render(GuiGraphics g, int left, int top, int mouseX, int mouseY, ResourceLocation id) {
        Font font = Minecraft.getInstance().font;
        // This may send the request, so the first frames see null.
        List<BestiaryDrops.Entry> drops = get(id);

        // tout le bloc est dessine dans un repere ou 0,0 = coin haut-gauche du contenu, mis a
        // l'echelle SCALE ; les coordonnees d'icone/texte sont en unites AVANT-scale.
        PoseStack pose = g.pose();
        pose.pushPose();
        // z 200 lifts the whole block above what the screen drew before it.
        pose.translate(left, top, 200);
        pose.scale(SCALE, SCALE, 1F);

        // entete
        g.drawString(font, Component.translatable("gui.aoaplus.bestiary.drops").withStyle(ChatFormatting.BOLD)
                        .append(Component.literal(" ").append(Component.translatable("gui.aoaplus.bestiary.drops.hint")
                                .withStyle(ChatFormatting.GRAY)).withStyle(s -> s.withBold(false))),
                0, 0, 0xFFFFFF, true);

        BestiaryDrops.Entry hovered = null;
        if (drops == null) {
            g.drawString(font, Component.translatable("gui.aoaplus.bestiary.drops.loading")
                            .withStyle(ChatFormatting.GRAY), 0, HEADER + 5, 0xFFFFFF, true);
        } else if (drops.isEmpty()) {
            g.drawString(font, Component.translatable("gui.aoaplus.bestiary.drops.none")
                            .withStyle(ChatFormatting.GRAY), 0, HEADER + 5, 0xFFFFFF, true);
        } else {
            // souris ramenee dans le repere AVANT-scale
            float mx = (mouseX - left) / SCALE, my = (mouseY - top) / SCALE;
            for (int i = 0; i < drops.size(); i++) {
                BestiaryDrops.Entry e = drops.get(i);
                // y is in pre-scale units. Row 2 sits at 14 + 44 = 58, which is 87 px on screen at
                // 1.5x.
                int y = HEADER + i * ROW;
                g.blitSprite(SLOT, 0, y, 18, 18);
                g.renderItem(e.stack(), 1, y + 1);
                String name = e.stack().getHoverName().getString();
                // Names wider than 190 px are cut to 184 px plus an ellipsis, so the result stays
                // under the limit.
                if (font.width(name) > 190) name = font.plainSubstrByWidth(name, 184) + "\u2026";
                g.drawString(font, name, 23, y + 1, 0xFFFFFF, true);
                g.drawString(font, col(e.chance()) + pct(e.chance()) + "\u00a77   "
                                + Component.translatable("gui.aoaplus.bestiary.drops.qty").getString()
                                + " " + qty(e.min(), e.max()),
                        23, y + 10, 0xFFFFFF, true);
                // zone de survol : slot + nom + marge, sur la hauteur du slot
                if (mx >= 0 && mx < 22 + font.width(e.stack().getHoverName()) + 60 && my >= y && my < y + 18)
                    hovered = e;
            }
        }
        // Popped before the tooltip so it uses raw screen coordinates and the unconverted mouse
        // position.
        pose.popPose();

        // Hover zones are 18 px tall within 22 px rows, so at most one row matches.
        if (hovered != null) {
            // tooltip dans le repere ecran de base : nom + chance + qty + looting
            List<Component> lines = List.of(
                    hovered.stack().getHoverName(),
                    Component.literal("\u00a77" + Component.translatable("gui.aoaplus.bestiary.drops.chance").getString()
                            + " " + col(hovered.chance()) + pct(hovered.chance())),
                    Component.literal("\u00a77" + Component.translatable("gui.aoaplus.bestiary.drops.qty").getString()
                            + " " + qty(hovered.min(), hovered.max())),
                    Component.literal("\u00a79" + Component.translatable("gui.aoaplus.bestiary.drops.looting").getString()
                            + " " + qty(hovered.min(), hovered.maxLooting())));
            // tooltip au-dessus de tous les elements
            pose.pushPose();
            // 400 is above the block's own z of 200.
            pose.translate(0, 0, 400);
            g.renderComponentTooltip(font, lines, mouseX, mouseY);
            pose.popPose();
        }
    }
}
