// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.placement;

// How the offset inside a spacing cell is drawn (LINEAR: evenly).
public enum RandomSpreadType {
    LINEAR
}
