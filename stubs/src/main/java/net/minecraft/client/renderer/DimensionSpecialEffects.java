// Stand-in for Minecraft: net.minecraft.client.renderer.DimensionSpecialEffects, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class DimensionSpecialEffects {

    public static class SkyType {
    }
}
