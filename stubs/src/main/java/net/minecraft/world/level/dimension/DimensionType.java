// Stand-in for Minecraft: net.minecraft.world.level.dimension.DimensionType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.dimension;

// The shape of a dimension: ceiling, lowest y, total height, the height portals and spreading may use, ambient light.
public record DimensionType(boolean hasCeiling, int minY, int height, int logicalHeight, float ambientLight) {
}
