// Stand-in for Minecraft: net.minecraft.world.item.DyeColor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Only RED, with no id, name or colour, where Minecraft has all sixteen dyes.
 */
public enum DyeColor {
    RED;
}
