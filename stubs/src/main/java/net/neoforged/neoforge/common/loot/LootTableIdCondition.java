// Stand-in for NeoForge: net.neoforged.neoforge.common.loot.LootTableIdCondition, the condition neoforge:loot_table_id.
package net.neoforged.neoforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** Holds when the table rolled is the one named: {"condition": "neoforge:loot_table_id", "loot_table_id": "<id>"}. */
public record LootTableIdCondition(ResourceLocation id) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        return id.equals(context.getQueriedLootTableId());
    }
}
