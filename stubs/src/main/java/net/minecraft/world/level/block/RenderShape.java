// Stand-in for Minecraft: net.minecraft.world.level.block.RenderShape, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public enum RenderShape {
    /**
     * Only MODEL is here, while Minecraft also has INVISIBLE.
     */
    MODEL
}
