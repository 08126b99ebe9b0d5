// Stand-in for Minecraft: net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

/** The serializer of a recipe that has only a category. */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
        this.constructor = constructor;
    }

    public T create(CraftingBookCategory category) {
        return constructor.create(category);
    }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(CraftingBookCategory category);
    }
}
