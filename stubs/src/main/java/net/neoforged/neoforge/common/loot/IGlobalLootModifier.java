// Stand-in for NeoForge: net.neoforged.neoforge.common.loot.IGlobalLootModifier, with only what the host's loot modifiers use.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/** Changes the loot of every roll it applies to. */
public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    MapCodec<? extends IGlobalLootModifier> codec();
}
