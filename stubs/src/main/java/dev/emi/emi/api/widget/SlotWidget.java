// Stand-in for EMI: dev.emi.emi.api.widget.SlotWidget, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;

/**
 * The flags and recipe are only stored here, while EMI's widget uses them to draw the slot.
 */
public class SlotWidget extends Widget {
    private final EmiIngredient stack;
    private boolean drawBack = true;
    private boolean large;
    private boolean catalyst;
    private BasicEmiRecipe recipe;

    public SlotWidget(EmiIngredient stack, int x, int y) {
        super(x, y);
        this.stack = stack;
    }

    public EmiIngredient getStack() {
        return stack;
    }

    public SlotWidget drawBack(boolean drawBack) {
        this.drawBack = drawBack;
        return this;
    }

    public SlotWidget large(boolean large) {
        this.large = large;
        return this;
    }

    public SlotWidget catalyst(boolean catalyst) {
        this.catalyst = catalyst;
        return this;
    }

    public SlotWidget recipeContext(BasicEmiRecipe recipe) {
        this.recipe = recipe;
        return this;
    }
}
