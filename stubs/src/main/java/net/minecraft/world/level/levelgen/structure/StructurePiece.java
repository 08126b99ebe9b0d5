// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructurePiece, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

// One part of a structure start: a box, and the blocks it places chunk by chunk in postProcess.
public abstract class StructurePiece {
    protected final StructurePieceType type;
    protected int genDepth;
    protected BoundingBox boundingBox;

    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        this.type = type;
        this.genDepth = genDepth;
        this.boundingBox = boundingBox;
    }

    // Reads the box ("BB": min x, y, z, max x, y, z) and the depth ("GD") saved with the piece.
    protected StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, tag.getInt("GD"), box(tag.getIntArray("BB")));
    }

    private static BoundingBox box(int[] b) {
        return b.length == 6 ? new BoundingBox(b[0], b[1], b[2], b[3], b[4], b[5]) : new BoundingBox(0, 0, 0, 0, 0, 0);
    }

    protected abstract void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag);

    // The saved piece: its type ("id"), box and depth, then what the piece adds; null for a piece of no registered type.
    public CompoundTag createTag(StructurePieceSerializationContext context) {
        var id = type == null ? null : BuiltInRegistries.getOrCreate(Registries.STRUCTURE_PIECE).getKey(type);
        if (id == null) return null;
        CompoundTag tag = new CompoundTag();
        tag.putString("id", id.toString());
        tag.putIntArray("BB", new int[] { boundingBox.minX(), boundingBox.minY(), boundingBox.minZ(), boundingBox.maxX(), boundingBox.maxY(), boundingBox.maxZ() });
        tag.putInt("GD", genDepth);
        addAdditionalSaveData(context, tag);
        return tag;
    }

    // Places the part of the piece inside chunkBox.
    public abstract void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                                     RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot);

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public void move(int dx, int dy, int dz) {
        boundingBox.move(dx, dy, dz);
    }
}
