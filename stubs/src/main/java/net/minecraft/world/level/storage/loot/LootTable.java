// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootTable, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// Pools of weighted item entries. The stand-in reads item and empty entries, set_count, and the
// random_chance and killed_by_player conditions; other functions and conditions are ignored.
public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());

    // Reads {"pools": [{"rolls": n, "conditions": [...], "entries": [{"type", "name", "weight", "functions", "conditions"}]}]}.
    public static final Codec<LootTable> DIRECT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<LootTable> parse(DynamicOps<T> ops, T input) {
            try {
                Map<String, T> table = ops.getMap(input).getOrThrow();
                List<Pool> pools = new ArrayList<>();
                if (table.get("pools") != null) {
                    for (T p : ops.getList(table.get("pools")).getOrThrow()) {
                        Map<String, T> pool = ops.getMap(p).getOrThrow();
                        List<Entry> entries = new ArrayList<>();
                        if (pool.get("entries") != null) {
                            for (T e : ops.getList(pool.get("entries")).getOrThrow()) {
                                Map<String, T> entry = ops.getMap(e).getOrThrow();
                                String type = string(ops, entry.get("type"), "minecraft:item");
                                Item item = null;
                                if (type.endsWith("item")) {
                                    ResourceLocation id = ResourceLocation.parse(string(ops, entry.get("name"), ""));
                                    item = BuiltInRegistries.ITEM.getOptional(id).orElse(null);
                                    if (item == null) return DataResult.error(() -> "Unknown loot item " + id);
                                }
                                Range count = new Range(1, 1);
                                if (entry.get("functions") != null) {
                                    for (T f : ops.getList(entry.get("functions")).getOrThrow()) {
                                        Map<String, T> fn = ops.getMap(f).getOrThrow();
                                        if (string(ops, fn.get("function"), "").endsWith("set_count")) count = range(ops, fn.get("count"));
                                    }
                                }
                                entries.add(new Entry(item, (int) number(ops, entry.get("weight"), 1), count, conditions(ops, entry.get("conditions"))));
                            }
                        }
                        pools.add(new Pool(range(ops, pool.get("rolls")), entries, conditions(ops, pool.get("conditions"))));
                    }
                }
                return DataResult.success(new LootTable(pools));
            } catch (IllegalStateException e) {
                return DataResult.error(e::getMessage);
            }
        }
    };

    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = List.copyOf(pools);
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        RandomSource random = params.getLevel().getRandom();
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        for (Pool pool : pools) {
            if (!Condition.all(pool.conditions, params, random)) continue;
            int rolls = pool.rolls.roll(random);
            for (int r = 0; r < rolls; r++) {
                List<Entry> open = new ArrayList<>();
                int total = 0;
                for (Entry e : pool.entries) {
                    if (Condition.all(e.conditions, params, random)) {
                        open.add(e);
                        total += e.weight;
                    }
                }
                if (total <= 0) continue;
                int pick = random.nextInt(total);
                for (Entry e : open) {
                    pick -= e.weight;
                    if (pick < 0) {
                        int n = e.count.roll(random);
                        if (e.item != null && n > 0) out.add(new ItemStack(e.item, n));
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static <T> String string(DynamicOps<T> ops, T value, String fallback) {
        return value == null ? fallback : ops.getStringValue(value).getOrThrow();
    }

    private static <T> double number(DynamicOps<T> ops, T value, double fallback) {
        return value == null ? fallback : ops.getNumberValue(value).getOrThrow().doubleValue();
    }

    // A number, or {"min": a, "max": b} drawn evenly.
    private static <T> Range range(DynamicOps<T> ops, T value) {
        if (value == null) return new Range(1, 1);
        DataResult<Number> n = ops.getNumberValue(value);
        if (n.isSuccess()) return new Range(n.getOrThrow().floatValue(), n.getOrThrow().floatValue());
        Map<String, T> m = ops.getMap(value).getOrThrow();
        return new Range((float) number(ops, m.get("min"), 0), (float) number(ops, m.get("max"), 0));
    }

    private static <T> List<Condition> conditions(DynamicOps<T> ops, T value) {
        List<Condition> out = new ArrayList<>();
        if (value == null) return out;
        for (T c : ops.getList(value).getOrThrow()) {
            Map<String, T> m = ops.getMap(c).getOrThrow();
            String name = string(ops, m.get("condition"), "");
            if (name.endsWith("random_chance")) {
                float chance = (float) number(ops, m.get("chance"), 1);
                out.add((p, r) -> r.nextFloat() < chance);
            } else if (name.endsWith("killed_by_player")) {
                out.add((p, r) -> p.getParamOrNull(LootContextParams.LAST_DAMAGE_PLAYER) != null);
            }
        }
        return out;
    }

    private record Range(float min, float max) {
        int roll(RandomSource random) {
            return min >= max ? Math.round(min) : Math.round(min + random.nextFloat() * (max - min));
        }
    }

    private interface Condition {
        boolean test(LootParams params, RandomSource random);

        static boolean all(List<Condition> conditions, LootParams params, RandomSource random) {
            for (Condition c : conditions) if (!c.test(params, random)) return false;
            return true;
        }
    }

    private record Pool(Range rolls, List<Entry> entries, List<Condition> conditions) {
    }

    private record Entry(Item item, int weight, Range count, List<Condition> conditions) {
    }
}
