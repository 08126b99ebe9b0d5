package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.registry.LegacySkills;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.tslat.aoa3.client.AoAKeybinds;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.client.render.AoAGuiElementRenderers;
import net.tslat.aoa3.client.render.custom.AoASkillRenderer;
import net.tslat.aoa3.common.registration.AoAConfigs;
import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.RegistryUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Lays the skills HUD out as a compact grid.
 *
 *  The skill list is wrapped into a grid anchored at the top-right corner below the
 *  resources panel, using the column count that gives the largest scale (at most 1)
 *  within the available space. We overwrite {@code renderSkills} wholesale. */
@Mixin(value = AoAGuiElementRenderers.class, remap = false)
public abstract class SkillsHudLayoutMixin {

    /** Pixels between grid cells, before scaling. */
    private static final int AOAPLUS_GAP = 1;
    /** Below the resources panel that AoA draws along the top edge. */
    private static final int AOAPLUS_TOP_MARGIN = 2;
    /** Extra right margin, before scaling. */
    private static final int AOAPLUS_RIGHT_MARGIN = 0;

    /** Ids of our legacy skills, which are drawn after the native ones. */
    private static Set<ResourceLocation> aoaplus$legacyIds;
    /**
     * These last-layout values are written only by the grid method.
     */
    private static int aoaplus$lastCols;
    private static int aoaplus$lastRows;
    private static float aoaplus$lastScale;

    @Inject(method = "renderSkills", at = @At("HEAD"), cancellable = true)
    private static void aoaplus$gridSkills(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();

        // In these cases the native renderer runs unchanged.
        if (!AoAKeybinds.statusSkillGui || mc.player == null || mc.player.isSpectator() || mc.options.hideGui)
            return;

        // Cancelled before the empty check, so an empty skill list draws nothing at all.
        ci.cancel();

        List<AoASkill.Instance> skills = aoaplus$ordered();
        int n = skills.size();
        if (n == 0)
            return;

        // Every cell takes the largest width and height, so any skill fits any cell.
        int cellW = 0;
        int cellH = 0;

        for (AoASkill.Instance skill : skills) {
            AoASkillRenderer r = AoAGuiElementRenderers.getSkillRenderer(skill.type());
            cellW = Math.max(cellW, r.hudRenderWidth(skill));
            cellH = Math.max(cellH, r.hudRenderHeight(skill));
        }

        Window window = mc.getWindow();
        int screenW = window.getGuiScaledWidth();
        int screenH = window.getGuiScaledHeight();
        int top = AoAGuiElementRenderers.resourcesRenderHeightOffset + AOAPLUS_TOP_MARGIN;

        float availW = screenW * 0.45F;
        // Height never drops below 40% of one cell, so the scale stays positive when top is below
        // 62% of the screen.
        float availH = Math.max(screenH * 0.62F - top, cellH * 0.4F);

        // Pick the column count (at most 10) that yields the largest scale; on a tie the
        // count closest to 5 wins.
        int bestCols = Math.min(n, 5);
        // Starts at -1 so the first candidate always wins.
        float bestScale = -1F;
        boolean anyDivides = false;

        // Example: 12 skills, where 4 and 6 divide, so only divisors are tried and 1 to 3 fall to
        // the 4-column rule. With 7 skills only 7 columns remain; 13 skills try 4 to 10.
        for (int c = 4; c <= 10; c++)
            if (c <= n && n % c == 0)
                anyDivides = true;

        for (int c = 1; c <= Math.min(n, 10); c++) {
            if (anyDivides && n % c != 0)
                continue; // a perfect grid is available; only fill it

            if (c < Math.min(n, 4))
                continue; // at least 4 columns when there are enough skills

            // Ceiling division: 13 skills in 5 columns take 3 rows.
            int rows = (n + c - 1) / c;
            float gw = c * cellW + (c - 1) * AOAPLUS_GAP;
            float gh = rows * cellH + (rows - 1) * AOAPLUS_GAP;
            float s = Math.min(1F, Math.min(availW / gw, availH / gh));

            // Scales within 0.0001 of each other count as a tie.
            if (s > bestScale + 0.0001F || (Math.abs(s - bestScale) <= 0.0001F && Math.abs(c - 5) < Math.abs(bestCols - 5)))
                bestScale = s;
            else
                continue;

            bestCols = c;
        }

        int cols = bestCols;
        int rows = (n + cols - 1) / cols;
        // The scale is floored at 0.4 and then halved, so it lies between 0.2 and 0.5; a best of
        // 0.8 gives 0.4.
        float scale = Math.max(0.4F, bestScale) * 0.5F;

        aoaplus$lastCols = cols;
        aoaplus$lastRows = rows;
        aoaplus$lastScale = scale;

        int gridW = cols * cellW + (cols - 1) * AOAPLUS_GAP;
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);
        AoASkillRenderer.ProgressRenderType progress = (AoASkillRenderer.ProgressRenderType)AoAConfigs.CLIENT.hudSkillProgressRenderType.get();

        PoseStack pose = guiGraphics.pose();
        pose.pushPose();
        // Anchor the grid's top-right corner; the layout grows down and to the left.
        pose.translate(screenW - AOAPLUS_RIGHT_MARGIN, top, 0);
        // Scaling after the translate keeps the loop's offsets in unscaled cell units.
        pose.scale(scale, scale, 1F);

        // Depth testing is off while the cells are drawn and turned back on afterwards.
        RenderSystem.disableDepthTest();

        for (int i = 0; i < n; i++) {
            AoASkill.Instance skill = skills.get(i);
            int col = i % cols;
            int row = i / cols;

            pose.pushPose();
            // Shifting by -gridW puts the grid's right edge on the anchor, with column 0 leftmost.
            pose.translate(-gridW + col * (cellW + AOAPLUS_GAP), row * (cellH + AOAPLUS_GAP), 0);

            AoASkillRenderer renderer = AoAGuiElementRenderers.getSkillRenderer(skill.type());
            renderer.renderInHud(RenderContext.of(guiGraphics), skill, partialTick, progress, true);
            pose.popPose();
        }

        RenderSystem.enableDepthTest();
        pose.popPose();
    }

    /** Native skills in the client's own order, then our legacy skills. */
    private static List<AoASkill.Instance> aoaplus$ordered() {
        // The legacy id set is built once and cached.
        if (aoaplus$legacyIds == null) {
            Set<ResourceLocation> ids = new HashSet<>();
            LegacySkills.SKILLS.getEntries().forEach(h -> ids.add(h.getId()));
            aoaplus$legacyIds = ids;
        }

        List<AoASkill.Instance> ours = new ArrayList<>();
        List<AoASkill.Instance> natives = new ArrayList<>();

        for (AoASkill.Instance skill : ClientPlayerDataManager.get().getSkills())
            (aoaplus$legacyIds.contains(RegistryUtil.getId(skill.type())) ? ours : natives).add(skill);

        // Legacy skills go after the natives; each group keeps the client's order.
        natives.addAll(ours);

        return natives;
    }
}
