// Stand-in for the host mod: net.tslat.aoa3.client.render.custom.AoASkillRenderer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render.custom;

public class AoASkillRenderer {

    public static class ProgressRenderType {
    }
}
