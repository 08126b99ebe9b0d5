/*
 * Exercises the mod's worldgen content by decoding feature configs from JSON through the game's
 * ConfiguredFeature codec, placing them, and counting the blocks they leave; it also checks how
 * many entries the mod put into each worldgen registry. Each test first builds ground with fill or
 * setBlock in its own distant region of the level, then places a feature through place or put and
 * inspects boxes with the TworldLevels helpers. Under JUnit's default lifecycle each test method
 * gets a fresh instance, and so a fresh level. place always uses random seed 7, so features with
 * random shapes place the same blocks on every run and exact counts can be asserted. The amber
 * sanctuary test builds its own two levels with shape terrain instead.
 */
package com.minovel.aoaplus.world.feature;

import static com.minovel.aoaplus.world.TworldLevels.block;
import static com.minovel.aoaplus.world.TworldLevels.count;
import static com.minovel.aoaplus.world.TworldLevels.fill;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.minovel.aoaplus.world.TworldLevels;
import com.minovel.aoaplus.world.density.VolcanoDensity;
import com.minovel.aoaplus.world.placement.FluidFloor;
import com.minovel.aoaplus.world.structure.Exclusions;
import com.minovel.aoaplus.world.structure.PeakVillageStructure;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.junit.jupiter.api.Test;

import standin.Host;

