/*
 * Checks that the aoaplus structures choose where to generate and build what they should once
 * their pieces are placed. Each test builds a level with TworldLevels from a shape lambda that
 * marks which blocks are solid, asks a structure for its generation stub through
 * findGenerationPoint, builds real terrain over the area with TworldLevels.terrain, and then
 * places the pieces by hand through place(). The order matters: terrain is built before a piece is
 * placed, because placement reads and writes the blocks already there. The world tree, peak
 * village and Envers village tests also call their locator classes directly to test site picking,
 * and the legacy tests run LegacyStructure through its JSON codec with a small template pool
 * registered once.
 */
package com.minovel.aoaplus.world.structure;

import static com.minovel.aoaplus.world.TworldLevels.block;
import static com.minovel.aoaplus.world.TworldLevels.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.registry.EnversPeople;
import com.minovel.aoaplus.world.TworldLevels;
import com.minovel.aoaplus.world.volcano.VolcanoSites;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.junit.jupiter.api.Test;

import standin.Host;

class StructuresTest {
    /**
     * Default structure settings, shared by every structure built here; the tests call
     * findGenerationPoint directly, so biome and step settings are not consulted on this path.
     */
    private static final Structure.StructureSettings SETTINGS = new Structure.StructureSettings();

    static {
        // Runs once when the class loads, before any test method.
        Host.get();
    }

    /**
     * Fails the test when no stub was found, then builds and returns its pieces in order.
     */
    private static List<StructurePiece> pieces(Optional<Structure.GenerationStub> stub) {
        return stub.orElseThrow().getPiecesBuilder().build().pieces();
    }

    /** Places the whole piece in one pass, as the chunks of its box would. */
    private static void place(ServerLevel level, StructurePiece piece) {
        // Passing the piece's own box as the chunk box lets postProcess write every block at once;
        // the fixed seed 3 keeps any random choices in the piece repeatable.
        BoundingBox b = piece.getBoundingBox();
        piece.postProcess(level, level.structureManager(), level.getChunkSource().getGenerator(), RandomSource.create(3), b,
                new ChunkPos(b.getCenter()), b.getCenter());
    }

