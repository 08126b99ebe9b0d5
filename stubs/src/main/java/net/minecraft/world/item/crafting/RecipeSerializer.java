// Stand-in for Minecraft: net.minecraft.world.item.crafting.RecipeSerializer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public class RecipeSerializer<T> {
}
