// Stand-in for Minecraft: net.minecraft.world.level.material.PushReaction, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

/**
 * This stub has only three values; Minecraft's enum also has IGNORE and PUSH_ONLY.
 */
public enum PushReaction {
    NORMAL, DESTROY, BLOCK
}
