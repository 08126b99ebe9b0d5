// Stand-in for EMI: dev.emi.emi.api.recipe.EmiRecipeCategory, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.recipe;

public abstract class EmiRecipeCategory {
}
