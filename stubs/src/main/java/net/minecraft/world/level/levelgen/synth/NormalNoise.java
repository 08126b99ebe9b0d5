// Stand-in for Minecraft: net.minecraft.world.level.levelgen.synth.NormalNoise, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.synth;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.RandomSource;

// Octaves of gradient (Perlin) noise; values stay roughly within -1..1.
public class NormalNoise {
    private final Octave[] octaves;
    private final double[] amplitudes;
    private final double[] frequencies;
    private final double norm;

    /**
     * The game's NormalNoise sums two Perlin noises sampled at offset scales, with its own value
     * factor; this single set of octaves gives other values for the same seed.
     */
    private NormalNoise(RandomSource random, NoiseParameters params) {
        int n = params.amplitudes().size();
        this.octaves = new Octave[n];
        this.amplitudes = new double[n];
        this.frequencies = new double[n];
        double sum = 0;
        for (int i = 0; i < n; i++) {
            octaves[i] = new Octave(random);
            amplitudes[i] = params.amplitudes().get(i);
            frequencies[i] = Math.pow(2.0, params.firstOctave() + i);
            sum += Math.abs(amplitudes[i]);
        }
        this.norm = sum == 0 ? 0 : 1.0 / sum;
    }

    public static NormalNoise create(RandomSource random, NoiseParameters params) {
        return new NormalNoise(random, params);
    }

    public double getValue(double x, double y, double z) {
        double v = 0;
        for (int i = 0; i < octaves.length; i++) {
            if (amplitudes[i] == 0) continue;
            double f = frequencies[i];
            v += amplitudes[i] * octaves[i].noise(x * f, y * f, z * f);
        }
        // Perlin values rarely pass ±0.7, so the sum is stretched to use the -1..1 range.
        return v * norm * 1.4;
    }

    // firstOctave: the lowest octave as a power of two of the frequency; amplitudes: the weight of each octave from there.
    public record NoiseParameters(int firstOctave, List<Double> amplitudes) {
        /**
         * Amplitudes pass through float here, so they lose precision the game's double list keeps.
         */
        public static final Codec<NoiseParameters> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.INT.fieldOf("firstOctave").forGetter(NoiseParameters::firstOctave),
                Codec.FLOAT.listOf().<List<Double>>xmap(l -> l.stream().map(Float::doubleValue).toList(),
                        l -> l.stream().map(Double::floatValue).toList()).fieldOf("amplitudes").forGetter(NoiseParameters::amplitudes)
        ).apply(i, NoiseParameters::new));
    }

    // One octave of improved gradient noise with a shuffled permutation and a random offset.
    private static final class Octave {
        private final int[] perm = new int[512];
        private final double ox;
        private final double oy;
        private final double oz;

        Octave(RandomSource random) {
            ox = random.nextDouble() * 256.0;
            oy = random.nextDouble() * 256.0;
            oz = random.nextDouble() * 256.0;
            int[] p = new int[256];
            for (int i = 0; i < 256; i++) p[i] = i;
            for (int i = 255; i > 0; i--) {
                int j = random.nextInt(i + 1);
                int t = p[i];
                p[i] = p[j];
                p[j] = t;
            }
            for (int i = 0; i < 512; i++) perm[i] = p[i & 255];
        }

        double noise(double x, double y, double z) {
            x += ox;
            y += oy;
            z += oz;
            int X = (int) Math.floor(x) & 255, Y = (int) Math.floor(y) & 255, Z = (int) Math.floor(z) & 255;
            x -= Math.floor(x);
            y -= Math.floor(y);
            z -= Math.floor(z);
            double u = fade(x), v = fade(y), w = fade(z);
            int a = perm[X] + Y, aa = perm[a] + Z, ab = perm[a + 1] + Z;
            int b = perm[X + 1] + Y, ba = perm[b] + Z, bb = perm[b + 1] + Z;
            return lerp(w, lerp(v, lerp(u, grad(perm[aa], x, y, z), grad(perm[ba], x - 1, y, z)),
                            lerp(u, grad(perm[ab], x, y - 1, z), grad(perm[bb], x - 1, y - 1, z))),
                    lerp(v, lerp(u, grad(perm[aa + 1], x, y, z - 1), grad(perm[ba + 1], x - 1, y, z - 1)),
                            lerp(u, grad(perm[ab + 1], x, y - 1, z - 1), grad(perm[bb + 1], x - 1, y - 1, z - 1))));
        }

        private static double fade(double t) {
            return t * t * t * (t * (t * 6 - 15) + 10);
        }

        private static double lerp(double t, double a, double b) {
            return a + t * (b - a);
        }

        private static double grad(int hash, double x, double y, double z) {
            int h = hash & 15;
            double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
            return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
        }
    }
}
