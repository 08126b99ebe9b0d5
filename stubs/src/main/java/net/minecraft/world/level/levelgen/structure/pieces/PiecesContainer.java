// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

public record PiecesContainer(List<StructurePiece> pieces) {
    public PiecesContainer {
        pieces = List.copyOf(pieces);
    }

    public boolean isEmpty() {
        return pieces.isEmpty();
    }
}
