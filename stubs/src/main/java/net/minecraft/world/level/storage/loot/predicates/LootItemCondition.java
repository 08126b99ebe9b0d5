// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.predicates.LootItemCondition, with only what the stand-in loot modifiers use.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

/** A loot condition, read as the loot tables read theirs. */
public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition[]> LIST_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<LootItemCondition[]> parse(DynamicOps<T> ops, T input) {
            try {
                List<LootTable.Condition> read = LootTable.conditions(ops, input);
                return DataResult.success(read.stream().map(c -> (LootItemCondition) ctx -> c.test(ctx.getParams(), ctx.getRandom())).toArray(LootItemCondition[]::new));
            } catch (IllegalStateException e) {
                return DataResult.error(e::getMessage);
            }
        }
    };
}
