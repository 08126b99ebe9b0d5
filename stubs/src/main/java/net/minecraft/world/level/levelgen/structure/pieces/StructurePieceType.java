// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePieceType {

    public static class ContextlessType {
    }
}
