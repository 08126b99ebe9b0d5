/*
 * Tests of how plants and tree growth behave once the mixins apply. Each test places blocks with
 * setBlockAndUpdate on a shared server level, then drives the game method under test directly
 * (randomTick through call, entityInside, canSurvive, advanceTree or a feature's place) and checks
 * the resulting block or entity state. Every test keeps to its own z band near x 6000, so blocks
 * left by one test never sit under another.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.level;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.NatureBlocks;
import com.minovel.aoaplus.world.structure.LegacyStructure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.tslat.aoa3.content.block.generation.grass.UpsideDownGrassBlock;
import net.tslat.aoa3.content.block.generation.grass.WaterGrassBlock;
import net.tslat.aoa3.content.block.generation.plants.TangleThorns;
import net.tslat.aoa3.content.world.event.BarathosSandstormEvent;
import net.tslat.aoa3.content.world.gen.feature.misc.StructurePieceFeature;

import org.junit.jupiter.api.Test;

class PlantMixinsTest {
    private final ServerLevel overworld = HOST.server.overworld();

    /**
     * Ticks up to n times with a fixed seed, so runs repeat, and stops as soon as the block at pos
     * is no longer that block, since randomTick would then be handed a state that is not its own.
     */
    private void randomTicks(Block block, BlockPos pos, int n) {
        RandomSource random = RandomSource.create(3);
        for (int i = 0; i < n && overworld.getBlockState(pos).is(block); i++)
            call(block, "randomTick", overworld.getBlockState(pos), overworld, pos, random);
    }

    @Test
    void upsideDownGrassDiesInTheDarkAndSpreadsOnlyOnSoilLitFromBelow() {
        UpsideDownGrassBlock grass = new UpsideDownGrassBlock(BlockBehaviour.Properties.of(), () -> Blocks.DIRT);
        // Nothing lights this spot from below, so a single tick is enough to turn the grass to
        // dirt.
        BlockPos dark = new BlockPos(6000, 100, 7800);
        overworld.setBlockAndUpdate(dark, grass.defaultBlockState());
        randomTicks(grass, dark, 1);
        assertSame(Blocks.DIRT, overworld.getBlockState(dark).getBlock());

        BlockPos lit = new BlockPos(6000, 100, 7900);
        overworld.setBlockAndUpdate(lit, grass.defaultBlockState());
        // A lava cauldron three blocks down lights the grass and its neighbours from beneath.
        overworld.setBlockAndUpdate(lit.below(3), Blocks.LAVA_CAULDRON.defaultBlockState());
        overworld.setBlockAndUpdate(lit.east(), Blocks.DIRT.defaultBlockState());
        overworld.setBlockAndUpdate(lit.west(), Blocks.DIRT.defaultBlockState());
        // Stone under the west dirt shuts out light from below on that side, so after 200 ticks
        // only the east dirt has become grass while the west stays dirt.
        overworld.setBlockAndUpdate(lit.west().below(), Blocks.STONE.defaultBlockState());
        randomTicks(grass, lit, 200);
        assertSame(grass, overworld.getBlockState(lit).getBlock());
        assertSame(grass, overworld.getBlockState(lit.east()).getBlock());
        assertSame(Blocks.DIRT, overworld.getBlockState(lit.west()).getBlock());
    }

    @Test
    void waterGrassLivesUnderWaterButNotUnderABlock() {
        WaterGrassBlock grass = new WaterGrassBlock(BlockBehaviour.Properties.of(), () -> Blocks.DIRT);
        BlockPos wet = new BlockPos(6000, 60, 8000);
        overworld.setBlockAndUpdate(wet, grass.defaultBlockState());
        // Water above keeps the grass alive for a tick; stone in the same spot turns it to dirt on
        // the next.
        overworld.setBlockAndUpdate(wet.above(), Blocks.WATER.defaultBlockState());
        randomTicks(grass, wet, 1);
        assertSame(grass, overworld.getBlockState(wet).getBlock());
        overworld.setBlockAndUpdate(wet.above(), Blocks.STONE.defaultBlockState());
        randomTicks(grass, wet, 1);
        assertSame(Blocks.DIRT, overworld.getBlockState(wet).getBlock());
    }

    @Test
    void tangleThornsHurtMonstersAndPlayersOnlyAndTheSandstormNobody() {
        TangleThorns thorns = new TangleThorns(BlockBehaviour.Properties.of());
        BlockPos pos = new BlockPos(6000, 70, 8100);
        LivingEntity monster = AoAPlusEntities.HIVE_WORKER.get().create(overworld);
        LivingEntity creature = AoAPlusEntities.ABYSSAL_LOTTOMAN.get().create(overworld);
        LivingEntity player = player(overworld, 6000.5, 70, 8100.5);
        for (LivingEntity e : List.of(monster, creature, player)) {
            float health = e.getHealth();
            thorns.defaultBlockState().entityInside(overworld, pos, e);
            // Expects unchanged health only for the creature: the hive worker and the player must
            // each lose health, and the entity type labels any failure.
            assertEquals(e == creature, e.getHealth() == health, e.getType().toString());
        }

        // The player stands in the server's barathos level, and the sandstorm must not count it as
        // affected.
        assertFalse(new BarathosSandstormEvent().isEntityAffected(player(level("barathos"), 6000.5, 70, 8100.5)));
    }

    @Test
    void aStackablePlantSurvivesOnItsStemAndIsNeverReplaced() {
        // The stem is looked up in the block registry by its aoa3 id, so the test uses the game's
        // registered block rather than a new instance.
        Block stem = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", "blood_pine_stem"));
        BlockPos pos = new BlockPos(6000, 70, 8200);
        overworld.setBlockAndUpdate(pos.below(2), Blocks.DIRT.defaultBlockState()); // its soil, so the neighbour update keeps the column
        overworld.setBlockAndUpdate(pos.below(), stem.defaultBlockState());
        overworld.setBlockAndUpdate(pos, stem.defaultBlockState());
        // Two stems stacked on dirt: the upper one must survive on the lower.
        assertTrue(stem.defaultBlockState().canSurvive(overworld, pos));
        // A null player still lets canBeReplaced be asked as if dirt were being placed into the
        // stem's spot; the stem must refuse.
        BlockPlaceContext placing = new BlockPlaceContext(overworld, null, InteractionHand.MAIN_HAND, new ItemStack(Blocks.DIRT), pos, Direction.UP);
        assertFalse(overworld.getBlockState(pos).canBeReplaced(placing));
    }

    @Test
    void aModSaplingGrowsItsLegacyTree() {
        BlockPos pos = new BlockPos(6000, 70, 8300);
        overworld.setBlockAndUpdate(pos.below(), Blocks.GRASS_BLOCK.defaultBlockState());
        NatureBlocks.NatureSapling sapling = NatureBlocks.BARATHIAN_SAPLING.get();
        overworld.setBlockAndUpdate(pos, sapling.defaultBlockState());
        // Each call gets a fresh generator with seed 5, so both advances draw the same numbers;
        // after two, the sapling's spot must hold a Barathian log.
        for (int i = 0; i < 2; i++)
            sapling.advanceTree(overworld, pos, overworld.getBlockState(pos), RandomSource.create(5));
        assertSame(NatureBlocks.BARATHIAN_LOG.get(), overworld.getBlockState(pos).getBlock());
    }

    /**
     * A bare structure piece whose only role is its bounding box: it saves nothing, places
     * nothing, and its piece-type lambda returns null.
     */
    private static final class Room extends StructurePiece {
        Room(BoundingBox box) {
            super((ctx, tag) -> null, 0, box);
        }

        @Override
        protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        }

        @Override
        public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                                BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        }
    }

    @Test
    void noTreeGrowsBesideAStructureThatClearsTreesNorAPieceWithAMissingTemplate() {
        ServerLevel runandor = level("runandor");
        ChunkGenerator generator = runandor.getChunkSource().getGenerator();
        // Built straight from its constructor rather than taken from a registry; the test needs it
        // only as a structure start in one chunk.
        LegacyStructure ruin = new LegacyStructure(new Structure.StructureSettings(), null, 1, LegacyStructure.Mode.SURFACE, 60, 80, false, false,
                64, 0, 0, 8, List.of(), "", Optional.empty(), true);
        ChunkPos home = new ChunkPos(new BlockPos(6000, 70, 8400));
        // Both the start and the chunk's reference to it are written, so a lookup of structures by
        // position finds the room's box spanning x 6000 to 6010, y 70 to 76, z 8400 to 8410.
        runandor.getChunk(home.x, home.z).setStartForStructure(ruin, new StructureStart(ruin, home, 0,
                new PiecesContainer(List.of(new Room(new BoundingBox(6000, 70, 8400, 6010, 76, 8410))))));
        runandor.getChunk(home.x, home.z).addReferenceForStructure(ruin, home.toLong());

        // A minimal tree from stone and dirt providers; the same configured feature is tried at
        // two spots so only the position differs.
        ConfiguredFeature<?, ?> tree = new ConfiguredFeature<>(new TreeFeature(),
                new TreeConfiguration(BlockStateProvider.simple(Blocks.STONE), BlockStateProvider.simple(Blocks.DIRT), 4));
        // Three blocks east of the room's edge at x 6010: the tree must be refused and the spot
        // left air, while at z 8600, far outside the room, it is placed.
        BlockPos beside = new BlockPos(6013, 70, 8405);
        assertFalse(tree.place(runandor, generator, RandomSource.create(1), beside));
        assertTrue(runandor.getBlockState(beside).isAir());
        BlockPos away = new BlockPos(6000, 70, 8600);
        assertTrue(tree.place(runandor, generator, RandomSource.create(1), away));

        ConfiguredFeature<?, ?> piece = new ConfiguredFeature<>(new StructurePieceFeature(),
                new StructurePieceFeature.Configuration(List.of(ResourceLocation.fromNamespaceAndPath("aoa3", "tmixin/missing"))));
        assertFalse(piece.place(runandor, generator, RandomSource.create(1), new BlockPos(6000, 70, 8700)));
    }
}
