// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.DimensionPadding, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

// Blocks kept free at the bottom and top of the world when jigsaw pieces are laid out.
public record DimensionPadding(int bottom, int top) {
    public static final DimensionPadding ZERO = new DimensionPadding(0, 0);
}
