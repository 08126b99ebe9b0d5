// Stand-in for Minecraft: net.minecraft.world.item.Rarity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * No text colour per value, which Minecraft's Rarity has.
 */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC;
}
