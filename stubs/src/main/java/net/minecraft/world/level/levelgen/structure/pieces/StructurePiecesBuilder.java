// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePiecesBuilder {
}
