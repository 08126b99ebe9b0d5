// Stand-in for EMI: dev.emi.emi.api.recipe.BasicEmiRecipe, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike EMI's class, this stub implements no EmiRecipe interface and has no display width or
 * height getters.
 */
public abstract class BasicEmiRecipe {
    protected final EmiRecipeCategory category;
    protected final ResourceLocation id;
    protected final int width;
    protected final int height;
    protected final List<EmiIngredient> inputs = new ArrayList<>();
    protected final List<EmiIngredient> catalysts = new ArrayList<>();
    protected final List<EmiStack> outputs = new ArrayList<>();

    public BasicEmiRecipe(EmiRecipeCategory category, ResourceLocation id, int width, int height) {
        this.category = category;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public EmiRecipeCategory getCategory() {
        return category;
    }

    public ResourceLocation getId() {
        return id;
    }

    public List<EmiIngredient> getInputs() {
        return inputs;
    }

    public List<EmiIngredient> getCatalysts() {
        return catalysts;
    }

    public List<EmiStack> getOutputs() {
        return outputs;
    }

    public abstract void addWidgets(WidgetHolder widgets);
}
