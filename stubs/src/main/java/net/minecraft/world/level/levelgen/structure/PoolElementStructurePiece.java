// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

// A piece made of one pool element (template) at a position and rotation.
public class PoolElementStructurePiece extends StructurePiece {
    protected final StructurePoolElement element;
    protected BlockPos position;
    private final int groundLevelDelta;
    protected final Rotation rotation;
    private final LiquidSettings liquidSettings;
    private final StructureTemplateManager templates;

    public PoolElementStructurePiece(StructureTemplateManager templates, StructurePoolElement element, BlockPos position,
                                     int groundLevelDelta, Rotation rotation, BoundingBox box, LiquidSettings liquidSettings) {
        // The type is null in this stub, unlike Minecraft, which passes the jigsaw piece type, so
        // createTag gives null for this piece.
        super(null, 0, box);
        this.templates = templates;
        this.element = element;
        this.position = position;
        this.groundLevelDelta = groundLevelDelta;
        this.rotation = rotation;
        this.liquidSettings = liquidSettings;
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        // Only the position, ground level delta and rotation are saved in this stub; Minecraft
        // also writes the pool element, its junctions and the liquid settings.
        tag.putInt("PosX", position.getX());
        tag.putInt("PosY", position.getY());
        tag.putInt("PosZ", position.getZ());
        tag.putInt("ground_level_delta", groundLevelDelta);
        tag.putString("rotation", rotation.name());
    }

    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                            BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        element.place(templates, level, structureManager, generator, position, pivot, rotation, chunkBox, random, liquidSettings);
    }

    @Override
    public void move(int dx, int dy, int dz) {
        super.move(dx, dy, dz);
        position = position.offset(dx, dy, dz);
    }

    public StructurePoolElement getElement() {
        return element;
    }

    public BlockPos getPosition() {
        return position;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public int getGroundLevelDelta() {
        return groundLevelDelta;
    }

    @Override
    public String toString() {
        return "PoolElementStructurePiece{" + element + " at " + position + " " + rotation + "}";
    }
}
