// Stand-in for Minecraft: net.minecraft.world.item.UseAnim, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public enum UseAnim {
    /**
     * Lacks SPYGLASS, TOOT_HORN and BRUSH, which Minecraft's enum has.
     */
    NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW;
}
