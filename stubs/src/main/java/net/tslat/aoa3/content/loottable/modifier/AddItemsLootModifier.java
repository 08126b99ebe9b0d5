// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

// Adds its stacks to the loot it modifies. Type aoa3:add_items: {"conditions": [...], "items": [{"id", "count"}]}.
public class AddItemsLootModifier extends LootModifier {
    public static final MapCodec<AddItemsLootModifier> CODEC = new MapCodec<>() {
        @Override
        public <T> DataResult<AddItemsLootModifier> decode(DynamicOps<T> ops, Map<String, T> input) {
            List<ItemStack> stacks = new ArrayList<>();
            for (T s : ops.getList(input.get("items")).getOrThrow()) {
                Map<String, T> stack = ops.getMap(s).getOrThrow();
                ResourceLocation id = ResourceLocation.parse(ops.getStringValue(stack.get("id")).getOrThrow());
                if (!BuiltInRegistries.ITEM.containsKey(id)) return DataResult.error(() -> "Unknown item " + id);
                stacks.add(new ItemStack(BuiltInRegistries.ITEM.get(id), stack.get("count") == null ? 1 : ops.getNumberValue(stack.get("count")).getOrThrow().intValue()));
            }
            LootItemCondition[] conditions = input.get("conditions") == null ? new LootItemCondition[0] : LootItemCondition.LIST_CODEC.parse(ops, input.get("conditions")).getOrThrow();
            return DataResult.success(new AddItemsLootModifier(conditions, stacks));
        }
    };

    private final List<ItemStack> additionalStacks;

    public AddItemsLootModifier(LootItemCondition[] conditions, List<ItemStack> additionalStacks) {
        super(conditions);
        this.additionalStacks = additionalStacks;
    }

    public AddItemsLootModifier(List<ItemStack> additionalStacks) {
        this(new LootItemCondition[0], additionalStacks);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        generatedLoot.addAll(additionalStacks);
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
