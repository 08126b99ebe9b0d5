// Stand-in for Minecraft: net.minecraft.world.item.crafting.CustomRecipe, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

/** A crafting recipe made in code rather than from a pattern. */
public abstract class CustomRecipe implements CraftingRecipe {
    private final CraftingBookCategory category;

    public CustomRecipe(CraftingBookCategory category) {
        this.category = category;
    }

    @Override
    public CraftingBookCategory category() {
        return category;
    }
}
