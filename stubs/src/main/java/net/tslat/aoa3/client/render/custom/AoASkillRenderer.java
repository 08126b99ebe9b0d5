// Stand-in for the host mod: net.tslat.aoa3.client.render.custom.AoASkillRenderer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render.custom;

import net.tslat.aoa3.library.object.RenderContext;
import net.tslat.aoa3.player.skill.AoASkill;

// Draws one skill in the HUD: a 32 x 32 cell; the stand-in writes only the skill's id and level in it.
public class AoASkillRenderer {
    public int hudRenderWidth(AoASkill.Instance skill) {
        return 32;
    }

    public int hudRenderHeight(AoASkill.Instance skill) {
        return 32;
    }

    public void renderInHud(RenderContext renderContext, AoASkill.Instance skill, float partialTick, ProgressRenderType progressRenderType, boolean renderForLevelUp) {
        renderContext.graphics().drawString(net.minecraft.client.Minecraft.getInstance().font,
                net.tslat.aoa3.util.RegistryUtil.getId(skill.type()) + " " + skill.getLevel(), 0, 0, 0xFFFFFF, true);
    }

    public enum ProgressRenderType {
        BAR
    }
}
