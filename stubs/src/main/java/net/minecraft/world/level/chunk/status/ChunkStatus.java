// Stand-in for Minecraft: net.minecraft.world.level.chunk.status.ChunkStatus, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk.status;

// Generation stages in order.
public final class ChunkStatus {
    public static final ChunkStatus STRUCTURE_STARTS = new ChunkStatus("structure_starts", 1);
    public static final ChunkStatus STRUCTURE_REFERENCES = new ChunkStatus("structure_references", 2);
    public static final ChunkStatus CARVERS = new ChunkStatus("carvers", 7);
    public static final ChunkStatus FEATURES = new ChunkStatus("features", 8);
    public static final ChunkStatus FULL = new ChunkStatus("full", 12);

    private static final ChunkStatus[] ALL = { STRUCTURE_STARTS, STRUCTURE_REFERENCES, CARVERS, FEATURES, FULL };

    private final String name;
    private final int index;

    private ChunkStatus(String name, int index) {
        this.name = name;
        this.index = index;
    }

    // The status of that name; unknown names give the first stage.
    public static ChunkStatus byName(String name) {
        // Minecraft gives EMPTY for an unknown name; this stub has no EMPTY and falls back to
        // STRUCTURE_STARTS.
        for (ChunkStatus s : ALL) if (s.name.equals(name)) return s;
        return STRUCTURE_STARTS;
    }

    public boolean isOrAfter(ChunkStatus other) {
        return index >= other.index;
    }

    @Override
    public String toString() {
        return name;
    }
}
