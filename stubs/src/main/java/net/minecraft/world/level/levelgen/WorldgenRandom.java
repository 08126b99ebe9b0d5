// Stand-in for Minecraft: net.minecraft.world.level.levelgen.WorldgenRandom, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

import java.util.Random;

import net.minecraft.util.RandomSource;

// The seeded random of a world generation step.
public class WorldgenRandom extends RandomSource.JavaRandom {
    /**
     * Minecraft's constructor takes a RandomSource, not a seed.
     */
    public WorldgenRandom(long seed) {
        super(new Random(seed));
    }
}
