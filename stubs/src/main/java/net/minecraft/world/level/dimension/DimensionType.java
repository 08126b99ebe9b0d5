// Stand-in for Minecraft: net.minecraft.world.level.dimension.DimensionType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

// The shape of a dimension: ceiling, lowest y, total height, the height portals and spreading may use, ambient light,
// and the special effects (sky, clouds, fog) its client draws.
public record DimensionType(boolean hasCeiling, int minY, int height, int logicalHeight, float ambientLight, ResourceLocation effectsLocation) {
    public static final ResourceLocation OVERWORLD_EFFECTS = ResourceLocation.withDefaultNamespace("overworld");

    /**
     * Defaults the effects to overworld; Minecraft's record has no such shortened constructor.
     */
    public DimensionType(boolean hasCeiling, int minY, int height, int logicalHeight, float ambientLight) {
        this(hasCeiling, minY, height, logicalHeight, ambientLight, OVERWORLD_EFFECTS);
    }
}
