// Stand-in for Minecraft: net.minecraft.world.item.crafting.CraftingInput, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** The stacks in a crafting grid, row by row. */
public class CraftingInput implements RecipeInput {
    private final int width;
    private final int height;
    private final List<ItemStack> items;
    private final int ingredientCount;

    private CraftingInput(int width, int height, List<ItemStack> items) {
        this.width = width;
        this.height = height;
        this.items = items;
        int n = 0;
        for (ItemStack s : items) if (!s.isEmpty()) n++;
        this.ingredientCount = n;
    }

    /**
     * Keeps the grid as given; Minecraft's of trims empty outer rows and columns first.
     */
    public static CraftingInput of(int width, int height, List<ItemStack> items) {
        if (items.size() != width * height) throw new IllegalArgumentException("Expected " + width * height + " stacks, got " + items.size());
        return new CraftingInput(width, height, List.copyOf(items));
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    @Override
    public ItemStack getItem(int index) {
        return items.get(index);
    }

    public List<ItemStack> items() {
        return items;
    }

    @Override
    public int size() {
        return items.size();
    }

    public int ingredientCount() {
        return ingredientCount;
    }
}
