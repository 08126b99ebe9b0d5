// Stand-in for the host mod: net.tslat.aoa3.client.render.AoAGuiElementRenderers, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.tslat.aoa3.client.AoAKeybinds;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.client.render.custom.AoASkillRenderer;
import net.tslat.aoa3.common.registration.AoAConfigs;
import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.player.skill.AoASkill;

// The host's HUD parts: the skills, drawn one under the other below the resources.
public final class AoAGuiElementRenderers {
    private static final Map<AoASkill, AoASkillRenderer> SKILL_RENDERERS = new HashMap<>();
    private static final AoASkillRenderer DEFAULT_SKILL_RENDERER = new AoASkillRenderer();

    // Height taken by the resource bars at the top of the screen.
    public static int resourcesRenderHeightOffset = 0;

    private AoAGuiElementRenderers() {
    }

    public static AoASkillRenderer getSkillRenderer(AoASkill skill) {
        return SKILL_RENDERERS.getOrDefault(skill, DEFAULT_SKILL_RENDERER);
    }

    public static void renderSkills(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        if (!AoAKeybinds.statusSkillGui)
            return;

        RenderContext context = RenderContext.of(guiGraphics);
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);

        for (AoASkill.Instance skill : ClientPlayerDataManager.get().getSkills())
            getSkillRenderer(skill.type()).renderInHud(context, skill, partialTick, AoAConfigs.CLIENT.hudSkillProgressRenderType.get(), false);
    }
}
