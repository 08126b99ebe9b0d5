// Stand-in for Minecraft: net.minecraft.client.renderer.FogRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class FogRenderer {

    public static class FogMode {
    }
}
