/*
 * Reads volcano data per column: compute takes the noise from the holder and hands block x and z
 * to VolcanoSites, either for the mask or to reshape the base value. The noise only becomes usable
 * after mapAll, which rebuilds the record with the visitor's noise holder. min and max bounds are
 * declared from the mask flag and the base's own range.
 */
package com.minovel.aoaplus.world.density;

import com.minovel.aoaplus.world.volcano.VolcanoSites;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Applies volcano heights from {@link VolcanoSites} on top of a base density. With {@code mask=true}
 * it instead returns the per-column volcano mask. While the noise is not bound, the base passes
 * through unchanged and the mask reads -1 everywhere.
 */
public record VolcanoDensity(DensityFunction base, DensityFunction.NoiseHolder noise, boolean mask)
        implements DensityFunction {
    /**
     * The mask field is optional and defaults to false, so data without it yields the height form.
     */
    public static final MapCodec<VolcanoDensity> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            DensityFunction.HOLDER_HELPER_CODEC.fieldOf("base").forGetter(VolcanoDensity::base),
            DensityFunction.NoiseHolder.CODEC.fieldOf("noise").forGetter(VolcanoDensity::noise),
            Codec.BOOL.optionalFieldOf("mask", false).forGetter(VolcanoDensity::mask)
    ).apply(i, VolcanoDensity::new));

    public static final KeyDispatchDataCodec<VolcanoDensity> CODEC = KeyDispatchDataCodec.of(MAP_CODEC);

    @Override
    public double compute(FunctionContext context) {
        NormalNoise n = noise.noise();
        if (n == null) return mask ? -1.0 : base.compute(context);
        int x = context.blockX();
        int z = context.blockZ();
        // The mask path returns before the base is computed, so the base is never evaluated in
        // mask mode.
        if (mask) return VolcanoSites.mask(n, x, z);
        // Base is evaluated at the full position, including y, and VolcanoSites combines it with
        // the column's volcano data.
        return VolcanoSites.height(n, x, z, base.compute(context));
    }

    @Override
    public void fillArray(double[] densities, ContextProvider contextProvider) {
        // Fill directly, like ColumnCache.
        contextProvider.fillAllDirectly(densities, this);
    }

    @Override
    public DensityFunction mapAll(Visitor visitor) {
        // Rebuilding through visitNoise is what binds the noise holder; the mask flag is carried
        // over unchanged.
        return visitor.apply(new VolcanoDensity(base.mapAll(visitor), visitor.visitNoise(noise), mask));
    }

    @Override
    public double minValue() {
        // Widened to at least -64; for example, a base range of 0..100 is declared as -64..256.
        return mask ? -1.0 : Math.min(base.minValue(), -64.0);
    }

    @Override
    public double maxValue() {
        return mask ? 1.0 : Math.max(base.maxValue(), 256.0);
    }

    @Override
    public KeyDispatchDataCodec<? extends DensityFunction> codec() {
        return CODEC;
    }
}
