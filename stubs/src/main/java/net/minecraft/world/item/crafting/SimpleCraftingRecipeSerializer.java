// Stand-in for Minecraft: net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public class SimpleCraftingRecipeSerializer {
}
