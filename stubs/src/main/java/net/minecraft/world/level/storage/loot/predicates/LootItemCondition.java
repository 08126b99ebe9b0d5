// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.predicates.LootItemCondition, with only what the stand-in loot modifiers use.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

/** A loot condition, read as the loot tables read theirs, or neoforge:loot_table_id. */
public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition[]> LIST_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<LootItemCondition[]> parse(DynamicOps<T> ops, T input) {
            try {
                List<LootItemCondition> out = new ArrayList<>();
                for (LootTable.Condition read : LootTable.conditions(ops, input)) out.add(ctx -> read.test(ctx.getParams(), ctx.getRandom()));
                // Unknown condition types are skipped, where Minecraft's codecs fail on them.
                for (T c : ops.getList(input).getOrThrow()) {
                    Map<String, T> m = ops.getMap(c).getOrThrow();
                    if (ops.getStringValue(m.get("condition")).result().orElse("").equals("neoforge:loot_table_id"))
                        out.add(new LootTableIdCondition(ResourceLocation.parse(ops.getStringValue(m.get("loot_table_id")).getOrThrow())));
                }
                return DataResult.success(out.toArray(LootItemCondition[]::new));
            } catch (IllegalStateException e) {
                return DataResult.error(e::getMessage);
            }
        }
    };
}