    private static List<? extends Entity> entities(ServerLevel level, String type) {
        // Counts every entity of the named type in the level, with no filter.
        return level.getEntities(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(type)), e -> true);
    }

    @Test
    void worldTreeStandsInAmberWealdWithItsModelAndMerchant() {
        Block grass = block("aoa3:lelyetian_grass");
        // Solid below y 100, so the top solid block of every column is at 99.
        ServerLevel lely = TworldLevels.level("aoa3:lelyetia", "aoaplus:amber_weald", 5151L, (x, y, z) -> y < 100, grass);
        var cs = lely.getChunkSource();
        BlockPos spot = null;
        // Walks cells along x from 3, with the second cell coordinate fixed at 3, until the
        // locator returns a tree spot.
        for (int cell = 3; spot == null; cell++)
            spot = WorldTreeLocator.tree(5151L, cs.getGenerator().getBiomeSource(), cs.randomState().sampler(), cell, 3).orElse(null);
        ChunkPos start = new ChunkPos(spot);
        var stub = new WorldTreeStructure(SETTINGS).findGenerationPoint(TworldLevels.context(lely, start));
        BlockPos c = stub.orElseThrow().position();
        // The structure places its centre on the top solid block at 99, directly over the located
        // spot.
        assertEquals(new BlockPos(spot.getX(), 99, spot.getZ()), c);

        // Builds ground over an 81 by 81 area from y 97 to 99 around the centre before the piece
        // is placed into it.
        TworldLevels.terrain(lely).build(lely, c.offset(-40, -2, -40), c.offset(40, 0, 40));
        place(lely, pieces(stub).get(0));
        // mismatches compares the placed blocks with the tree model at c; the first entry must be
        // positive and the second zero.
        int[] model = WorldTreePiece.mismatches(lely, c);
        assertTrue(model[0] > 0);
        assertEquals(0, model[1]);
        var merchants = entities(lely, "aoaplus:amber_merchant");
        assertEquals(1, merchants.size());
        // The merchant stands at the middle of the block three east of the centre, hence the .5.
        assertEquals(c.getX() + 3.5, merchants.get(0).getX());

        // A saved piece comes back at its saved centre.
        BlockPos c2 = c.offset(200, 0, 0);
        TworldLevels.terrain(lely).build(lely, c2.offset(-40, -2, -40), c2.offset(40, 0, 40));
        // Tag fields for a saved piece: its centre as CX, CY, CZ and its box as BB, 37 blocks out
        // on each side and from 40 below to 64 above the centre.
        CompoundTag tag = new CompoundTag();
        tag.putInt("CX", c2.getX());
        tag.putInt("CY", c2.getY());
        tag.putInt("CZ", c2.getZ());
        tag.putIntArray("BB", new int[] {c2.getX() - 37, c2.getY() - 40, c2.getZ() - 37, c2.getX() + 37, c2.getY() + 64, c2.getZ() + 37});
        // Loading needs no context here; the piece must rebuild around c2 with no mismatches.
        place(lely, AoAPlusWorldgen.WORLD_TREE_PIECE.get().load(null, tag));
        assertEquals(0, WorldTreePiece.mismatches(lely, c2)[1]);

        // Outside amber weald there is no tree; kept trees stand at least MIN_DIST apart.
        ServerLevel plains = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 5152L, (x, y, z) -> y < 100, grass);
        // The same chunk in a meadows level yields no world tree stub.
        assertTrue(new WorldTreeStructure(SETTINGS).findGenerationPoint(TworldLevels.context(plains, start)).isEmpty());
        List<BlockPos> kept = new ArrayList<>();
        // Scans an 8 by 8 block of cells for the same seed and biome source, keeping every tree
        // spot found.
        for (int x = 0; x < 8; x++)
            for (int z = 0; z < 8; z++)
                WorldTreeLocator.tree(5151L, cs.getGenerator().getBiomeSource(), cs.randomState().sampler(), x, z).ifPresent(kept::add);
        assertTrue(kept.size() > 1);
        for (BlockPos a : kept)
            for (BlockPos b : kept)
                assertTrue(a == b || a.distSqr(b) >= (double) WorldTreeLocator.MIN_DIST * WorldTreeLocator.MIN_DIST);
    }

    @Test
    void peakVillageCrownsTwoCrestsWithFurnishedSpiresAndRefusesVolcanoCraters() {
        Block baron = block("aoa3:baron_stone");
        ServerLevel probe = TworldLevels.level("aoa3:barathos", "aoa3:barathos", 6161L, (x, y, z) -> false, baron);
        // The volcano noise comes from the level's random state, so sites depend only on the seed
        // 6161 shared with the levels below.
        NormalNoise noise = probe.getChunkSource().randomState().getOrCreateNoise(VolcanoSites.NOISE);
        VolcanoSites.Site crater = VolcanoSites.nearest(noise, 0, 0, 4);
        // & ~15 then + 8 snaps to the middle of a chunk, for example 1234 becomes 1232 + 8 = 1240;
        // the first spot starts 1000 blocks east of the nearest crater.
        int[] open = {(crater.x() + 1000 & ~15) + 8, (crater.z() & ~15) + 8};
        while (VolcanoSites.siteAt(noise, open[0], open[1]) != null) open[1] += 2048;
        for (int[] at : new int[][] {open, {(crater.x() & ~15) + 8, (crater.z() & ~15) + 8}}) {
            int px = at[0], pz = at[1];
            // Two diamond-shaped peaks, 20 blocks east and west of the spot, rise to y 130 at
            // their tips and fall one block per block of distance to a floor at y 90.
            TworldLevels.Shape twin = (x, y, z) -> y < 90 + Math.max(0, 40 - Math.min(Math.abs(x - px - 20) + Math.abs(z - pz),
                    Math.abs(x - px + 20) + Math.abs(z - pz)));
            ServerLevel level = TworldLevels.level("aoa3:barathos", "aoa3:barathos", 6161L, twin, baron);
            var stub = new PeakVillageStructure(SETTINGS).findGenerationPoint(TworldLevels.context(level, new ChunkPos(new BlockPos(px, 0, pz))));
            // Only the crater spot reaches this branch, and there the village must refuse to
            // generate.
            if (at != open) {
                assertTrue(stub.isEmpty());
                continue;
            }
            PeakVillagePiece piece = (PeakVillagePiece) pieces(stub).get(0);
            assertEquals(2, piece.spires().size());
            // The start sits on the highest solid block, 129, the tip of a peak.
            assertEquals(129, stub.get().position().getY());
            TworldLevels.terrain(level).build(level, new BlockPos(px - 40, 80, pz - 20), new BlockPos(px + 40, 130, pz + 20));
            place(level, piece);
            assertTrue(count(level, new BlockPos(px - 40, 80, pz - 20), new BlockPos(px + 40, 170, pz + 20), block("aoaplus:windcut_sandstone")) > 0);
            List<String> loot = new ArrayList<>();
            // Every container in the area with a loot table set has its table id gathered, so both
            // the campsite supplies and the village provisions tables can be checked.
            for (BlockPos p : BlockPos.betweenClosed(new BlockPos(px - 40, 80, pz - 20), new BlockPos(px + 40, 170, pz + 20)))
                if (level.getBlockEntity(p) instanceof RandomizableContainerBlockEntity be && be.getLootTable() != null)
                    loot.add(be.getLootTable().location().toString());
            assertTrue(loot.contains("aoa3:structures/barathos/campsites/supplies"));
            assertTrue(loot.contains("aoaplus:chests/peak_village_provisions"));
            // At least two of each kind of resident must be placed.
            assertTrue(entities(level, "aoaplus:crest_warden").size() >= 2);
            assertTrue(entities(level, "aoaplus:crest_dweller").size() >= 2);
        }
        // Flat low ground has no crest.
        ServerLevel flat = TworldLevels.level("aoa3:barathos", "aoa3:barathos", 6161L, (x, y, z) -> y < 100, baron);
        assertTrue(new PeakVillageStructure(SETTINGS).findGenerationPoint(TworldLevels.context(flat, new ChunkPos(open[0] >> 4, open[1] >> 4))).isEmpty());
    }

    @Test
    void enversVillageHangsItsTreesFromTheCeilingWithVillagersAndASentinel() {
        Block stone = block("aoa3:lelyetian_stone");
        // Stone only between y 70 and 89, a floating roof with air below and above.
        ServerLevel lely = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 7171L, (x, y, z) -> y >= 70 && y < 90, stone);
        var cs = lely.getChunkSource();
        BlockPos centre = EnversVillageLocator.village(7171L, cs.getGenerator(), lely, cs.randomState(), 3, 3).orElseThrow();
        // The village centre is at the underside of the roof, y 70.
        assertEquals(70, centre.getY());
        var stub = new EnversVillageStructure(SETTINGS).findGenerationPoint(TworldLevels.context(lely, new ChunkPos(centre)));
        StructurePiece piece = pieces(stub).get(0);
        BoundingBox box = piece.getBoundingBox();
        // Builds the roof's bottom layers, y 70 and 71, across the whole piece box before placing.
        TworldLevels.terrain(lely).build(lely, new BlockPos(box.minX(), 70, box.minZ()), new BlockPos(box.maxX(), 71, box.maxZ()));
        place(lely, piece);
        // The counted region is everything in the piece box below the roof, from the box's lowest
        // y up to 69.
        BlockPos below = new BlockPos(box.minX(), box.minY(), box.minZ()), under = new BlockPos(box.maxX(), 69, box.maxZ());
        assertTrue(count(lely, below, under, block("aoa3:churry_log")) + count(lely, below, under, block("aoa3:achony_log")) > 20);
        int villagers = 0;
        // Villagers of every job type registered in EnversPeople are counted together.
        for (var job : EnversPeople.JOBS.values()) villagers += lely.getEntities(job.get(), e -> true).size();
        assertTrue(villagers > 0);
        assertTrue(lely.getEntities(EnversPeople.SENTINEL.get(), e -> true).size() > 0);
        // A point 30 blocks east of the centre must still count as inside the village.
        assertTrue(EnversVillageLocator.inside(7171L, cs.getGenerator(), lely, cs.randomState(), centre.getX() + 30, centre.getZ()));

        // A ceiling out of reach (or none) makes no village.
        ServerLevel high = TworldLevels.level("aoa3:lelyetia", "aoaplus:lelyetian_meadows", 7172L, (x, y, z) -> y >= 120, stone);
        // With stone only from y 120 up, the locator finds no village for the same cell.
        assertTrue(EnversVillageLocator.village(7172L, high.getChunkSource().getGenerator(), high, high.getChunkSource().randomState(), 3, 3).isEmpty());
    }

    private static LegacyStructure legacy(String config) {
        var pools = BuiltInRegistries.getOrCreate(Registries.TEMPLATE_POOL);
        ResourceLocation rooms = ResourceLocation.parse("aoaplus_test:rooms");
        // Registries are shared across tests, so the one-room pool is registered only the first
        // time; a second register call with the same id is not attempted.
        if (!pools.containsKey(rooms))
            Registry.register(pools, rooms, StructureTemplatePool.DIRECT_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(
                    "{elements:[{weight:1,element:{element_type:'minecraft:single_pool_element',location:'aoaplus_test:room'}}]}"
                            .replace('\'', '"'))).getOrThrow());
        // Every config gets the same start pool; the rest of the JSON chooses the mode and its
        // options.
        return LegacyStructure.CODEC.codec().parse(JsonOps.INSTANCE,
                JsonParser.parseString(("{start_pool:'aoaplus_test:rooms'," + config + "}").replace('\'', '"'))).getOrThrow();
    }

    @Test
    void legacyStructureModesPickTheirStartHeightFromTheTerrain() {
        Block stone = Blocks.STONE;
        // Ground up to y 79, with a cave from y 20 to 40.
        ServerLevel level = TworldLevels.level("aoaplus_test:legacy", "minecraft:plains", 8181L, (x, y, z) -> y < 80 && (y < 20 || y > 40), stone);
        // Column heights rise by x & 7, so neighbouring tops differ by up to 7 blocks.
        ServerLevel bumpy = TworldLevels.level("aoaplus_test:legacy", "minecraft:plains", 8181L, (x, y, z) -> y < 80 + (x & 7), stone);
        ServerLevel empty = TworldLevels.level("aoaplus_test:legacy", "minecraft:plains", 8181L, (x, y, z) -> false, stone);
        ChunkPos at = new ChunkPos(125, 125);
        // Each case pairs a config with the expected start y, or an empty string when no stub
        // should be found: surface mode gives 81, one above the surface at 80, and y_offset 3 adds
        // to make 84; a fixed y of 60 falls inside stone and only ignore_obstructions lets it
        // stand; underground_surface from 35 lands on the cave floor at 20 and hanging at its top
        // at 40; buried 5 gives 75, five below the surface.
        String[][] cases = {
                {"mode:'surface'", "81"}, {"mode:'y_pos',min_y:30,max_y:30", "30"}, {"mode:'y_pos',min_y:60,max_y:60", ""},
                {"mode:'y_pos',min_y:60,max_y:60,ignore_obstructions:true", "60"}, {"mode:'underground_surface',min_y:35,max_y:35", "20"},
                {"mode:'hanging',min_y:35,max_y:35", "40"}, {"mode:'buried',min_y:5,max_y:5", "75"}, {"mode:'surface',y_offset:3", "84"},
                {"mode:'haunted_dungeon'", "81"}};
        for (String[] c : cases) {
            var stub = legacy(c[0]).findGenerationPoint(TworldLevels.context(level, at));
            // The config is the failure message, so a failing case names itself.
            assertEquals(c[1], stub.map(s -> String.valueOf(s.position().getY())).orElse(""), c[0]);
        }
        assertTrue(legacy("mode:'surface'").findGenerationPoint(TworldLevels.context(empty, at)).isEmpty());
        // On the bumpy level, flat_radius 8 alone rejects the site, while allowing a height
        // difference of 8 covers the spread of 7.
        assertTrue(legacy("mode:'surface',flat_radius:8").findGenerationPoint(TworldLevels.context(bumpy, at)).isEmpty());
        assertTrue(legacy("mode:'surface',flat_radius:8,max_height_diff:8").findGenerationPoint(TworldLevels.context(bumpy, at)).isPresent());

        // A cavern pass carves a floored hollow around each piece, ahead of it.
        List<StructurePiece> carved = pieces(legacy("mode:'y_pos',min_y:70,max_y:70,ignore_obstructions:true,cavern:{pad:3,floor:'minecraft:gravel'}")
                .findGenerationPoint(TworldLevels.context(level, at)));
        // The cavern pass puts a CavernPiece ahead of the room piece, so the hollow is carved
        // before the room is placed.
        assertEquals(2, carved.size());
        assertInstanceOf(CavernPiece.class, carved.get(0));
        BoundingBox room = carved.get(1).getBoundingBox();
        TworldLevels.terrain(level).build(level, new BlockPos(room.minX() - 8, 60, room.minZ() - 8), new BlockPos(room.maxX() + 8, 79, room.maxZ() + 8));
        // Only the cavern piece is placed: the room's corner at y 70 turns to air, with the gravel
        // floor one block below it.
        place(level, carved.get(0));
        assertTrue(level.getBlockState(new BlockPos(room.minX(), 70, room.minZ())).isAir());
        assertTrue(level.getBlockState(new BlockPos(room.minX(), 69, room.minZ())).is(Blocks.GRAVEL));
    }

    @Test
    void legacyStructurePoursFoundationsAndClearsTreesAroundItsPieces() {
        // Solid below y 60, so the top stone is at 59.
        ServerLevel level = TworldLevels.level("aoaplus_test:legacy2", "minecraft:plains", 8282L, (x, y, z) -> y < 60, Blocks.STONE);
        ChunkPos at = new ChunkPos(140, 140);
        LegacyStructure s = legacy("mode:'y_pos',min_y:70,max_y:70,foundation:'minecraft:cobweb',clear_trees:true");
        var stub = s.findGenerationPoint(TworldLevels.context(level, at));
        PiecesContainer pieces = stub.orElseThrow().getPiecesBuilder().build();
        BlockPos p = stub.get().position();
        // The terrain is built from 12 to 10 below the start, that is y 58 to 60, before the test
        // blocks are set.
        TworldLevels.terrain(level).build(level, p.offset(-4, -12, -4), p.offset(4, -10, 4));
        // A plank at the start stands for a piece block; logs at two and three blocks east, 5 up,
        // and leaves 14 up and 2 south test how far the tree clearing reaches.
        level.setBlock(p, Blocks.OAK_PLANKS.defaultBlockState(), 2);
        level.setBlock(p.offset(2, 5, 0), Blocks.OAK_LOG.defaultBlockState(), 2);
        level.setBlock(p.offset(0, 14, 2), Blocks.ACACIA_LEAVES.defaultBlockState(), 2);
        level.setBlock(p.offset(3, 5, 0), Blocks.OAK_LOG.defaultBlockState(), 2);
        // A full-height box for the start chunk, so afterPlace works on the whole column span.
        BoundingBox chunk = new BoundingBox(at.getMinBlockX(), -64, at.getMinBlockZ(), at.getMaxBlockX(), 319, at.getMaxBlockZ());
        s.afterPlace(level, level.structureManager(), level.getChunkSource().getGenerator(), RandomSource.create(1), chunk, at, pieces);
        // The cobweb foundation runs down from just under the start to y 60 and stops at the stone
        // at 59.
        for (int y = 60; y < 70; y++) assertTrue(level.getBlockState(p.atY(y)).is(Blocks.COBWEB));
        assertTrue(level.getBlockState(p.atY(59)).is(Blocks.STONE));
        // Clearing empties the block one east and one down, the log two east and the leaves 14 up,
        // but keeps the log three east.
        assertTrue(level.getBlockState(p.offset(1, -1, 0)).isAir());
        assertTrue(level.getBlockState(p.offset(2, 5, 0)).isAir());
        assertTrue(level.getBlockState(p.offset(0, 14, 2)).isAir());
        assertTrue(level.getBlockState(p.offset(3, 5, 0)).is(Blocks.OAK_LOG));
    }
}
