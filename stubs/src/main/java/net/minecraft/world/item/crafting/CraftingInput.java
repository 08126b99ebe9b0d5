// Stand-in for Minecraft: net.minecraft.world.item.crafting.CraftingInput, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public class CraftingInput {
}
