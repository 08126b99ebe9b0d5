// Stand-in for EMI: dev.emi.emi.api.stack.EmiIngredient, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.stack;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

public interface EmiIngredient {
    static EmiIngredient of(Ingredient ingredient) {
        return new OfIngredient(ingredient);
    }

    static EmiIngredient of(List<? extends EmiIngredient> list) {
        // An empty list gives an empty OfList here, while EMI returns EmiStack.EMPTY.
        return list.size() == 1 ? list.get(0) : new OfList(List.copyOf(list));
    }

    // An ingredient that matches what a recipe ingredient matches.
    record OfIngredient(Ingredient ingredient) implements EmiIngredient {
    }

    // An ingredient that matches any of several.
    record OfList(List<EmiIngredient> ingredients) implements EmiIngredient {
    }
}
