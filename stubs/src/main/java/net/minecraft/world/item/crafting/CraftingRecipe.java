// Stand-in for Minecraft: net.minecraft.world.item.crafting.CraftingRecipe, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    CraftingBookCategory category();

    @Override
    default RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }
}
