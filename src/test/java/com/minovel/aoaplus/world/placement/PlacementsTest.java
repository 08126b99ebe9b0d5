/*
 * Checks that each aoaplus placement modifier, named and configured in JSON the way placed-feature
 * data does it, yields the expected positions in a level built for the test. Every check goes
 * through positions(), which turns the JSON into a PlacementModifier through the registered type's
 * codec and runs getPositions with a seeded random, so a fixed seed always gives the same list.
 * The first test covers modifiers that compute positions from coordinates alone. The second first
 * writes stone columns, a cave and a water pool with column() and setBlock, then checks the
 * modifiers that read that ground. Each block setup must come before the positions() call that
 * reads it.
 */
package com.minovel.aoaplus.world.placement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

import org.junit.jupiter.api.Test;

import standin.Host;

class PlacementsTest {
    /**
     * Each test instance builds its own level under this dimension key, and positions() takes the
     * chunk generator for every PlacementContext from it.
     */
    private final Host host = Host.get();
    private final ServerLevel level = new ServerLevel(host.server,
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoaplus_test", "placements")));

    /** Reads a placement modifier as placed-feature data names it ({"type": ..., fields}) and lists its positions. */
    private List<BlockPos> positions(String json, BlockPos pos, long seed) {
        // Single quotes become double quotes so the JSON can sit in Java strings unescaped; "type"
        // is taken out to pick the modifier type, and the rest is decoded as that modifier's
        // fields.
        JsonObject o = JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
        JsonElement type = o.remove("type");
        PlacementModifierType<?> t = BuiltInRegistries.getOrCreate(Registries.PLACEMENT_MODIFIER_TYPE).get(ResourceLocation.parse(type.getAsString()));
        // codec() gives a MapCodec whose codec() view decodes the bare JSON object; getOrThrow
        // fails the test on any missing or malformed field.
        PlacementModifier modifier = t.codec().codec().parse(JsonOps.INSTANCE, o).getOrThrow();
        // Confirms the id resolves to a type whose codec builds a modifier that reports that same
        // type.
        assertEquals(t, modifier.type());
        return modifier.getPositions(new PlacementContext(level, level.getChunkSource().getGenerator()), RandomSource.create(seed), pos).toList();
    }

    private void column(int x, int z, int top) {
        // Fills y 0 through top inclusive, so the highest stone is at top and the first air above
        // it is top + 1; flag 2 sends the change to clients without neighbour updates.
        for (int y = 0; y <= top; y++) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 2);
    }

    @Test
    void placementModifiersYieldThePositionsTheyCompute() {
        BlockPos p = new BlockPos(2005, 70, -1997);
        // p sits at x 2005, z -1997, inside the chunk spanning x 2000..2015 and z -2000..-1985,
        // since -1997 >> 4 is -125 and -125 * 16 is -2000.
        List<BlockPos> xs = positions("{type:'aoaplus:all_x'}", p, 1), zs = positions("{type:'aoaplus:all_z'}", p, 1);
        // all_x gives one position per column of p's chunk in ascending x, keeping p's y and z;
        // all_z does the same along z.
        assertEquals(16, xs.size());
        assertEquals(new BlockPos(2000, 70, -1997), xs.get(0));
        assertEquals(new BlockPos(2015, 70, -1997), xs.get(15));
        assertEquals(new BlockPos(2005, 70, -2000), zs.get(0));
        assertEquals(new BlockPos(2005, 70, -1985), zs.get(15));
        // y_fill gives absolute heights 3 through 6, whatever p's own y of 70.
        assertEquals(List.of(p.atY(3), p.atY(4), p.atY(5), p.atY(6)), positions("{type:'aoaplus:y_fill',bottom_offset:3,maximum:6}", p, 1));
        // With bottom_offset 8 and top_offset 2 the ceiling fill yields eight heights, 310 up to
        // 317.
        List<BlockPos> ceiling = positions("{type:'aoaplus:y_fill_ceiling',bottom_offset:8,top_offset:2}", p, 1);
        assertEquals(8, ceiling.size());
        assertEquals(p.atY(310), ceiling.get(0));
        assertEquals(p.atY(317), ceiling.get(7));
        // Equal min and max give exactly that many copies of the same position.
        assertEquals(List.of(p, p, p), positions("{type:'aoaplus:n_times',min:3,max:3}", p, 1));
        // With min above max the count still stays within 2 and 5 for every seed from 0 to 19.
        for (long seed = 0; seed < 20; seed++) {
            int n = positions("{type:'aoaplus:n_times',min:5,max:2}", p, seed).size();
            assertTrue(n >= 2 && n <= 5);
        }
        assertEquals(List.of(p.above(3)), positions("{type:'aoaplus:offset',direction:'up',amount:3}", p, 1));
        assertEquals(List.of(p.west(2)), positions("{type:'aoaplus:offset',direction:'west',amount:2}", p, 1));
    }

