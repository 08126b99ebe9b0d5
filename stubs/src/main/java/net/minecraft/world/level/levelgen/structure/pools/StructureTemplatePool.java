// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

// Weighted choices of pool elements.
public class StructureTemplatePool {
    // Reads {"elements": [{"weight": n, "element": {"element_type": "minecraft:single_pool_element", "location": "ns:path"}}]}.
    public static final Codec<StructureTemplatePool> DIRECT_CODEC = new Codec<>() {
        // Unlike the game's codec, this one needs no fallback key and takes any weight, where the
        // game accepts only 1 to 150; a weight of zero or less adds the element no times.
        @Override
        public <T> DataResult<StructureTemplatePool> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T elements = map.get("elements");
                if (elements == null) return DataResult.error(() -> "No key elements in " + map.keySet());
                return ops.getList(elements).flatMap(list -> {
                    List<StructurePoolElement> templates = new ArrayList<>();
                    for (T entry : list) {
                        DataResult<Map<String, T>> em = ops.getMap(entry);
                        if (!em.isSuccess()) return DataResult.error(() -> em.error().get());
                        T w = em.getOrThrow().get("weight"), e = em.getOrThrow().get("element");
                        int weight = w == null ? 1 : ops.getNumberValue(w).result().map(Number::intValue).orElse(1);
                        if (e == null) return DataResult.error(() -> "No key element in pool entry");
                        DataResult<StructurePoolElement> element = element(ops, e);
                        if (!element.isSuccess()) return DataResult.error(() -> element.error().get());
                        for (int i = 0; i < weight; i++) templates.add(element.getOrThrow());
                    }
                    return DataResult.success(new StructureTemplatePool(templates));
                });
            });
        }
    };

    // A pool by id, from the template pool registry.
    public static final Codec<Holder<StructureTemplatePool>> CODEC = ResourceLocation.CODEC.comapFlatMap(id ->
            BuiltInRegistries.getOrCreate(Registries.TEMPLATE_POOL).getHolder(ResourceKey.create(Registries.TEMPLATE_POOL, id))
                    .<DataResult<Holder<StructureTemplatePool>>>map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown template pool " + id)),
            h -> h.unwrapKey().map(ResourceKey::location).orElse(null));

    private final List<StructurePoolElement> templates;

    public StructureTemplatePool(List<StructurePoolElement> templates) {
        this.templates = List.copyOf(templates);
    }

    /**
     * Any element_type other than empty is read as a single element of its location, and
     * processors and projection are ignored, where the game decodes each type on its own.
     */
    private static <T> DataResult<StructurePoolElement> element(DynamicOps<T> ops, T input) {
        return ops.getMap(input).flatMap(m -> {
            String type = m.get("element_type") == null ? "" : ops.getStringValue(m.get("element_type")).result().orElse("");
            if (type.endsWith("empty_pool_element")) return DataResult.success(EmptyPoolElement.INSTANCE);
            T loc = m.get("location");
            if (loc == null) return DataResult.error(() -> "No key location in pool element");
            return ops.getStringValue(loc).flatMap(s -> {
                ResourceLocation id = ResourceLocation.tryParse(s);
                return id == null ? DataResult.error(() -> "Bad template id " + s)
                        : DataResult.success(new SinglePoolElement(Either.left(id)));
            });
        });
    }

    // One element, each entry of the list (weights repeat entries) equally likely; empty for an empty pool.
    public StructurePoolElement getRandomTemplate(RandomSource random) {
        return templates.isEmpty() ? EmptyPoolElement.INSTANCE : templates.get(random.nextInt(templates.size()));
    }

    public List<StructurePoolElement> getShuffledTemplates(RandomSource random) {
        List<StructurePoolElement> out = new ArrayList<>(templates);
        Collections.shuffle(out, new Random(random.nextLong()));
        return out;
    }
}
