// Stand-in for Minecraft: net.minecraft.world.level.levelgen.synth.NormalNoise, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {

    public static class NoiseParameters {
    }
}
