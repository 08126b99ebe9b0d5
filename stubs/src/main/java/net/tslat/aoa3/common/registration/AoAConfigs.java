// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoAConfigs, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

import java.util.function.Supplier;

import net.tslat.aoa3.client.render.custom.AoASkillRenderer;

// The host's settings, at their default values.
public final class AoAConfigs {
    public static final ClientConfig CLIENT = new ClientConfig();

    private AoAConfigs() {
    }

    public static class ClientConfig {
        // How skill progress is drawn in the HUD.
        public final Supplier<AoASkillRenderer.ProgressRenderType> hudSkillProgressRenderType = () -> AoASkillRenderer.ProgressRenderType.BAR;
    }
}
