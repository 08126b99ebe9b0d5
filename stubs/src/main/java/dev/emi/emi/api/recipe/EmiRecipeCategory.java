// Stand-in for EMI: dev.emi.emi.api.recipe.EmiRecipeCategory, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class EmiRecipeCategory {
    private final ResourceLocation id;
    private final EmiStack icon;

    public EmiRecipeCategory(ResourceLocation id, EmiStack icon) {
        this.id = id;
        this.icon = icon;
    }

    public ResourceLocation getId() {
        return id;
    }

    public EmiStack getIcon() {
        return icon;
    }

    /**
     * This is abstract here, but in EMI the category is a concrete class whose name defaults to a
     * translation key built from its id.
     */
    public abstract Component getName();
}
