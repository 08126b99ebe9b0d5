// Stand-in for Minecraft: net.minecraft.world.level.levelgen.placement.PlacementContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;

// The level and generator that placement modifiers read while picking positions.
public class PlacementContext {
    private final WorldGenLevel level;
    private final ChunkGenerator generator;

    public PlacementContext(WorldGenLevel level, ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    public WorldGenLevel getLevel() {
        return level;
    }

    public int getHeight(Heightmap.Types type, int x, int z) {
        return level.getHeight(type, x, z);
    }

    /**
     * Reads the level's build limits; Minecraft takes min y and depth from the chunk generator.
     */
    public int getMinGenY() {
        return level.getMinBuildHeight();
    }

    public int getGenDepth() {
        return level.getHeight();
    }

    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }
}
