// Stand-in for Minecraft: net.minecraft.world.level.levelgen.DensityFunction, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {

    public class NoiseHolder {
    }
}
