// Stand-in for Minecraft: net.minecraft.world.level.levelgen.DensityFunction, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

// A value at each block position, as used by terrain shaping.
public interface DensityFunction {
    // A number (constant), an id of the density function registry, or {"type": "<type id>", ...}.
    Codec<DensityFunction> HOLDER_HELPER_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<DensityFunction> parse(DynamicOps<T> ops, T input) {
            DataResult<Number> number = ops.getNumberValue(input);
            if (number.isSuccess()) return DataResult.success(constant(number.getOrThrow().doubleValue()));
            DataResult<String> name = ops.getStringValue(input);
            if (name.isSuccess()) {
                ResourceLocation id = ResourceLocation.tryParse(name.getOrThrow());
                Registry<DensityFunction> functions = BuiltInRegistries.getOrCreate(
                        ResourceKey.<DensityFunction>createRegistryKey(ResourceLocation.withDefaultNamespace("worldgen/density_function")));
                // A named function comes back bare and is looked up in the built-in registry at
                // parse time, so it must already be registered; Minecraft resolves it through a
                // registry holder and wraps it.
                DensityFunction f = id == null ? null : functions.getOptional(id).orElse(null);
                return f != null ? DataResult.success(f) : DataResult.error(() -> "Unknown density function " + name.getOrThrow());
            }
            return ops.getMap(input).flatMap(map -> {
                T type = map.get("type");
                if (type == null) return DataResult.error(() -> "No key type in " + map.keySet());
                return ops.getStringValue(type).flatMap(t -> {
                    ResourceLocation id = ResourceLocation.tryParse(t);
                    MapCodec<? extends DensityFunction> codec = id == null ? null
                            : BuiltInRegistries.getOrCreate(Registries.DENSITY_FUNCTION_TYPE).getOptional(id).orElse(null);
                    if (codec == null) return DataResult.error(() -> "Unknown density function type " + t);
                    return decode(codec, ops, map);
                });
            });
        }
    };

    private static <T> DataResult<DensityFunction> decode(MapCodec<? extends DensityFunction> codec, DynamicOps<T> ops, Map<String, T> map) {
        return codec.decode(ops, map).map(f -> f);
    }

    private static DensityFunction constant(double value) {
        return new DensityFunction() {
            @Override public double compute(FunctionContext context) { return value; }
            @Override public void fillArray(double[] densities, ContextProvider provider) { java.util.Arrays.fill(densities, value); }
            @Override public DensityFunction mapAll(Visitor visitor) { return visitor.apply(this); }
            @Override public double minValue() { return value; }
            @Override public double maxValue() { return value; }
            // A unit codec, so encoding a constant keeps none of its value; Minecraft's constant
            // encodes the number.
            @Override public KeyDispatchDataCodec<? extends DensityFunction> codec() { return KeyDispatchDataCodec.of(MapCodec.unit(() -> this)); }
        };
    }

    double compute(FunctionContext context);

    void fillArray(double[] densities, ContextProvider provider);

    // Rebuilds this function with the visitor applied to it and to what it reads (noises included).
    DensityFunction mapAll(Visitor visitor);

    double minValue();

    double maxValue();

    KeyDispatchDataCodec<? extends DensityFunction> codec();

    interface FunctionContext {
        int blockX();

        int blockY();

        int blockZ();
    }

    interface ContextProvider {
        FunctionContext forIndex(int index);

        // Computes each entry with the function at that index's position.
        default void fillAllDirectly(double[] values, DensityFunction function) {
            for (int i = 0; i < values.length; i++) values[i] = function.compute(forIndex(i));
        }
    }

    interface Visitor {
        DensityFunction apply(DensityFunction function);

        default NoiseHolder visitNoise(NoiseHolder holder) {
            return holder;
        }
    }

    // Noise parameters by id, and the noise made from them once the generator binds it (null before).
    record NoiseHolder(Holder<NormalNoise.NoiseParameters> noiseData, @Nullable NormalNoise noise) {
        /**
         * Takes only ids already in the built-in noise registry; Minecraft's noise codec also
         * accepts inline parameters.
         */
        public static final Codec<NoiseHolder> CODEC = ResourceLocation.CODEC.comapFlatMap(id ->
                BuiltInRegistries.getOrCreate(Registries.NOISE).getHolder(ResourceKey.create(Registries.NOISE, id))
                        .<DataResult<NoiseHolder>>map(h -> DataResult.success(new NoiseHolder(h, null)))
                        .orElseGet(() -> DataResult.error(() -> "Unknown noise " + id)),
                h -> h.noiseData().unwrapKey().map(ResourceKey::location).orElse(null));
    }
}
