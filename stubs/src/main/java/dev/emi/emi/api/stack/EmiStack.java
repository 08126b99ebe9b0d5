// Stand-in for EMI: dev.emi.emi.api.stack.EmiStack, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.ItemStack;

public final class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(ItemStack.EMPTY);
    private final ItemStack stack;

    private EmiStack(ItemStack stack) {
        this.stack = stack;
    }

    public static EmiStack of(ItemStack stack) {
        // This wraps even an empty stack, where EMI returns EmiStack.EMPTY.
        return new EmiStack(stack);
    }

    public ItemStack getItemStack() {
        return stack;
    }
}
