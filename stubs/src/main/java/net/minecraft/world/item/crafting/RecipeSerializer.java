// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeSerializer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

/** Reads and writes one kind of recipe (the stand-in loads no recipe files). */
public interface RecipeSerializer<T extends Recipe<?>> {
}
