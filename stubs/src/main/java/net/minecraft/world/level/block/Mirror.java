// Stand-in for Minecraft: net.minecraft.world.level.block.Mirror, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

// NONE, flip along x (left-right, z negated) or along z (front-back, x negated).
public enum Mirror {
    /**
     * Minecraft's mirroring methods are absent here.
     */
    NONE, LEFT_RIGHT, FRONT_BACK
}
