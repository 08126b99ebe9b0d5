// Stand-in for Minecraft: net.minecraft.util.RandomSource, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Wraps java.util.Random here; Minecraft's create returns its own LegacyRandomSource.
     */
    static RandomSource create() {
        return new JavaRandom(new Random());
    }

    static RandomSource create(long seed) {
        return new JavaRandom(new Random(seed));
    }

    int nextInt(int bound);

    long nextLong();

    float nextFloat();

    double nextDouble();

    boolean nextBoolean();

    double nextGaussian();

    // The plain implementation: java.util.Random underneath.
    class JavaRandom implements RandomSource {
        private final Random random;

        public JavaRandom(Random random) {
            this.random = random;
        }

        @Override public int nextInt(int bound) { return random.nextInt(bound); }
        @Override public long nextLong() { return random.nextLong(); }
        @Override public float nextFloat() { return random.nextFloat(); }
        @Override public double nextDouble() { return random.nextDouble(); }
        @Override public boolean nextBoolean() { return random.nextBoolean(); }
        @Override public double nextGaussian() { return random.nextGaussian(); }
    }
}
