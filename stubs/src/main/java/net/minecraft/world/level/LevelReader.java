// Stand-in for Minecraft: net.minecraft.world.level.LevelReader, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    // One above the highest block that the heightmap type counts (the bottom of the world when none).
    int getHeight(Heightmap.Types type, int x, int z);

    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    ChunkAccess getChunk(int chunkX, int chunkZ, ChunkStatus status, boolean create);

    default ChunkAccess getChunk(int chunkX, int chunkZ, ChunkStatus status) {
        return getChunk(chunkX, chunkZ, status, true);
    }

    default ChunkAccess getChunk(int chunkX, int chunkZ) {
        return getChunk(chunkX, chunkZ, ChunkStatus.FULL, true);
    }

    default ChunkAccess getChunk(BlockPos pos) {
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    default boolean hasChunkAt(BlockPos pos) {
        // This always returns true here, whereas Minecraft reports whether the chunk holding the
        // position is loaded.
        return true;
    }

    // NeoForge: the chunks around pos within range are loaded (the stand-in keeps everything loaded).
    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }

    Holder<Biome> getBiome(BlockPos pos);

    DimensionType dimensionType();

    RegistryAccess registryAccess();

    boolean isClientSide();

    // Light of a layer at a position, 0..15.
    int getBrightness(LightLayer layer, BlockPos pos);

    int getSkyDarken();

    default boolean canSeeSky(BlockPos pos) {
        // The answer here comes from the WORLD_SURFACE height, whereas Minecraft asks whether the
        // sky light at the position is full.
        return pos.getY() >= getHeight(Heightmap.Types.WORLD_SURFACE, pos.getX(), pos.getZ());
    }

    default int getMaxLightLevel() {
        return 15;
    }

    default int getRawBrightness(BlockPos pos, int skyDarken) {
        return Math.max(getBrightness(LightLayer.SKY, pos) - skyDarken, getBrightness(LightLayer.BLOCK, pos));
    }

    default int getMaxLocalRawBrightness(BlockPos pos) {
        return getRawBrightness(pos, getSkyDarken());
    }

    default float getLightLevelDependentMagicValue(BlockPos pos) {
        // The mapping here is linear, whereas Minecraft maps the light level through the
        // dimension's ambient light curve.
        return getMaxLocalRawBrightness(pos) / 15.0F;
    }

    // True when no block collision shape and no entity meets the box.
    boolean noCollision(Entity except, AABB box);

    default boolean noCollision(AABB box) {
        return noCollision(null, box);
    }

    default boolean noCollision(Entity entity) {
        return noCollision(entity, entity.getBoundingBox());
    }

    default boolean containsAnyLiquid(AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (!getFluidState(new BlockPos(x, y, z)).isEmpty()) return true;
        return false;
    }
}