    @Test
    void terrainReadingPlacementsFollowTheGroundUnderThem() {
        // The column at x 2100 tops out at y 69 and the one at x 2101 at y 79, so low and high
        // both stand on the first air above their stone, while bare has nothing under it.
        column(2100, 2000, 69);
        column(2101, 2000, 79);
        BlockPos low = new BlockPos(2100, 70, 2000), high = new BlockPos(2101, 80, 2000), bare = new BlockPos(2102, 70, 2000);
        String onStone = "{type:'aoaplus:only_on',block:{Name:'minecraft:stone'}}";
        // only_on keeps the position only when the block below it is stone: low sits on the stone
        // at 69, bare sits on air.
        assertEquals(List.of(low), positions(onStone, low, 1));
        assertEquals(List.of(), positions(onStone, bare, 1));
        // low at y 70 is under divide_point 80 and gets below_divide (1) copies; high at y 80 gets
        // above_divide (4).
        String count = "{type:'aoaplus:count_world_height_dependent',divide_point:80,below_divide:1,above_divide:4}";
        assertEquals(1, positions(count, low, 1).size());
        assertEquals(4, positions(count, high, 1).size());
        // above_heightmap puts the position 2 above the surface at 80, giving 82; over the bare
        // column it yields nothing.
        assertEquals(List.of(high.atY(82)), positions("{type:'aoaplus:above_heightmap',min:2,max:2}", high, 1));
        assertEquals(List.of(), positions("{type:'aoaplus:above_heightmap',min:2,max:2}", bare, 1));
        assertEquals(List.of(), positions("{type:'aoaplus:heightmap_spread_double'}", bare, 1));
        // Twenty seeds exercise the random ranges: up_to_surface heights stay within min 20 and
        // max 40.
        for (long seed = 0; seed < 20; seed++) {
            for (BlockPos q : positions("{type:'aoaplus:up_to_surface',min:20,max:40}", high, seed))
                assertTrue(q.getY() >= 20 && q.getY() <= 40);
            // Over low, whose surface is at 70, heightmap_spread_double picks y from -64 up to but
            // excluding -64 + 2 * (70 + 64) = 204.
            int y = positions("{type:'aoaplus:heightmap_spread_double'}", low, seed).get(0).getY();
            assertTrue(y >= -64 && y < -64 + 2 * (70 + 64));
        }

        // A cave from y 41 to 60: floor and ceiling, on them or in them.
        BlockPos cave = new BlockPos(2110, 0, 2000);
        // Stone fills 0..40 and 61..69, leaving air from 41 to 60.
        column(2110, 2000, 40);
        for (int y = 61; y < 70; y++) level.setBlock(cave.atY(y), Blocks.STONE.defaultBlockState(), 2);
        String under = "{type:'aoaplus:underground_surface',bottom_offset:45,top_offset:45,maximum:50%s}";
        // Without flags the floor block at 40 is returned; on_surface moves to the air at 41;
        // on_ceiling gives the ceiling block at 61; both flags give the air at 60, just under the
        // ceiling.
        assertEquals(List.of(cave.atY(40)), positions(under.formatted(""), cave, 1));
        assertEquals(List.of(cave.atY(41)), positions(under.formatted(",on_surface:true"), cave, 1));
        assertEquals(List.of(cave.atY(61)), positions(under.formatted(",on_ceiling:true"), cave, 1));
        assertEquals(List.of(cave.atY(60)), positions(under.formatted(",on_ceiling:true,on_surface:true"), cave, 1));
        // With these tighter bounds no cave is found, so the list is empty.
        assertEquals(List.of(), positions("{type:'aoaplus:underground_surface',bottom_offset:10,top_offset:15,maximum:25}", cave, 1));

        // Fluid floor: the lowest fluid block of a pool, if it rests on a sturdy floor within max_depth.
        BlockPos pool = new BlockPos(2120, 0, 2000);
        // Stone at 49 under water from 50 to 59.
        level.setBlock(pool.atY(49), Blocks.STONE.defaultBlockState(), 2);
        for (int y = 50; y < 60; y++) level.setBlock(pool.atY(y), Blocks.WATER.defaultBlockState(), 2);
        // Starting just above the water at 60, the scan returns the lowest water block at 50,
        // which rests on the stone.
        assertEquals(List.of(pool.atY(50)), positions("{type:'aoaplus:fluid_floor'}", pool.atY(60), 1));
        // From 59 the floor lies ten blocks down, beyond max_depth 3, so nothing is returned.
        assertEquals(List.of(), positions("{type:'aoaplus:fluid_floor',max_depth:3}", pool.atY(59), 1));
        // Starting at 62 leaves two air blocks between the start and the water, and nothing is
        // returned.
        assertEquals(List.of(), positions("{type:'aoaplus:fluid_floor'}", pool.atY(62), 1));
    }
}
