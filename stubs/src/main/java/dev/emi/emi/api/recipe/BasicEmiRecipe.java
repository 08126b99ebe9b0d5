// Stand-in for EMI: dev.emi.emi.api.recipe.BasicEmiRecipe, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.recipe;

public class BasicEmiRecipe {
}
