// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePieceSerializationContext {
}
