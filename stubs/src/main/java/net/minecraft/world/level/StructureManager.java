// Stand-in for Minecraft: net.minecraft.world.level.StructureManager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

// The structures generated in a level, as its chunks recorded them: the starts, and in each chunk the starts reaching it.
public class StructureManager {
    private final LevelReader level;

    public StructureManager(LevelReader level) {
        this.level = level;
    }

    // The start of a structure of the tag with a piece whose box holds the position, or INVALID_START.
    public StructureStart getStructureWithPieceAt(BlockPos pos, TagKey<Structure> structures) {
        Registry<Structure> registry = BuiltInRegistries.getOrCreate(Registries.STRUCTURE);
        for (var refs : level.getChunk(pos).getAllReferences().entrySet()) {
            var id = registry.getKey(refs.getKey());
            if (id == null || !registry.isInTag(structures, id)) continue;
            for (long chunk : refs.getValue()) {
                ChunkPos at = new ChunkPos(chunk);
                StructureStart start = level.getChunk(at.x, at.z, ChunkStatus.STRUCTURE_STARTS, false).getStartForStructure(refs.getKey());
                if (start != null && start.isValid() && start.getPieces().stream().anyMatch(p -> p.getBoundingBox().isInside(pos))) return start;
            }
        }
        return StructureStart.INVALID_START;
    }
}
