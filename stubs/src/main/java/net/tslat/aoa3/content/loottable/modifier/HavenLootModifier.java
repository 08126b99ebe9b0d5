// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.HavenLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

// Haven's loot modifier (its bonus roll is not rebuilt: the loot is returned as it is).
public class HavenLootModifier {
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return generatedLoot;
    }
}
