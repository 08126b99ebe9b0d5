// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/** A kind of recipe (crafting, smelting...). */
public interface RecipeType<T extends Recipe<?>> {
    /**
     * Not registered, unlike Minecraft's CRAFTING, which goes in the recipe type registry.
     */
    RecipeType<CraftingRecipe> CRAFTING = simple(ResourceLocation.withDefaultNamespace("crafting"));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() {
            @Override
            public String toString() {
                return id.toString();
            }
        };
    }
}
