// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

// Collects the pieces of a structure start while it is being planned.
public class StructurePiecesBuilder {
    private final List<StructurePiece> pieces = new ArrayList<>();

    public void addPiece(StructurePiece piece) {
        pieces.add(piece);
    }

    public void offsetPiecesVertically(int dy) {
        for (StructurePiece p : pieces) p.move(0, dy, 0);
    }

    // The box around all pieces.
    public BoundingBox getBoundingBox() {
        if (pieces.isEmpty()) throw new IllegalStateException("No pieces");
        BoundingBox first = pieces.get(0).getBoundingBox();
        int x0 = first.minX(), y0 = first.minY(), z0 = first.minZ(), x1 = first.maxX(), y1 = first.maxY(), z1 = first.maxZ();
        for (StructurePiece p : pieces) {
            BoundingBox b = p.getBoundingBox();
            x0 = Math.min(x0, b.minX());
            y0 = Math.min(y0, b.minY());
            z0 = Math.min(z0, b.minZ());
            x1 = Math.max(x1, b.maxX());
            y1 = Math.max(y1, b.maxY());
            z1 = Math.max(z1, b.maxZ());
        }
        return new BoundingBox(x0, y0, z0, x1, y1, z1);
    }

    public void clear() {
        pieces.clear();
    }

    public PiecesContainer build() {
        return new PiecesContainer(pieces);
    }
}
