// Stand-in for Minecraft: net.minecraft.world.level.chunk.ChunkAccess, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

// A chunk's bookkeeping: its generation status, the structures that start in it and the starts it is part of.
public class ChunkAccess {
    private final ChunkPos pos;
    private ChunkStatus status;
    private final Map<Structure, StructureStart> starts = new HashMap<>();
    private final Map<Structure, LongSet> references = new HashMap<>();

    public ChunkAccess(ChunkPos pos, ChunkStatus status) {
        this.pos = pos;
        this.status = status;
    }

    public ChunkPos getPos() {
        return pos;
    }

    /**
     * Returns the live map, so callers can change it; Minecraft returns an unmodifiable view.
     */
    public Map<Structure, StructureStart> getAllStarts() {
        return starts;
    }

    public ChunkStatus getPersistedStatus() {
        return status;
    }

    @Nullable
    public StructureStart getStartForStructure(Structure structure) {
        return starts.get(structure);
    }

    // What structure generation records: a start made in this chunk, and a start (by its chunk) that reaches it.
    public void setStartForStructure(Structure structure, StructureStart start) {
        starts.put(structure, start);
    }

    public void addReferenceForStructure(Structure structure, long reference) {
        references.computeIfAbsent(structure, s -> new LongOpenHashSet()).add(reference);
    }

    // Per structure, the packed positions of the chunks holding its starts that reach this chunk.
    public Map<Structure, LongSet> getAllReferences() {
        // Returns the live map, where Minecraft returns an unmodifiable view.
        return references;
    }
}
