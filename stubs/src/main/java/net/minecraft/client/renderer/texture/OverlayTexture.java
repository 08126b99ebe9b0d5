// Stand-in for Minecraft: net.minecraft.client.renderer.texture.OverlayTexture, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * 0 here; Minecraft's is 655360.
     */
    public static final int NO_OVERLAY = 0;
}
