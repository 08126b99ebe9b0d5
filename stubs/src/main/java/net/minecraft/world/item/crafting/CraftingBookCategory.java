// Stand-in for Minecraft: net.minecraft.world.item.crafting.CraftingBookCategory, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;
}
