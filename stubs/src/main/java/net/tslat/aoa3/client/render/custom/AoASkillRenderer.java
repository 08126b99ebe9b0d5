// Stand-in for the host mod: net.tslat.aoa3.client.render.custom.AoASkillRenderer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render.custom;

import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.player.skill.AoASkill;

// Draws one skill in the HUD: a 32 x 32 cell (drawing is not rebuilt).
public class AoASkillRenderer {
    public int hudRenderWidth(AoASkill.Instance skill) {
        return 32;
    }

    public int hudRenderHeight(AoASkill.Instance skill) {
        return 32;
    }

    public void renderInHud(RenderContext renderContext, AoASkill.Instance skill, float partialTick, ProgressRenderType progressRenderType, boolean renderForLevelUp) {
    }

    public enum ProgressRenderType {
        BAR
    }
}
