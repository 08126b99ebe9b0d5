// Stand-in for Minecraft: net.minecraft.server.level.ServerChunkCache, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache {
    public final ChunkMap chunkMap = new ChunkMap();
    private final ChunkGenerator generator;
    private final RandomState randomState;
    private final ChunkGeneratorStructureState generatorState;

    public ServerChunkCache(ServerLevel level, ChunkGenerator generator, long seed) {
        this.generator = generator;
        // The level argument is ignored, and both states come from the seed alone, while the game
        // also uses the noise settings.
        this.randomState = new RandomState(seed);
        this.generatorState = new ChunkGeneratorStructureState(seed);
    }

    public ChunkGenerator getGenerator() {
        return generator;
    }

    public RandomState randomState() {
        return randomState;
    }

    public ChunkGeneratorStructureState getGeneratorState() {
        return generatorState;
    }
}
