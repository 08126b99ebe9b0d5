// Stand-in for Minecraft: net.minecraft.world.level.biome.Climate, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

public class Climate {
    // Samples the climate parameters that pick biomes (the stand-in's biome sources need none).
    public static class Sampler {
    }
}
