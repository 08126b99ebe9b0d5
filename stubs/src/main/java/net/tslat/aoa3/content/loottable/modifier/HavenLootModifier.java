// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.HavenLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

import java.util.Map;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

// Haven's loot modifier: a bonus roll of the table rolled, whose own global loot modifiers apply again (this one
// included). Type aoa3:haven: {"conditions": [...]}.
public class HavenLootModifier extends LootModifier {
    public static final MapCodec<HavenLootModifier> CODEC = new MapCodec<>() {
        @Override
        public <T> DataResult<HavenLootModifier> decode(DynamicOps<T> ops, Map<String, T> input) {
            return DataResult.success(new HavenLootModifier(input.get("conditions") == null ? new LootItemCondition[0]
                    : LootItemCondition.LIST_CODEC.parse(ops, input.get("conditions")).getOrThrow()));
        }
    };

    public HavenLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.getQueriedLootTableId() == null) return generatedLoot;
        generatedLoot.addAll(context.getParams().getLevel().getServer().reloadableRegistries()
                .getLootTable(ResourceKey.create(Registries.LOOT_TABLE, context.getQueriedLootTableId())).getRandomItems(context.getParams()));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
