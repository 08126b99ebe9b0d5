// Stand-in for the host mod: net.tslat.aoa3.content.recipe.ImbuingRecipe, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.recipe;

public class ImbuingRecipe {
}
