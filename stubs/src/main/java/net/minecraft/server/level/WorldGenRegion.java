// Stand-in for Minecraft: net.minecraft.server.level.WorldGenRegion, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

// The part of a level that one chunk's generation step may touch; reads and writes go to the level.
public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;
    private final ChunkPos center;

    public WorldGenRegion(ServerLevel level, ChunkPos center) {
        this.level = level;
        this.center = center;
    }

    public ChunkPos getCenter() {
        return center;
    }

    @Override public ServerLevel getLevel() { return level; }
    @Override public void addFreshEntityWithPassengers(Entity entity) { level.addFreshEntityWithPassengers(entity); }
    /**
     * Writes at any position, while the game's region refuses blocks outside the chunks around its
     * center and logs an error.
     */
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) { return level.setBlock(pos, state, flags); }
    /**
     * Shares the level's random, while the game's region builds its own from the world seed and
     * the center chunk.
     */
    @Override public RandomSource getRandom() { return level.getRandom(); }
    @Override public MinecraftServer getServer() { return level.getServer(); }
    @Override public Difficulty getDifficulty() { return level.getDifficulty(); }
    @Override public long getGameTime() { return level.getGameTime(); }
    @Override public long getDayTime() { return level.getDayTime(); }
    /**
     * Gives the level's players, while the game's region gives an empty list.
     */
    @Override public List<ServerPlayer> players() { return level.players(); }
    @Override public int getHeight(Heightmap.Types type, int x, int z) { return level.getHeight(type, x, z); }
    @Override public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean create) { return level.getChunk(x, z, status, create); }
    @Override public Holder<Biome> getBiome(BlockPos pos) { return level.getBiome(pos); }
    @Override public DimensionType dimensionType() { return level.dimensionType(); }
    @Override public RegistryAccess registryAccess() { return level.registryAccess(); }
    @Override public boolean isClientSide() { return false; }
    @Override public int getBrightness(LightLayer layer, BlockPos pos) { return level.getBrightness(layer, pos); }
    @Override public int getSkyDarken() { return level.getSkyDarken(); }
    @Override public boolean noCollision(Entity except, AABB box) { return level.noCollision(except, box); }
    @Override public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }
    @Override public int getMinBuildHeight() { return level.getMinBuildHeight(); }
    @Override public int getMaxBuildHeight() { return level.getMaxBuildHeight(); }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return level.getEntitiesOfClass(type, box, filter);
    }
}
