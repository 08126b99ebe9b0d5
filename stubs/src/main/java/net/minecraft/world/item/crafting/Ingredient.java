// Stand-in for Minecraft: net.minecraft.world.item.crafting.Ingredient, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** A set of accepted items. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);

    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    /**
     * Unlike Minecraft, which drops empty stacks in this overload too, air items stay in, so such
     * an ingredient is not reported empty.
     */
    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.isEmpty()).toArray(ItemStack[]::new));
    }

    public ItemStack[] getItems() {
        return items;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.isEmpty();
        for (ItemStack s : items) {
            if (s.is(stack.getItem())) return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return items.length == 0;
    }
}
