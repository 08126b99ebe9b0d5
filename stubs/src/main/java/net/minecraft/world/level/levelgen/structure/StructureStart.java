// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructureStart, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;

// A structure placed from one chunk; a start without pieces is not valid.
public final class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), 0, new PiecesContainer(List.of()));

    @Nullable
    private final Structure structure;
    private final ChunkPos chunkPos;
    private final int references;
    private final PiecesContainer pieces;

    public StructureStart(@Nullable Structure structure, ChunkPos chunkPos, int references, PiecesContainer pieces) {
        this.structure = structure;
        this.chunkPos = chunkPos;
        this.references = references;
        this.pieces = pieces;
    }

    public boolean isValid() {
        return !pieces.isEmpty();
    }

    public List<StructurePiece> getPieces() {
        return pieces.pieces();
    }
}
