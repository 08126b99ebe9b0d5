/*
 * Checks the LegacyTree features and the saplings that grow them, placing each tree in a level
 * built for the test. A tree is found by id in the feature registry and placed with place(), and
 * wood() counts log and leaf blocks around its origin to prove something grew. The tests cover
 * every LegacyTree feature, man-made blocks that cancel a tree, sapling growth that needs soil,
 * headroom and sometimes a 2x2 group, and trees near the World Tree that are tried first without
 * placing and refused when they would touch it. Origins are spread thousands of blocks apart so
 * one test's blocks do not land in another's counting box.
 */
package com.minovel.aoaplus.world.tree;

import static com.minovel.aoaplus.world.TworldLevels.block;
import static com.minovel.aoaplus.world.TworldLevels.fill;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.NatureBlocks;
import com.minovel.aoaplus.world.TworldLevels;
import com.minovel.aoaplus.world.structure.WorldTreeLocator;
import com.minovel.aoaplus.world.structure.WorldTreeStructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.junit.jupiter.api.Test;

import standin.Host;

class LegacyTreesTest {
    private final Host host = Host.get();
    /**
     * Each test instance builds its own level under this dimension key.
     */
    private final ServerLevel level = new ServerLevel(host.server,
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoaplus_test", "trees")));

    private static Feature<NoneFeatureConfiguration> tree(String id) {
        // Looks up an aoaplus feature by path and casts it unchecked; a wrong id or config type
        // shows up only when the feature is used.
        return cast(BuiltInRegistries.getOrCreate(Registries.FEATURE).get(ResourceLocation.fromNamespaceAndPath("aoaplus", id)));
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        // Unchecked cast used only to narrow the registry's feature type to the no-config tree
        // type.
        return (T) o;
    }

    private static boolean place(Feature<NoneFeatureConfiguration> f, ServerLevel level, BlockPos at, long seed) {
        // No config holder is passed, and the seeded random makes the grown shape the same on
        // every run.
        return f.place(new FeaturePlaceContext<>(Optional.empty(), level, level.getChunkSource().getGenerator(),
                RandomSource.create(seed), at, NoneFeatureConfiguration.INSTANCE));
    }

    /** Logs (or stems) and leaves (or fronds) within 20 blocks across and 45 down to 60 up of the origin. */
    private static int[] wood(Level level, BlockPos o) {
        int[] n = new int[2];
        // Scans 41 blocks across in x and z and from 45 below to 60 above the origin: 41 * 41 *
        // 106 positions.
        for (BlockPos p : BlockPos.betweenClosed(o.offset(-20, -45, -20), o.offset(20, 60, 20))) {
            BlockState s = level.getBlockState(p);
            if (s.isAir()) continue;
            // Counts by the block id's path, so blocks of any namespace count: a path ending in
            // _log is a log, one ending in _leaves or _fronds is foliage.
            String id = BuiltInRegistries.BLOCK.getKey(s.getBlock()).getPath();
            if (id.endsWith("_log")) n[0]++;
            else if (id.endsWith("_leaves") || id.endsWith("_fronds")) n[1]++;
        }
        return n;
    }

    @Test
    void everyTreeFeatureGrowsItsLogsAndLeaves() {
        List<String> bare = new ArrayList<>();
        int trees = 0;
        // Every registered feature is checked, and only LegacyTree ones are grown.
        for (ResourceKey<Feature<?>> key : BuiltInRegistries.getOrCreate(Registries.FEATURE).registryKeySet()) {
            if (!(BuiltInRegistries.getOrCreate(Registries.FEATURE).get(key) instanceof LegacyTree)) continue;
            // Each tree gets its own origin 200 blocks further east, the first at x 2000, so the
            // counting boxes never overlap.
            BlockPos o = new BlockPos(2000 + 200 * trees++, 64, 2000);
            // A 17 by 17 grass pad one block under the origin gives the tree soil.
            fill(level, o.offset(-8, -1, -8), o.offset(8, -1, 8), block("aoa3:lelyetian_grass"));
            boolean placed = place(tree(key.location().getPath()), level, o, 1);
            int[] n = wood(level, o);
            // A tree counts as bare when place returns false or when it left no logs or no
            // foliage.
            if (!placed || n[0] == 0 || n[1] == 0) bare.add(key.location().getPath());
        }
        // Exactly 34 LegacyTree features must be registered, and none of them bare.
        assertEquals(34, trees);
        assertEquals(List.of(), bare);
    }

    @Test
    void manMadeBlocksNearTheOriginCancelTheTreeButStoneAndLogsDoNot() {
        Feature<NoneFeatureConfiguration> shyre = tree("normal_shyre_tree");
        // Four sites 50 blocks apart, each on a grass pad; flag 3 sends block updates as well as
        // client updates.
        BlockPos[] at = {new BlockPos(2000, 64, 2400), new BlockPos(2050, 64, 2400), new BlockPos(2100, 64, 2400), new BlockPos(2150, 64, 2400)};
        for (BlockPos o : at) fill(level, o.offset(-8, -1, -8), o.offset(8, -1, 8), Blocks.GRASS_BLOCK);
        // Planks 10 up and 3 out sit near the first origin, while the other sites get stone, a log
        // or stairs beside the trunk spot.
        level.setBlock(at[0].offset(3, 10, -3), Blocks.OAK_PLANKS.defaultBlockState(), 3);
        level.setBlock(at[1].offset(2, 0, 2), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(at[2].offset(-2, 0, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
        level.setBlock(at[3].offset(4, 0, 0), Blocks.OAK_STAIRS.defaultBlockState(), 3);

        // The planks cancel the tree and nothing is left at the origin.
        assertFalse(place(shyre, level, at[0], 3));
        assertTrue(level.getBlockState(at[0]).isAir());
        for (int i = 1; i < 4; i++) {
            // Stone, the log and the stairs do not stop the tree, which puts a log at its origin.
            assertTrue(place(shyre, level, at[i], 3));
            assertTrue(level.getBlockState(at[i]).is(BlockTags.LOGS));
        }
    }

    @Test
    void aSaplingGrowsItsTreeOnlyWithSoilHeadroomAndAFullGroup() {
        // Stage 1 makes advanceTree grow the tree instead of only advancing the stage.
        BlockState sapling = NatureBlocks.BARATHIAN_SAPLING.get().defaultBlockState().setValue(SaplingBlock.STAGE, 1);
        SaplingBlock block = (SaplingBlock) sapling.getBlock();
        BlockPos grows = new BlockPos(2000, 64, 2800), roofed = new BlockPos(2030, 64, 2800), floating = new BlockPos(2060, 64, 2800);
        // grows and roofed stand on stone, roofed gets stone three blocks overhead, and floating
        // has nothing under it.
        for (BlockPos p : new BlockPos[] {grows, roofed}) level.setBlock(p.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(roofed.above(3), Blocks.STONE.defaultBlockState(), 3);
        for (BlockPos p : new BlockPos[] {grows, roofed, floating}) {
            level.setBlock(p, sapling, 3);
            block.advanceTree(level, p, sapling, RandomSource.create(5));
        }
        assertTrue(level.getBlockState(grows).is(block("aoaplus:barathian_log")));
        assertTrue(wood(level, grows)[1] > 0);
        // Without headroom or soil the sapling stays as it was.
        assertEquals(sapling, level.getBlockState(roofed));
        assertEquals(sapling, level.getBlockState(floating));
        // An id LegacySaplings does not know yields null rather than a tree.
        assertNull(LegacySaplings.grow("aoa3:unknown", level, level.getChunkSource().getGenerator(), grows, sapling, RandomSource.create(5)));

        // An achony grows from a 2x2 group of its saplings only.
        SaplingBlock achony = new SaplingBlock(new TreeGrower("aoa3:achony", Optional.empty(), Optional.empty(), Optional.empty()),
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING));
        BlockState a = achony.defaultBlockState().setValue(SaplingBlock.STAGE, 1);
        BlockPos c = new BlockPos(2100, 64, 2800);
        // Dirt under a 4 by 4 patch around c covers all four sapling spots.
        for (BlockPos p : BlockPos.betweenClosed(c.offset(-1, -1, -1), c.offset(2, -1, 2))) level.setBlock(p, Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(c, a, 3);
        level.setBlock(c.east(), a, 3);
        level.setBlock(c.south(), a, 3);
        // With only three of the four saplings in place nothing grows.
        achony.advanceTree(level, c, a, RandomSource.create(5));
        assertEquals(a, level.getBlockState(c));
        level.setBlock(c.east().south(), a, 3);
        // Growth is started from the fourth corner, and all four sapling spots become achony logs.
        achony.advanceTree(level, c.east().south(), a, RandomSource.create(5));
        Block log = block("aoa3:achony_log");
        for (BlockPos p : new BlockPos[] {c, c.east(), c.south(), c.east().south()}) assertTrue(level.getBlockState(p).is(log));
    }

    @Test
    void nearTheWorldTreeATreeIsDryRunFirstAndDroppedWhenItWouldTouchIt() {
        ServerLevel lely = TworldLevels.level("aoa3:lelyetia", "aoaplus:amber_weald", 4242L, (x, y, z) -> false, Blocks.STONE);
        var cs = lely.getChunkSource();
        BlockPos spot = null;
        // Walks cells along x from 6, with the second cell coordinate fixed at 6, until a World
        // Tree spot is found; centerY then gives its base height.
        for (int cell = 6; spot == null; cell++)
            spot = WorldTreeLocator.tree(4242L, cs.getGenerator().getBiomeSource(), cs.randomState().sampler(), cell, 6).orElse(null);
        BlockPos wt = new BlockPos(spot.getX(), WorldTreeStructure.centerY(cs.getGenerator(), lely, cs.randomState(), spot.getX(), spot.getZ()), spot.getZ());

        Feature<NoneFeatureConfiguration> shyre = tree("normal_shyre_tree");
        // touching is 12 out and 1 up from the World Tree centre, clear is 45 out, and under is 12
        // out but 30 below.
        BlockPos touching = wt.offset(12, 1, 0), clear = wt.offset(45, 1, 0), under = wt.offset(12, -30, 0);
        for (BlockPos o : new BlockPos[] {touching, clear, under}) fill(lely, o.offset(-8, -1, -8), o.offset(8, -1, 8), Blocks.GRASS_BLOCK);
        // The trial run finds contact, so nothing is placed: the twelve blocks above the origin
        // stay air.
        assertFalse(place(shyre, lely, touching, 9));
        for (int y = 0; y < 12; y++) assertTrue(lely.getBlockState(touching.above(y)).isAir());
        assertTrue(place(shyre, lely, clear, 9));
        // Thirty blocks below the base the same tree does not touch and grows normally.
        assertTrue(place(shyre, lely, under, 9));
        assertTrue(lely.getBlockState(under).is(BlockTags.LOGS));
        // An inverted tree must hang at least 15 blocks below the World Tree's base.
        assertFalse(place(tree("inverted_churry_tree"), lely, wt.offset(50, -10, 0), 9));
        assertTrue(place(tree("inverted_churry_tree"), lely, wt.offset(50, -20, 0), 9));
    }
}
