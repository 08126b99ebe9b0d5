// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeInput, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/** What a recipe is matched against. */
public interface RecipeInput {
    ItemStack getItem(int index);

    int size();
}
