// Stand-in for Minecraft: net.minecraft.world.level.biome.Climate, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.biome;

public class Climate {

    public static class Sampler {
    }
}
