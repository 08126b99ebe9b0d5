// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * Record equality compares the value too; Minecraft's RecipeHolder compares only the id.
 */
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
