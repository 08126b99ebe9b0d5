// Stand-in for the host mod: net.tslat.aoa3.client.render.dimension.AoADimensionEffectsRenderer, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.render.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

// Sky and fog of an aoa3 dimension: the fog colour is dimmed by the daylight brightness; no thick fog.
public class AoADimensionEffectsRenderer extends DimensionSpecialEffects {
    public AoADimensionEffectsRenderer(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        super(cloudLevel, hasGround, skyType, forceBrightLightmap, constantAmbientLight);
    }

    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) {
        return fogColor.scale(brightness);
    }

    @Override
    public boolean isFoggyAt(int x, int y) {
        return false;
    }
}
