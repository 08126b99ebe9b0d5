/*
 * Inclusive integer range read from JSON and drawn uniformly at random.
 */
package com.minovel.aoaplus.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.RandomSource;

/** Simple min/max int descriptor (JSON: optional "min"/"max", default 0). */
public record IntValue(int min, int max) {

    /**
     * Bounds given the wrong way round are reordered, so min 5, max 2 decodes as 2..5.
     */
    public static final Codec<IntValue> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.optionalFieldOf("min", 0).forGetter(IntValue::min),
            Codec.INT.optionalFieldOf("max", 0).forGetter(IntValue::max)
    ).apply(i, (min, max) -> new IntValue(Math.min(min, max), Math.max(min, max))));

    public static IntValue of(int v) {
        return new IntValue(v, v);
    }

    public int get(RandomSource rand) {
        if (min == max) return max;
        // Both ends are reachable: 2..5 gives nextInt(4) + 2.
        return rand.nextInt(1 + max - min) + min;
    }
}
