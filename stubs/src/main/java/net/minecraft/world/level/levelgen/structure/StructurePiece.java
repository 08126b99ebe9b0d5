// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructurePiece, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

public class StructurePiece {
}
