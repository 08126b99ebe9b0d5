// Stand-in for the host mod: net.tslat.aoa3.content.recipe.InfusionRecipe, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoARecipes;

// An infusion table recipe: the input item (slot 0) and the ingredients (the other slots, in any order) make the output.
public class InfusionRecipe implements Recipe<RecipeInput> {
    private final Ingredient input;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack output;

    public InfusionRecipe(Ingredient input, NonNullList<Ingredient> ingredients, ItemStack output) {
        this.input = input;
        this.ingredients = ingredients;
        this.output = output;
    }

    public Ingredient getInput() {
        return input;
    }

    public NonNullList<Ingredient> getIngredients() {
        return ingredients;
    }

    public ItemStack output() {
        return output;
    }

    @Override
    public boolean matches(RecipeInput recipeInput, Level level) {
        if (recipeInput.size() == 0 || !input.test(recipeInput.getItem(0)))
            return false;

        return matchesIngredients(ingredients, recipeInput);
    }

    /** The slots after the first hold each ingredient once, in any order, and nothing else. */
    static boolean matchesIngredients(List<Ingredient> ingredients, RecipeInput recipeInput) {
        List<Ingredient> needed = new ArrayList<>(ingredients);

        for (int i = 1; i < recipeInput.size(); i++) {
            ItemStack stack = recipeInput.getItem(i);
            if (stack.isEmpty())
                continue;
            int match = -1;
            for (int j = 0; j < needed.size() && match < 0; j++) {
                if (needed.get(j).test(stack))
                    match = j;
            }
            if (match < 0)
                return false;
            needed.remove(match);
        }

        return needed.isEmpty();
    }

    @Override
    public ItemStack assemble(RecipeInput recipeInput, HolderLookup.Provider registries) {
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return AoARecipes.INFUSION.serializer().get();
    }

    @Override
    public RecipeType<?> getType() {
        return AoARecipes.INFUSION.type().get();
    }
}
