// Stand-in for Minecraft: net.minecraft.world.level.material.FluidState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    // Reads {"Name": "minecraft:water", "Properties": {"level": "8", "falling": "true"}}; no level means a source.
    public static final Codec<FluidState> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<FluidState> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T name = map.get("Name");
                if (name == null) return DataResult.error(() -> "No key Name in " + map.keySet());
                return ops.getStringValue(name).flatMap(id -> {
                    Fluids.EMPTY.getClass(); // makes sure the built-in fluids are registered
                    ResourceLocation rl = ResourceLocation.tryParse(id);
                    Optional<Fluid> fluid = rl == null ? Optional.empty() : BuiltInRegistries.FLUID.getOptional(rl);
                    if (fluid.isEmpty()) return DataResult.error(() -> "Unknown fluid " + id);
                    String level = null, falling = null;
                    T props = map.get("Properties");
                    if (props != null) {
                        DataResult<Map<String, T>> pm = ops.getMap(props);
                        if (!pm.isSuccess()) return DataResult.error(() -> pm.error().get());
                        T l = pm.getOrThrow().get("level"), f = pm.getOrThrow().get("falling");
                        level = l == null ? null : ops.getStringValue(l).result().orElse(null);
                        falling = f == null ? null : ops.getStringValue(f).result().orElse(null);
                    }
                    // Any falling text but true counts as false, where the game rejects a value
                    // that is not a boolean.
                    boolean fall = "true".equals(falling);
                    if (level == null) return DataResult.success(fluid.get().getSource(fall));
                    try {
                        int amount = Integer.parseInt(level);
                        if (amount < 1 || amount > 8) return DataResult.error(() -> "Bad fluid level " + amount);
                        return DataResult.success(fluid.get().getFlowing(amount, fall));
                    } catch (NumberFormatException e) {
                        String bad = level;
                        return DataResult.error(() -> "Bad fluid level " + bad);
                    }
                });
            });
        }
    };

    private final Fluid type;
    private final int amount;
    private final boolean falling;
    private final boolean source;

    FluidState(Fluid type, int amount, boolean falling, boolean source) {
        this.type = type;
        this.amount = amount;
        this.falling = falling;
        this.source = source;
    }

    public Fluid getType() {
        return type;
    }

    public boolean isEmpty() {
        return type == Fluids.EMPTY;
    }

    public boolean is(Fluid fluid) {
        return type == fluid;
    }

    public boolean is(TagKey<Fluid> tag) {
        return BuiltInRegistries.FLUID.isInTag(tag, BuiltInRegistries.FLUID.getKey(type));
    }

    // The block that holds this fluid (air for no fluid).
    public BlockState createLegacyBlock() {
        // Always the block's default state, whatever the amount or falling, while the game sets
        // the liquid block's level from them.
        return type.legacyBlock();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FluidState f && f.type == type && f.amount == amount && f.falling == falling && f.source == source;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, falling, source);
    }
}
