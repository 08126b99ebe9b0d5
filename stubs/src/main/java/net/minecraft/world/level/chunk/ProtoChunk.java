// Stand-in for Minecraft: net.minecraft.world.level.chunk.ProtoChunk, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.GenerationStep;

// A chunk still being generated; it keeps the masks of the cells its carvers opened.
public class ProtoChunk extends ChunkAccess {
    private final Map<GenerationStep.Carving, CarvingMask> carvingMasks = new EnumMap<>(GenerationStep.Carving.class);

    public ProtoChunk(ChunkPos pos, ChunkStatus status) {
        super(pos, status);
    }

    @Nullable
    public CarvingMask getCarvingMask(GenerationStep.Carving step) {
        return carvingMasks.get(step);
    }

    public CarvingMask getOrCreateCarvingMask(GenerationStep.Carving step) {
        return carvingMasks.computeIfAbsent(step, s -> new CarvingMask());
    }
}
