// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

import java.util.List;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

// Adds its stacks to the loot it modifies.
public class AddItemsLootModifier {
    private final List<ItemStack> additionalStacks;

    public AddItemsLootModifier(List<ItemStack> additionalStacks) {
        this.additionalStacks = additionalStacks;
    }

    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        generatedLoot.addAll(additionalStacks);
        return generatedLoot;
    }
}
