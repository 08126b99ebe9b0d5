// Stand-in for Minecraft: net.minecraft.client.renderer.FogRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

// No fog is drawn by the stand-in.
public class FogRenderer {
    public static void levelFogColor() {
    }

    public static void setupNoFog() {
    }

    public enum FogMode {
        FOG_TERRAIN
    }
}
