// Stand-in for Minecraft: net.minecraft.client.renderer.LightTexture, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

import net.minecraft.world.level.dimension.DimensionType;

public class LightTexture {
    // Block light in the low 16 bits, sky light in the high 16 bits.
    public static int pack(int blockLight, int skyLight) {
        // Minecraft packs block << 4 | sky << 20 instead.
        return (skyLight << 16) | blockLight;
    }

    // Light levels 0..15 map linearly onto 0..1.
    public static float getBrightness(DimensionType dimensionType, int lightLevel) {
        return lightLevel / 15.0F;
    }
}
