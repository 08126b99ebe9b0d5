/*
 * Checks the volcano world-gen pieces against a Barathos level that TworldLevels builds with seed
 * 9191, given a terrain lambda that is true below y 100 and Blocks.STONE. Each test instance works
 * out the volcano site nearest the origin from the level's noise. The first test places the
 * aoaplus:volcano feature at that site, at a flank chunk and at a far column, then reads the
 * blocks back. The second parses the volcano and column_cache density functions from JSON and
 * compares their output before and after their noise is bound. Host.get() runs in the static
 * block, so it happens before any field initialiser builds a level.
 */
package com.minovel.aoaplus.world.volcano;

import static com.minovel.aoaplus.world.TworldLevels.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.minovel.aoaplus.world.TworldLevels;
import com.minovel.aoaplus.world.density.ColumnCache;
import com.mojang.serialization.JsonOps;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import org.junit.jupiter.api.Test;

import standin.Host;

class VolcanoTest {
    static {
        Host.get();
    }

    private final ServerLevel barathos = TworldLevels.level("aoa3:barathos", "aoa3:barathos", 9191L, (x, y, z) -> y < 100, Blocks.STONE);
    private final NormalNoise noise = VolcanoSites.noise(barathos);
    /**
     * Every assertion aims at this one site, so both tests depend on the site noise for seed 9191
     * staying the same.
     */
    private final VolcanoSites.Site site = VolcanoSites.nearest(noise, 0, 0, 4);
    /** A column of the site's cell far from its volcano. */
    private final int far = Math.floorDiv(site.x(), VolcanoSites.CELL) * VolcanoSites.CELL + 8;

    @SuppressWarnings("unchecked")
    private boolean place(BlockPos at) {
        // Looks the feature up by its registry id and places it with RandomSource seed 1, so every
        // run places the same blocks. The method returns the feature's own success flag.
        Feature<NoneFeatureConfiguration> volcano = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.getOrCreate(Registries.FEATURE)
                .get(ResourceLocation.parse("aoaplus:volcano"));
        // No configured feature is passed as the first argument; only the context's top-feature
        // lookup reads it.
        return volcano.place(new FeaturePlaceContext<>(Optional.empty(), barathos, barathos.getChunkSource().getGenerator(),
                RandomSource.create(1), at, NoneFeatureConfiguration.INSTANCE));
    }

    /**
     * Context that carries only a block position, which is all the compute calls in the second
     * test read.
     */
    private static DensityFunction.FunctionContext at(int x, int y, int z) {
        return new DensityFunction.FunctionContext() {
            @Override public int blockX() { return x; }
            @Override public int blockY() { return y; }
            @Override public int blockZ() { return z; }
        };
    }

    @Test
    void volcanoBuildsItsArenaAndHeartCaveAtTheSiteAndPaintsItsFlanks() {
        int cx = site.x(), cz = site.z(), floor = VolcanoSites.FLOOR;
        // The origin is at y 0, yet the assertions below look for the arena at FLOOR, so the build
        // height does not come from the origin's y.
        assertTrue(place(new BlockPos(cx, 0, cz)));
        assertTrue(barathos.getBlockState(new BlockPos(cx, floor + 3, cz)).is(block("aoa3:baroness_altar")));
        // The check runs only when cx + 5 stays in the site's chunk. With cx & 15 = 10 the lamp
        // column is offset 15, the chunk's last; with 11 it would be 16, which is the next chunk.
        if ((cx & 15) < 11) assertTrue(barathos.getBlockState(new BlockPos(cx + 5, floor + 8, cz)).is(block("aoa3:blazium_lamp")));
        // The tile is checked two blocks toward -z, or toward +z when cz's chunk offset is 0 to 2.
        // For example, cz & 15 = 1 tests cz + 2 rather than cz - 2, which would fall in the
        // previous chunk.
        assertTrue(barathos.getBlockState(new BlockPos(cx, floor, cz - ((cz & 15) > 2 ? 2 : -2))).is(block("aoa3:baron_tiles")));
        BlockPos heart = new BlockPos(cx, VolcanoSites.CAVE_Y, cz);
        assertTrue(VolcanoSites.inHeartCave(site, noise, cx, heart.getY(), cz));
        // The heart cave's centre at CAVE_Y must be hollowed out, to either air or lava.
        assertTrue(barathos.getBlockState(heart).isAir() || barathos.getBlockState(heart).is(Blocks.LAVA));

        // A flank chunk half way out gets the volcano's palette on its surface; a chunk far away is left alone.
        int fx = (int) (cx + Math.cos(site.ang()) * site.rx() * 0.7), fz = (int) (cz + Math.sin(site.ang()) * site.rx() * 0.7);
        // & ~15 rounds down to the chunk's minimum corner, and also does so for negative values:
        // -5 & ~15 = -16. With rx 40 and ang 0, fx is cx + 28.
        BlockPos flank = new BlockPos(fx & ~15, 0, fz & ~15);
        // Terrain is built only for layers y 97 to 99 of that chunk, so the surface row at 99
        // exists before the feature runs.
        TworldLevels.terrain(barathos).build(barathos, flank.atY(97), flank.offset(15, 99, 15));
        assertTrue(place(flank));
        int painted = 0;
        // Scans the 256 columns of layer 99; the assertion below needs more than half of them
        // changed from stone.
        for (BlockPos p : BlockPos.betweenClosed(flank.atY(99), flank.offset(15, 99, 15)))
            if (!barathos.getBlockState(p).is(Blocks.STONE)) painted++;
        assertTrue(painted > 128);
        // far is the cell's minimum x plus 8, so floorDiv keeps negative sites right: with x = -10
        // and a 512 cell it gives -512 + 8 = -504. Nothing is placed there.
        assertFalse(place(new BlockPos(far, 0, cz)));

        // y 200 is well above the cone, so insideVolcano is judged by the column and not by the
        // height.
        assertTrue(VolcanoSites.insideVolcano(barathos, new BlockPos(cx, 200, cz)));
        assertFalse(VolcanoSites.insideVolcano(barathos, new BlockPos(far, 200, cz)));
        // This level is built with the same second id, seed and noise source, but its first id is
        // aoa3:lelyetia, and no volcano is reported in it.
        ServerLevel elsewhere = TworldLevels.level("aoa3:lelyetia", "aoa3:barathos", 9191L, (x, y, z) -> false, Blocks.STONE);
        assertFalse(VolcanoSites.insideVolcano(elsewhere, new BlockPos(cx, 200, cz)));
    }

