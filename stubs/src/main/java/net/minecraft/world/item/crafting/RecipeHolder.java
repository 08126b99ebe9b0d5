// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public class RecipeHolder<T> {
}
