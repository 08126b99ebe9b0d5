// Stand-in for EMI: dev.emi.emi.api.EmiRegistry, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.crafting.RecipeManager;

// Keeps the categories, workstations and recipes a plugin registers.
public class EmiRegistry {
    private final RecipeManager recipeManager;
    private final List<EmiRecipeCategory> categories = new ArrayList<>();
    private final Map<EmiRecipeCategory, List<EmiStack>> workstations = new LinkedHashMap<>();
    private final List<BasicEmiRecipe> recipes = new ArrayList<>();

    /**
     * EMI's registry is an interface that EMI implements itself; this class only keeps what is
     * added so it can be read back.
     */
    public EmiRegistry(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiStack workstation) {
        workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
    }

    public void addRecipe(BasicEmiRecipe recipe) {
        recipes.add(recipe);
    }

    public List<EmiRecipeCategory> getCategories() {
        return categories;
    }

    public List<EmiStack> getWorkstations(EmiRecipeCategory category) {
        return workstations.getOrDefault(category, List.of());
    }

    public List<BasicEmiRecipe> getRecipes() {
        return recipes;
    }
}