    @Test
    void volcanoDensityRaisesTheConeOnceItsNoiseIsBoundAndColumnCacheKeepsOneValuePerColumn() {
        // The volcano function with base 64 is wrapped in column_cache. Both functions name
        // aoaplus:volcano_sites as their noise, but that noise is not bound yet.
        DensityFunction volcano = DensityFunction.HOLDER_HELPER_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(
                "{\"type\":\"aoaplus:column_cache\",\"argument\":{\"type\":\"aoaplus:volcano\",\"base\":64,\"noise\":\"aoaplus:volcano_sites\"}}")).getOrThrow();
        DensityFunction mask = DensityFunction.HOLDER_HELPER_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(
                "{\"type\":\"aoaplus:volcano\",\"base\":64,\"noise\":\"aoaplus:volcano_sites\",\"mask\":true}")).getOrThrow();
        // While unbound, the cone gives just its base of 64 and the mask gives -1 (outside), even
        // at the site itself.
        assertEquals(64.0, volcano.compute(at(site.x(), 70, site.z())));
        assertEquals(-1.0, mask.compute(at(site.x(), 70, site.z())));

        // Keeps every function as it is and swaps only the noise in each NoiseHolder for the
        // test's instance, keeping the holder's data reference. mapAll carries the visitor through
        // the cache into the volcano.
        DensityFunction.Visitor bind = new DensityFunction.Visitor() {
            @Override public DensityFunction apply(DensityFunction f) { return f; }
            @Override public DensityFunction.NoiseHolder visitNoise(DensityFunction.NoiseHolder h) {
                return new DensityFunction.NoiseHolder(h.noiseData(), noise);
            }
        };
        DensityFunction cone = volcano.mapAll(bind), inside = mask.mapAll(bind);
        double crater = cone.compute(at(site.x(), 70, site.z()));
        // The bound cone at the site must match VolcanoSites.height with the same base, and it
        // must lie between FLOOR - 2 and LIP.
        assertEquals(VolcanoSites.height(noise, site.x(), site.z(), 64), crater);
        assertTrue(crater >= VolcanoSites.FLOOR - 2 && crater <= VolcanoSites.LIP);
        // In the far column the cone falls back to the base, 64.
        assertEquals(64.0, cone.compute(at(far, 70, site.z())));
        // The bound mask reads 1 inside the volcano and -1 outside it.
        assertEquals(1.0, inside.compute(at(site.x(), 70, site.z())));
        assertEquals(-1.0, inside.compute(at(far, 70, site.z())));

        // A one-element array lets the anonymous class below count its compute calls.
        int[] calls = {0};
        DensityFunction byY = new DensityFunction() {
            // Returns the context's block y, so any cached value shows which y computed it.
            @Override public double compute(FunctionContext c) { calls[0]++; return c.blockY(); }
            @Override public void fillArray(double[] d, ContextProvider p) { p.fillAllDirectly(d, this); }
            @Override public DensityFunction mapAll(Visitor v) { return v.apply(this); }
            @Override public double minValue() { return -64; }
            @Override public double maxValue() { return 320; }
            @Override public KeyDispatchDataCodec<? extends DensityFunction> codec() { return null; }
        };
        DensityFunction cache = new ColumnCache(byY, 0).mapAll(bind);
        // The first call for column (3, -4) computes 10 at y 10.
        assertEquals(10.0, cache.compute(at(3, 10, -4)));
        // The same column at y 90 still gives the cached 10, so the cache ignores y.
        assertEquals(10.0, cache.compute(at(3, 90, -4)));
        // Column (3, 4) is new, so it computes 90.
        assertEquals(90.0, cache.compute(at(3, 90, 4)));
        // Only the two calls for new columns reached byY; the repeat for the same column was
        // served from the cache.
        assertEquals(2, calls[0]);
    }
}
