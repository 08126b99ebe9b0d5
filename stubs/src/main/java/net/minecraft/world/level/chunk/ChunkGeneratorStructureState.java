// Stand-in for Minecraft: net.minecraft.world.level.chunk.ChunkGeneratorStructureState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

public class ChunkGeneratorStructureState {
    private final long levelSeed;

    public ChunkGeneratorStructureState(long levelSeed) {
        this.levelSeed = levelSeed;
    }

    public long getLevelSeed() {
        return levelSeed;
    }
}
