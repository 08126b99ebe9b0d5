// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructureSet, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

// Structures placed together by one placement; the stand-in knows the random_spread placement only.
public record StructureSet(List<Holder<Structure>> structures, RandomSpreadStructurePlacement placement) {
    // Reads {"structures": [{"structure": "<id>", ...}], "placement": {"type": "minecraft:random_spread", "spacing", "separation", "salt"}}.
    public static final Codec<StructureSet> DIRECT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<StructureSet> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                if (map.get("structures") == null || map.get("placement") == null) return DataResult.error(() -> "No structures or placement in " + map.keySet());
                return ops.getList(map.get("structures")).flatMap(entries -> {
                    List<Holder<Structure>> structures = new ArrayList<>();
                    for (T e : entries) {
                        // Each entry's weight is not read in this stub; Minecraft reads it and
                        // uses it to choose between the structures of the set.
                        DataResult<Holder<Structure>> h = ops.getMap(e).flatMap(m -> m.get("structure") == null ? DataResult.error(() -> "No key structure")
                                : ops.getStringValue(m.get("structure")).flatMap(StructureSet::structure));
                        if (!h.isSuccess()) return DataResult.error(() -> h.error().get());
                        structures.add(h.getOrThrow());
                    }
                    return ops.getMap(map.get("placement")).flatMap(p -> placement(ops, p)).map(p -> new StructureSet(List.copyOf(structures), p));
                });
            });
        }
    };

    private static DataResult<Holder<Structure>> structure(String id) {
        ResourceLocation rl = ResourceLocation.tryParse(id);
        return rl == null ? DataResult.error(() -> "Bad id " + id) : BuiltInRegistries.getOrCreate(Registries.STRUCTURE).getHolder(ResourceKey.create(Registries.STRUCTURE, rl))
                .<DataResult<Holder<Structure>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown structure " + id));
    }

    private static <T> DataResult<RandomSpreadStructurePlacement> placement(DynamicOps<T> ops, Map<String, T> p) {
        T type = p.get("type");
        if (type == null || !ops.getStringValue(type).result().map(t -> t.equals("minecraft:random_spread") || t.equals("random_spread")).orElse(false))
            return DataResult.error(() -> "Unknown placement type " + type);
        DataResult<Integer> spacing = Codec.INT.fieldOf("spacing").decode(ops, p), separation = Codec.INT.fieldOf("separation").decode(ops, p),
                salt = Codec.INT.fieldOf("salt").decode(ops, p);
        // The spread_type is not read in this stub, so every set spreads linearly; Minecraft also
        // reads triangular spread, frequency, exclusion zone and locate offset, and rejects a
        // separation that is not less than the spacing.
        return spacing.flatMap(a -> separation.flatMap(b -> salt.map(c -> new RandomSpreadStructurePlacement(a, b, RandomSpreadType.LINEAR, c))));
    }
}
