// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructureStart, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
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

    @Nullable
    public Structure getStructure() {
        return structure;
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    public boolean isValid() {
        return !pieces.isEmpty();
    }

    public List<StructurePiece> getPieces() {
        return pieces.pieces();
    }

    // Places the pieces that reach into the chunk's box, then lets the structure finish that chunk.
    public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                             BoundingBox chunkBox, ChunkPos chunkPos) {
        if (pieces.isEmpty()) return;
        // The pivot is the full center of the first box in this stub; Minecraft uses its center x
        // and z with its bottom y.
        BlockPos pivot = pieces.pieces().get(0).getBoundingBox().getCenter();
        for (StructurePiece piece : pieces.pieces())
            if (piece.getBoundingBox().intersects(chunkBox))
                piece.postProcess(level, structureManager, generator, random, chunkBox, chunkPos, pivot);
        if (structure != null) structure.afterPlace(level, structureManager, generator, random, chunkBox, chunkPos, pieces);
    }
}