class FeaturesTest {
    private final Host host = Host.get();
    /**
     * A level in the aoaplus_test:features dimension, shared by all the helpers of one test
     * instance.
     */
    private final ServerLevel level = new ServerLevel(host.server,
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoaplus_test", "features")));

    /** Decodes a configured feature as the game reads it from data (single quotes for double), and places it. */
    static boolean place(ServerLevel level, String json, BlockPos at) {
        // Gson's parseString reads leniently, so the unquoted keys in these configs parse;
        // getOrThrow turns a config that fails to decode into a thrown error rather than a false
        // result.
        ConfiguredFeature<?, ?> feature = ConfiguredFeature.DIRECT_CODEC.parse(JsonOps.INSTANCE,
                JsonParser.parseString(json.replace('\'', '"'))).getOrThrow();
        // The fixed seed makes random counts and shapes the same on every run.
        return feature.place(level, level.getChunkSource().getGenerator(), RandomSource.create(7), at);
    }

    private boolean put(String type, String config, BlockPos at) {
        // Wraps a config body into a full feature in the aoaplus namespace; put("cube", "x:{...}",
        // a) places {type:'aoaplus:cube',config:{x:{...}}} at a.
        return place(level, "{type:'aoaplus:" + type + "',config:{" + config + "}}", at);
    }

    private static <T> long registered(ResourceKey<? extends net.minecraft.core.Registry<T>> key) {
        // Counts only keys in the aoaplus namespace, so entries from the game or other namespaces
        // do not affect the pinned totals below.
        return BuiltInRegistries.getOrCreate(key).registryKeySet().stream()
                .filter(k -> k.location().getNamespace().equals("aoaplus")).count();
    }

    @Test
    void worldgenRegistersItsFeaturesPlacementsStructuresPiecesAndDensityFunctions() {
        assertEquals(56, registered(Registries.FEATURE));
        assertEquals(13, registered(Registries.PLACEMENT_MODIFIER_TYPE));
        assertEquals(4, registered(Registries.STRUCTURE_TYPE));
        assertEquals(4, registered(Registries.STRUCTURE_PIECE));
        assertEquals(2, registered(Registries.DENSITY_FUNCTION_TYPE));
        // Identity checks tie each registered type to the codec constant that the code uses.
        assertSame(FluidFloor.CODEC, BuiltInRegistries.getOrCreate(Registries.PLACEMENT_MODIFIER_TYPE)
                .get(ResourceLocation.parse("aoaplus:fluid_floor")).codec());
        assertSame(PeakVillageStructure.CODEC, BuiltInRegistries.getOrCreate(Registries.STRUCTURE_TYPE)
                .get(ResourceLocation.parse("aoaplus:peak_village")).codec());
        // The density function registry holds the map codec itself, so it is compared directly
        // without a codec() call.
        assertSame(VolcanoDensity.MAP_CODEC, BuiltInRegistries.getOrCreate(Registries.DENSITY_FUNCTION_TYPE)
                .get(ResourceLocation.parse("aoaplus:volcano")));
    }

    @Test
    void configuredLegacyFeaturesPlaceWhatTheirConfigSays() {
        String stone = "states:{state:{Name:'minecraft:stone'}}";
        BlockPos a = new BlockPos(2000, 80, 2000);
        assertTrue(put("cube", "x:{min:3,max:3},y:{min:2,max:2},z:{min:3,max:3}," + stone, a));
        // A 3 by 2 by 3 cube is 18 stone. The box is one block larger on every side, so any block
        // placed outside the cube would raise the count.
        assertEquals(18, count(level, a.offset(-1, -1, -1), a.offset(4, 3, 4), Blocks.STONE));

        BlockPos b = a.offset(20, 0, 0), b2 = b.offset(0, 0, 8);
        put("random_blob", "x:{min:2,max:2},y:{min:1,max:1},z:{min:1,max:1}," + stone, b);
        put("random_blob", "inverted:true,x:{min:2,max:2}," + stone, b2);
        assertEquals(8, count(level, b.offset(-1, -1, -1), b.offset(3, 3, 3), Blocks.STONE));
        // The inverted blob at b2 must leave no stone anywhere in its box.
        assertEquals(0, count(level, b2.offset(-1, -1, -1), b2.offset(3, 3, 3), Blocks.STONE));

        BlockPos c = a.offset(40, 0, 0);
        // Stone three blocks up blocks the column, so of the 5 logs asked for only c, c+1 and c+2
        // are placed.
        level.setBlock(c.above(3), Blocks.STONE.defaultBlockState(), 2);
        assertTrue(put("column", "block:{state:{Name:'minecraft:oak_log'}},min_size:5,max_size:5", c));
        assertEquals(3, count(level, c, c.above(6), Blocks.OAK_LOG));

        String capped = "{type:'aoaplus:capped_column',config:{stem_block:{state:{Name:'minecraft:oak_log'}},"
                + "cap_block:{state:{Name:'minecraft:acacia_leaves'}},min_stem_size:4,max_stem_size:4,ignore_survival:true%s}}";
        BlockPos d = a.offset(60, 0, 0), e = d.offset(0, 0, 8);
        // An empty format argument places the upright column; the second call adds upside_down so
        // the same stem and cap are mirrored below e.
        place(level, capped.formatted(""), d);
        place(level, capped.formatted(",upside_down:true"), e);
        for (int i = 0; i < 3; i++) {
            assertTrue(level.getBlockState(d.above(i)).is(Blocks.OAK_LOG));
            assertTrue(level.getBlockState(e.below(i)).is(Blocks.OAK_LOG));
        }
        assertTrue(level.getBlockState(d.above(3)).is(Blocks.ACACIA_LEAVES));
        assertTrue(level.getBlockState(e.below(3)).is(Blocks.ACACIA_LEAVES));

        BlockPos f = a.offset(80, 0, 0);
        put("block_pile", "count:{min:2,max:2}," + stone, f);
        assertTrue(level.getBlockState(f).is(Blocks.STONE));
        assertTrue(level.getBlockState(f.offset(-1, 0, -1)).is(Blocks.STONE));
        // A pile of count 2 places exactly the origin and its north-west diagonal neighbour within
        // the 7-wide box.
        assertEquals(2, count(level, f.offset(-3, -3, -3), f.offset(3, 3, 3), Blocks.STONE));

        BlockPos g = a.offset(100, 0, 0);
        assertTrue(put("bendy_column", "count:{min:6,max:6}," + stone, g));
        // The box reaches 7 blocks sideways, far enough to hold every block of the 6-block column
        // however it bends.
        assertEquals(6, count(level, g.offset(-7, -1, -7), g.offset(7, 7, 7), Blocks.STONE));

        // The chip cleaner works on chunks still being carved only.
        assertFalse(put("cave_chip_cleaner", "blocks:['minecraft:stone']", a));

        BlockPos h = a.offset(120, 0, 0);
        // The feature reports false yet still places the glass, so the result and the block are
        // checked separately.
        assertFalse(put("no_context_block", "state:{Name:'minecraft:glass'}", h));
        assertTrue(level.getBlockState(h).is(Blocks.GLASS));

        // A drain runs from the origin down to the first stop block; an origin on a stop block drains nothing.
        BlockPos i = a.offset(140, 0, 0);
        level.setBlock(i.below(10), Blocks.STONE.defaultBlockState(), 2);
        String drain = "{type:'aoaplus:liquid_drain',config:{fill_with_liquid:true,stop_at_blocks:[{Name:'minecraft:stone'}]}}";
        assertTrue(place(level, drain, i));
        // With stone at i.below(10), water fills i down to i.below(9), which makes 10 cells; the
        // counted box has margin above and below to catch overflow.
        assertEquals(10, count(level, i.below(12), i.above(2), Blocks.WATER));
        assertTrue(level.getBlockState(i.below(11)).isAir());
        assertFalse(place(level, drain, i.below(10)));

        // A stalagmite thins out as it rises: its two top layers stay empty and no cell sits over a gap.
        BlockPos j = a.offset(160, 0, 0);
        put("stalagmite", "count:{min:6,max:6},x:{min:3,max:3}," + stone, j);
        assertTrue(count(level, j, j.offset(2, 0, 2), Blocks.STONE) > 0);
        // Layers 4 and 5 above j must be empty.
        assertEquals(0, count(level, j.above(4), j.offset(2, 5, 2), Blocks.STONE));
        // In layers 1 to 3, every cell must be air or sit directly on stone.
        for (BlockPos p : BlockPos.betweenClosed(j.above(1), j.offset(2, 3, 2)))
            assertTrue(level.getBlockState(p).isAir() || level.getBlockState(p.below()).is(Blocks.STONE));
    }

    @Test
    void biomeFriendlyLakeFillsBelowTheSurfaceAndKeepsOffStructures() {
        // Both origins are multiples of 16, so each starts a chunk; kept lies two chunks east of
        // lake.
        BlockPos lake = new BlockPos(2048, 70, 2208), kept = new BlockPos(2080, 70, 2208);
        for (BlockPos at : new BlockPos[] {lake, kept}) fill(level, at.offset(-2, -20, -2), at.offset(17, -10, 17), Blocks.STONE);
        // Adding a peak village reference to kept's chunk makes it count as occupied by a
        // structure, so the lake must refuse to place there.
        level.getChunk(kept.getX() >> 4, kept.getZ() >> 4).getAllReferences()
                .put(new PeakVillageStructure(new Structure.StructureSettings()), new LongOpenHashSet(new long[] {1L}));
        String json = "{type:'aoaplus:biome_friendly_lake',config:{state:{Name:'minecraft:water'}}}";
        assertTrue(place(level, json, lake));
        // All water is expected between 11 and 14 blocks below the origin, and counting the same
        // water in a far taller box must give the same number.
        int below = count(level, lake.offset(0, -14, 0), lake.offset(15, -11, 15), Blocks.WATER);
        assertTrue(below > 0);
        assertEquals(below, count(level, lake.offset(0, -30, 0), lake.offset(15, 10, 15), Blocks.WATER));
        // Part of the top stone layer is opened to air.
        assertTrue(count(level, lake.offset(0, -10, 0), lake.offset(15, -10, 15), Blocks.AIR) > 0);
        assertFalse(place(level, json, kept));
        assertEquals(0, count(level, kept.offset(0, -20, 0), kept.offset(15, 0, 15), Blocks.WATER));
        // a lava lake's rim below the fluid line stays stone when the block under the lake is air
        BlockPos lava = new BlockPos(2112, 70, 2208);
        fill(level, lava.offset(0, -20, 0), lava.offset(15, -7, 15), Blocks.STONE);
        // The air hole under the lava lake tests the rim rule; the lake must leave no air from 11
        // to 8 below its origin.
        level.setBlockAndUpdate(lava.offset(0, -13, 0), Blocks.AIR.defaultBlockState());
        assertTrue(place(level, json.replace("water", "lava"), lava));
        assertEquals(0, count(level, lava.offset(0, -11, 0), lava.offset(15, -8, 15), Blocks.AIR));
    }

    @Test
    void floatCleanerRemovesOnlyDetachedBlobsOfPureTerrain() {
        Block baron = block("aoa3:baron_stone");
        BlockPos o = new BlockPos(2048, 100, 2400);
        // This 3 by 3 by 3 blob of pure baron stone is detached, so all 27 blocks must go.
        fill(level, o.offset(1, 0, 1), o.offset(3, 2, 3), baron);
        fill(level, o.offset(8, 0, 1), o.offset(10, 2, 3), baron);
        // A plank inside the second blob makes it not pure terrain, so its remaining 26 baron
        // blocks stay.
        level.setBlock(o.offset(9, 1, 2), Blocks.OAK_PLANKS.defaultBlockState(), 2);
        // This column runs from 70 below the origin to the origin, 71 blocks, and must be kept
        // whole as attached ground.
        fill(level, o.offset(5, -70, 12), o.offset(5, 0, 12), baron);
        assertTrue(put("float_cleaner", "", o));
        assertEquals(0, count(level, o.offset(1, 0, 1), o.offset(3, 2, 3), baron));
        assertEquals(26, count(level, o.offset(8, 0, 1), o.offset(10, 2, 3), baron));
        assertEquals(71, count(level, o.offset(5, -70, 12), o.offset(5, 0, 12), baron));
    }

    @Test
    void risingColumnGrowsFromASturdyFluidFloorToAboveTheSurface() {
        String json = "{type:'aoaplus:rising_column',config:{states:{state:{Name:'minecraft:stone'}},above_fluid:{min:2,max:2},bend_chance:0}}";
        // o has a stone floor under 5 water cells; loose has the water but no floor and dry has
        // the floor but no water, and the feature must refuse both.
        BlockPos o = new BlockPos(2000, 60, 2600), loose = o.offset(8, 0, 0), dry = o.offset(16, 0, 0);
        level.setBlock(o.below(), Blocks.STONE.defaultBlockState(), 2);
        fill(level, o, o.above(4), Blocks.WATER);
        fill(level, loose, loose.above(4), Blocks.WATER);
        level.setBlock(dry.below(), Blocks.STONE.defaultBlockState(), 2);
        assertTrue(place(level, json, o));
        // 5 water cells plus the 2 blocks that above_fluid requests gives a stone column of 7,
        // from o to o+6.
        assertEquals(7, count(level, o, o.above(8), Blocks.STONE));
        assertFalse(place(level, json, loose));
        assertFalse(place(level, json, dry));
    }

    @Test
    void lelyetiaFeaturesGrowOnTheirGroundOnly() {
        Block grass = block("aoa3:lelyetian_grass");
        BlockPos tree = new BlockPos(2000, 64, 2800), stony = tree.offset(16, 0, 0);
        level.setBlock(tree.below(), grass.defaultBlockState(), 2);
        level.setBlock(stony.below(), Blocks.STONE.defaultBlockState(), 2);
        // Placed 30 blocks up, the tree still puts its log at tree, resting on the grass below.
        assertTrue(put("frosted_churry_tree", "", tree.above(30)));
        assertTrue(level.getBlockState(tree).is(block("aoa3:churry_log")));
        assertTrue(count(level, tree.offset(-4, 0, -4), tree.offset(4, 12, 4), block("aoaplus:frosted_churry_leaves")) > 0);
        // Stone is not accepted as ground, so the tree refuses to grow there.
        assertFalse(put("frosted_churry_tree", "", stony));

        // A waterfall source goes on the rim of a plateau, walled on three sides and open to the drop.
        BlockPos chunk = new BlockPos(2048, 0, 2816);
        fill(level, chunk.offset(2, 60, -10), chunk.offset(13, 60, 25), Blocks.STONE);
        fill(level, chunk.offset(2, 61, -10), chunk.offset(13, 61, 25), grass);
        assertTrue(put("island_waterfall", "", chunk));
        // The plateau spans x offsets 2 to 13. Exactly one water source must sit on one of its two
        // long edges, and none on the cells between them.
        assertEquals(1, count(level, chunk.offset(2, 61, -10), chunk.offset(2, 61, 25), Blocks.WATER)
                + count(level, chunk.offset(13, 61, -10), chunk.offset(13, 61, 25), Blocks.WATER));
        assertEquals(0, count(level, chunk.offset(3, 61, -10), chunk.offset(12, 61, 25), Blocks.WATER));

        // Glow vines hang under the bottom face of churry leaves.
        BlockPos canopy = new BlockPos(2048, 90, 3072);
        fill(level, canopy, canopy.offset(63, 0, 15), block("aoa3:churry_leaves"));
        // One placement per 16-wide chunk of a canopy four chunks long.
        for (int k = 0; k < 4; k++) put("glowvines", "", canopy.offset(16 * k, 0, 0));
        Block vine = block("aoaplus:lelyetian_glowvine");
        int vines = count(level, canopy.offset(0, -1, 0), canopy.offset(63, -1, 15), vine);
        assertTrue(vines > 0);
        // A count over a far taller box must equal the count directly below the leaves, so no vine
        // grows anywhere else.
        assertEquals(vines, count(level, canopy.offset(0, -60, 0), canopy.offset(63, 60, 15), vine));
    }

    @Test
    void oasisGrassTopsTheSandFilledOverLowGround() {
        // Ground at y 60 with a mound at the centre: the water sits at 64 and the sand fill rises above the old ground.
        BlockPos at = new BlockPos(2560, 60, 4608), centre = at.offset(8, 0, 8);
        // A 64-wide sand slab whose top is at y 60, with a 5-block mound at its centre.
        fill(level, at.offset(-24, -4, -24), at.offset(39, 0, 39), block("aoaplus:dune_sand"));
        fill(level, centre, centre.above(4), block("aoaplus:dune_sand"));
        assertTrue(put("oasis", "", at));
        int grass = 0;
        for (BlockPos p : BlockPos.betweenClosed(at.offset(-24, 0, -24), at.offset(39, 6, 39)))
            if (level.getBlockState(p).is(block("aoaplus:oasis_grass"))) {
                grass++;
                // Oasis grass must never be buried under sand, and the failure names the position
                // where it was.
                assertFalse(level.getBlockState(p.above()).is(block("aoaplus:dune_sand")), p.toString());
            }
        assertTrue(grass > 0);
    }

    @Test
    void barathosFeaturesShapeTheirGround() {
        Block sand = block("aoaplus:dune_sand"), baron = block("aoa3:baron_stone");
        // An oasis sinks a pool into flat ground, on two layers of silt.
        BlockPos oasis = new BlockPos(2048, 70, 3328), wet = oasis.offset(64, 0, 0);
        for (BlockPos at : new BlockPos[] {oasis, wet}) fill(level, at.offset(-16, -4, -16), at.offset(31, 0, 31), sand);
        // Water already in the middle of the second site makes it count as wet, so the oasis
        // refuses to place there.
        level.setBlock(wet.offset(8, 0, 8), Blocks.WATER.defaultBlockState(), 2);
        assertTrue(put("oasis", "", oasis));
        BlockPos mid = oasis.offset(8, 0, 8);
        assertTrue(level.getBlockState(mid).is(Blocks.WATER));
        assertTrue(level.getBlockState(mid.below(3)).is(block("aoaplus:oasis_silt")));
        assertTrue(level.getBlockState(mid.above()).isAir());
        assertFalse(put("oasis", "", wet));

        // A crest spire stands on high relief only.
        BlockPos crest = new BlockPos(2048, 119, 3584), low = crest.offset(64, -20, 0);
        // The same baron slab is laid at both sites, with low 20 blocks lower than crest.
        for (BlockPos at : new BlockPos[] {crest, low}) fill(level, at.offset(-8, 0, -8), at.offset(23, 0, 23), baron);
        assertTrue(put("crest_spire", "", crest));
        assertTrue(count(level, crest.offset(0, 6, 0), crest.offset(15, 9, 15), block("aoaplus:windcut_sandstone"))
                + count(level, crest.offset(0, 6, 0), crest.offset(15, 9, 15), baron) > 0);
        assertFalse(put("crest_spire", "", low));

        // Cave decor dresses the floors and ceilings of caves.
        BlockPos cave = new BlockPos(2048, 0, 3840);
        // A solid baron block with an air cave 20 to 25 blocks above the origin; any block that is
        // neither air nor baron near the cave counts as decor.
        fill(level, cave.offset(0, -10, 0), cave.offset(15, 40, 15), baron);
        fill(level, cave.offset(0, 20, 0), cave.offset(15, 25, 15), Blocks.AIR);
        assertTrue(put("barathos_cave_decor", "", cave));
        int decor = 0;
        for (BlockPos p : BlockPos.betweenClosed(cave.offset(0, 15, 0), cave.offset(15, 30, 15))) {
            BlockState s = level.getBlockState(p);
            if (!s.isAir() && !s.is(baron)) decor++;
        }
        assertTrue(decor > 0);
    }

    @Test
    void amberSanctuaryFellsTheTreesOfItsClearingAndRaisesItsAltar() {
        Block grass = block("aoa3:lelyetian_grass"), log = block("aoa3:churry_log");
        // Both levels share dimension, biome, seed and a ground that is solid below y 64; they
        // differ only in the surface block, grass or stone.
        ServerLevel lely = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 3131L, (x, y, z) -> y < 64, grass);
        ServerLevel rocky = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 3131L, (x, y, z) -> y < 64, Blocks.STONE);
        int chunkX = 125;
        while (!Exclusions.sanctuaryDraw(3131L, chunkX, 125) || Exclusions.sanctuaryDraw(3131L, chunkX - 1, 125)) chunkX++;
        BlockPos c = new BlockPos(chunkX * 16 + 8, 64, 125 * 16 + 8), undrawn = c.offset(-16, 0, 0);
        // Writes the shape's ground into a box below c in both levels, from 40 blocks west to 12
        // east, so the feature finds terrain under it.
        for (ServerLevel l : new ServerLevel[] {lely, rocky}) TworldLevels.terrain(l).build(l, c.offset(-40, -3, -12), c.offset(12, -1, 12));
        // A small churry tree inside the clearing and a bare log column 30 blocks west, outside
        // it.
        fill(lely, c.offset(3, 0, 0), c.offset(3, 5, 0), log);
        fill(lely, c.offset(2, 6, -1), c.offset(4, 6, 1), block("aoa3:churry_leaves"));
        fill(lely, c.offset(-30, 0, 0), c.offset(-30, 5, 0), log);

