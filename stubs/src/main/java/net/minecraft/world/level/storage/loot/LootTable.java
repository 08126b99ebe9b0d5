// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootTable, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import org.jetbrains.annotations.Nullable;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// Pools of weighted item entries. The stand-in reads item and empty entries, set_count and enchanted_count_increase
// (Looting), and the random_chance, random_chance_with_enchanted_bonus and killed_by_player conditions; other functions
// and conditions are ignored. The global loot modifiers then change what a roll gave.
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
                                Range count = new Range(1, 1), bonus = new Range(0, 0);
                                if (entry.get("functions") != null) {
                                    for (T f : ops.getList(entry.get("functions")).getOrThrow()) {
                                        Map<String, T> fn = ops.getMap(f).getOrThrow();
                                        String name = string(ops, fn.get("function"), "");
                                        if (name.endsWith("set_count")) count = range(ops, fn.get("count"));
                                        else if (name.endsWith("enchanted_count_increase") || name.endsWith("looting_enchant")) bonus = range(ops, fn.get("count"));
                                    }
                                }
                                entries.add(new Entry(item, (int) number(ops, entry.get("weight"), 1), count, bonus, conditions(ops, entry.get("conditions"))));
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
    @Nullable private ResourceLocation lootTableId;

    private LootTable(List<Pool> pools) {
        this.pools = List.copyOf(pools);
    }

    /** The id the table was loaded under, queried by the global loot modifiers' conditions. */
    public void setLootTableId(ResourceLocation id) {
        this.lootTableId = id;
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        return getRandomItems(params, params.getLevel().getRandom());
    }

    // A roll drawn from the seed (a container's), the level's random for seed 0.
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params, long seed) {
        return getRandomItems(params, seed == 0L ? params.getLevel().getRandom() : RandomSource.create(seed));
    }

    private ObjectArrayList<ItemStack> getRandomItems(LootParams params, RandomSource random) {
        return LootModifierManager.apply(roll(params, random), new LootContext(params, random, lootTableId));
    }

    private ObjectArrayList<ItemStack> roll(LootParams params, RandomSource random) {
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        for (Pool pool : pools) {
            if (!Condition.all(pool.conditions, params, random)) continue;
            // Minecraft adds bonus_rolls scaled by luck to this count; this stub reads no
            // bonus_rolls and never uses the luck in params.
            int rolls = pool.rolls.roll(random);
            for (int r = 0; r < rolls; r++) {
                List<Entry> open = new ArrayList<>();
                int total = 0;
                for (Entry e : pool.entries) {
                    if (Condition.all(e.conditions, params, random)) {
                        open.add(e);
                        // Minecraft weighs an entry by weight plus quality times luck, floored at
                        // zero; quality is not read here, and a negative weight is not clamped.
                        total += e.weight;
                    }
                }
                if (total <= 0) continue;
                int pick = random.nextInt(total);
                for (Entry e : open) {
                    pick -= e.weight;
                    if (pick < 0) {
                        int n = e.count.roll(random);
                        // Here each Looting level draws its own bonus; Minecraft draws the count
                        // once, multiplies it by the level, rounds it and caps it at the
                        // function's limit, which this stub does not read.
                        for (int l = looting(params); l > 0; l--) n += e.bonus.roll(random);
                        // The stack is added at its full size; Minecraft splits a stack above the
                        // item's maximum into several.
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

    public static <T> List<Condition> conditions(DynamicOps<T> ops, T value) {
        List<Condition> out = new ArrayList<>();
        if (value == null) return out;
        for (T c : ops.getList(value).getOrThrow()) {
            Map<String, T> m = ops.getMap(c).getOrThrow();
            String name = string(ops, m.get("condition"), "");
            if (name.endsWith("random_chance")) {
                float chance = (float) number(ops, m.get("chance"), 1);
                out.add((p, r) -> r.nextFloat() < chance);
            } else if (name.endsWith("random_chance_with_enchanted_bonus")) {
                float unenchanted = (float) number(ops, m.get("unenchanted_chance"), 0);
                T bonus = m.get("enchanted_chance");
                DataResult<Number> flat = bonus == null ? DataResult.success(unenchanted) : ops.getNumberValue(bonus);
                Map<String, T> linear = flat.isSuccess() ? Map.of() : ops.getMap(bonus).getOrThrow();
                float base = flat.isSuccess() ? flat.getOrThrow().floatValue() : (float) number(ops, linear.get("base"), 0);
                float perLevel = (float) number(ops, linear.get("per_level_above_first"), 0);
                out.add((p, r) -> {
                    int level = looting(p);
                    // The enchantment is always Looting here; Minecraft reads it from the
                    // condition's enchantment field.
                    return r.nextFloat() < (level == 0 ? unenchanted : base + perLevel * (level - 1));
                });
            } else if (name.endsWith("killed_by_player")) {
                out.add((p, r) -> p.getParamOrNull(LootContextParams.LAST_DAMAGE_PLAYER) != null);
            }
        }
        return out;
    }

    /** The Looting level of the attacking entity's gear (0 without one). */
    private static int looting(LootParams params) {
        if (!(params.getParamOrNull(LootContextParams.ATTACKING_ENTITY) instanceof LivingEntity attacker)) return 0;
        return EnchantmentHelper.getEnchantmentLevel(params.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.LOOTING), attacker);
    }

    private record Range(float min, float max) {
        int roll(RandomSource random) {
            // Rounding a uniform float gives the ends half a share: with min 1 and max 3, a draw
            // below 0.25 gives 1 and one from 0.75 gives 3, so 1, 2 and 3 come 25, 50 and 25
            // percent of the time; Minecraft draws whole numbers between the bounds evenly.
            return min >= max ? Math.round(min) : Math.round(min + random.nextFloat() * (max - min));
        }
    }

    public interface Condition {
        boolean test(LootParams params, RandomSource random);

        static boolean all(List<Condition> conditions, LootParams params, RandomSource random) {
            for (Condition c : conditions) if (!c.test(params, random)) return false;
            return true;
        }
    }

    private record Pool(Range rolls, List<Entry> entries, List<Condition> conditions) {
    }

    private record Entry(Item item, int weight, Range count, Range bonus, List<Condition> conditions) {
    }
}
