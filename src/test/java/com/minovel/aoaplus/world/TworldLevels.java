/*
 * Builds standalone ServerLevels for world-generation tests, each with one biome everywhere and a
 * base terrain given by a Shape predicate, filled with a single block. Terrain answers the
 * generator's column queries from the shape, and its build method writes the same shape into a box
 * of a level directly. Both must be given the same Shape so that what the generator reports
 * matches what is written. The static helpers resolve blocks and biomes by id, count and fill
 * boxes with inclusive corners, and assemble the Structure.GenerationContext that a structure is
 * given when asked where it starts. level() calls biome(), which registers a bare Biome the first
 * time an id is used, so no biome needs to be set up beforehand.
 */
package com.minovel.aoaplus.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import standin.Host;

/** Test levels of the world tests: one biome everywhere and a base terrain given by a shape. */
public final class TworldLevels {
    private TworldLevels() {
    }

    /** Which cells of the base terrain are solid. */
    public interface Shape {
        /**
         * Coordinates are absolute world block positions, so a shape such as y < 64 gives a flat
         * ground surface at the same height everywhere.
         */
        boolean solid(int x, int y, int z);
    }

    /** A generator whose base terrain is the shape, in the given block. */
    public static final class Terrain extends ChunkGenerator {
        private final Shape shape;
        private final BlockState block;

        public Terrain(BiomeSource biomes, Shape shape, Block block) {
            super(biomes);
            this.shape = shape;
            this.block = block.defaultBlockState();
        }

        @Override
        public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState randomState) {
            // Array index i stands for y = min build height + i. With a minimum of -64 and a
            // height of 384, index 0 is y -64 and index 383 is y 319.
            BlockState[] states = new BlockState[height.getHeight()];
            for (int i = 0; i < states.length; i++)
                states[i] = shape.solid(x, height.getMinBuildHeight() + i, z) ? block : Blocks.AIR.defaultBlockState();
            return new NoiseColumn(height.getMinBuildHeight(), states);
        }

        /** Writes the base terrain of the box into the level, as chunk generation would. */
        public void build(ServerLevel level, BlockPos a, BlockPos b) {
            // Only solid cells are written and the rest are left untouched, so blocks already in
            // the box survive. Flag 2 sends the change to clients without neighbour updates.
            for (BlockPos p : BlockPos.betweenClosed(a, b))
                if (shape.solid(p.getX(), p.getY(), p.getZ())) level.setBlock(p, block, 2);
        }
    }

    public static Block block(String id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
    }

    /**
     * Both corners are included and may be given in either order; a box from a to a.offset(1, 1,
     * 1) covers 8 cells.
     */
    public static int count(Level level, BlockPos a, BlockPos b, Block block) {
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(a, b)) if (level.getBlockState(p).is(block)) n++;
        return n;
    }

    public static void fill(Level level, BlockPos a, BlockPos b, Block block) {
        // Every cell is overwritten, so filling with air clears a box.
        for (BlockPos p : BlockPos.betweenClosed(a, b)) level.setBlock(p, block.defaultBlockState(), 2);
    }

    /** The registered holder of the biome with this id, in its tags; registered bare when new, as `fillbiome` does. */
    public static Holder<Biome> biome(String id) {
        Registry<Biome> biomes = BuiltInRegistries.getOrCreate(Registries.BIOME);
        // Registering only when the id is absent means repeated calls for the same id return the
        // same holder.
        if (!biomes.containsKey(ResourceLocation.parse(id))) Registry.register(biomes, ResourceLocation.parse(id), new Biome());
        return biomes.getHolderOrThrow(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id)));
    }

    /** A level of the dimension (not added to the server), biome everywhere, terrain of the shape in the block. */
    public static ServerLevel level(String dimension, String biome, long seed, Shape shape, Block block) {
        // The level is built with the given seed but is not added to the server's level map, so it
        // is reachable only through the returned reference.
        return new ServerLevel(Host.get().server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dimension)),
                new DimensionType(false, -64, 384, 384, 0.0F), new Terrain(new BiomeSource(biome(biome)), shape, block), seed,
                new StructureTemplateManager());
    }

    public static Terrain terrain(ServerLevel level) {
        // This cast only works on levels made by level(), whose generator is a Terrain.
        return (Terrain) level.getChunkSource().getGenerator();
    }

    /** The context in which the game asks a structure where it starts in this chunk. */
    public static Structure.GenerationContext context(ServerLevel level, ChunkPos chunk) {
        var cs = level.getChunkSource();
        long seed = cs.getGeneratorState().getLevelSeed();
        return new Structure.GenerationContext(level.registryAccess(), cs.getGenerator(), cs.getGenerator().getBiomeSource(),
                cs.randomState(), level.getStructureManager(), new WorldgenRandom(seed ^ chunk.toLong()), seed, chunk, level);
    }
}