        assertTrue(place(lely, "{type:'aoaplus:amber_sanctuary',config:{}}", c));
        assertTrue(lely.getBlockState(c).is(block("aoaplus:polished_amber")));
        assertTrue(lely.getBlockState(c.below()).is(block("aoa3:lelyetian_bricks")));
        assertTrue(lely.getBlockState(c.offset(5, 2, 0)).is(block("aoaplus:amber_lantern")));
        // Everything within 22 blocks of the centre must be cleared of leaves and logs, while the
        // 6-log column at 30 west stays.
        assertEquals(0, count(lely, c.offset(-22, 0, -22), c.offset(22, 10, 22), block("aoa3:churry_leaves")));
        assertEquals(0, count(lely, c.offset(-22, 0, -22), c.offset(22, 10, 22), log));
        assertEquals(6, count(lely, c.offset(-30, 0, 0), c.offset(-30, 5, 0), log));
        // The sanctuary must spawn exactly one amber watcher.
        assertEquals(1, lely.getEntities(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("aoaplus:amber_watcher")), e -> true).size());
        // The same seed and chunk on stone ground, and the grassy level at a chunk the draw
        // rejected, must both be refused.
        assertFalse(place(rocky, "{type:'aoaplus:amber_sanctuary',config:{}}", c));
        assertFalse(place(lely, "{type:'aoaplus:amber_sanctuary',config:{}}", undrawn));
    }
}
