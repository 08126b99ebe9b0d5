package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.world.tree.LegacyTree;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Tall windcut spire. Picks the highest surface point in the chunk and builds a tapered,
 *  leaning, eroded column with stone bands and a crust capstone. Refuses to run below
 *  MIN_CREST_Y, in a chunk with a peak village, next to the baron castle, or where the
 *  surrounding ground rises above the peak. */
public class CrestSpireFeature extends Feature<NoneFeatureConfiguration> {

    public static final int MIN_CREST_Y = 112;

    public CrestSpireFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();
        // Rounds the origin down to the chunk's minimum corner, negatives included: -5 & ~15 =
        // -16.
        int cx = ctx.origin().getX() & ~15, cz = ctx.origin().getZ() & ~15;

        // Highest surface sample in the chunk — the spire belongs on relief, never in a pit.
        int hi = -1, hx = 0, hz = 0;
        // Samples a 5x5 grid at offsets 2, 5, 8, 11 and 14. The spire stands on the first highest
        // sample found.
        for (int x = 2; x < 16; x += 3)
            for (int z = 2; z < 16; z += 3) {
                int y = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, cx + x, cz + z);
                if (y > hi) { hi = y; hx = cx + x; hz = cz + z; }
            }
        // A chunk whose highest sample is below 112 gets no spire.
        if (hi < MIN_CREST_Y) return false;

        // Keep clear of peak villages in this chunk and the baron castle in this chunk and its ring
        // (the ring is read at STRUCTURE_REFERENCES status).
        for (var e : level.getChunk(cx >> 4, cz >> 4, ChunkStatus.STRUCTURE_REFERENCES).getAllReferences().entrySet())
            if (e.getKey().type() == AoAPlusWorldgen.PEAK_VILLAGE.get() && !e.getValue().isEmpty()) return false;
        // Checks this chunk and its eight neighbours, a 3x3 block of chunks.
        for (int ox = -1; ox <= 1; ox++)
            for (int oz = -1; oz <= 1; oz++)
                for (var e : level.getChunk((cx >> 4) + ox, (cz >> 4) + oz, ChunkStatus.STRUCTURE_REFERENCES).getAllReferences().entrySet()) {
                    if (e.getValue().isEmpty()) continue;
                    // The castle is identified by its registry path.
                    var key = level.registryAccess().registryOrThrow(Registries.STRUCTURE).getKey(e.getKey());
                    // The registry key is null for a structure with no registry entry, so it
                    // cannot match here.
                    if (key != null && key.getPath().equals("barathos/baron_castle")) return false;
                }

        // Reject pads that would bury the spire's flanks (needs a nearly-flat ring).
        for (int[] r : new int[][]{{6,0},{-6,0},{0,6},{0,-6}})
            if (level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, hx + r[0], hz + r[1]) > hi + 2) return false;

        BlockState sand = LegacyTree.state("aoaplus:windcut_sandstone");
        BlockState stone = LegacyTree.state("aoa3:baron_stone");
        BlockState capstone = LegacyTree.state("aoaplus:sunbaked_crust");

        // The lean offset grows by leanAmt per layer, from 0.08 to 0.18 blocks. At 0.18 and y 20
        // the column is shifted 3.6 blocks.
        int height = 12 + rng.nextInt(14);     // 12..25 tall
        float lean = rng.nextFloat() * Mth.TWO_PI;     // lean direction
        float leanAmt = 0.08f + rng.nextFloat() * 0.1f;
        float radius = 2.6f + rng.nextFloat() * 0.8f;

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Starts three layers below the surface as a footing. Negative layers neither lean nor
        // taper because y is clamped to 0.
        for (int y = -3; y < height; y++) {
            float t = (float) Math.max(0, y) / height;
            // With radius 3.0 and height 20, layer 10 has t = 0.5 and r = 1.85.
            float r = Mth.lerp(t, radius, 0.7f);                 // taper toward the tip
            float dx = Mth.cos(lean) * leanAmt * Math.max(0, y);
            float dz = Mth.sin(lean) * leanAmt * Math.max(0, y);
            // The random 0 or 1 makes a band fall on y or y - 1 of each multiple of 5, so bands
            // wobble. Every rng call here shifts all later rolls for the same seed.
            boolean banded = Math.floorMod(y + rng.nextInt(2), 5) == 0;
            for (int ox = -4; ox <= 4; ox++)
                for (int oz = -4; oz <= 4; oz++) {
                    float d = Mth.sqrt((ox - dx) * (ox - dx) + (oz - dz) * (oz - dz));
                    // The edge jitter is within ±0.25 blocks.
                    if (d > r + (rng.nextFloat() - 0.5f) * 0.5f) continue;   // eroded edge
                    if (y == height - 1 && rng.nextFloat() < 0.4f) continue; // capstone rubble
                    // On the top layer a band wins over the capstone. Flag 2 sends the change to
                    // clients without neighbour updates.
                    level.setBlock(pos.set(hx + ox, hi + y, hz + oz),
                            banded ? stone : (y == height - 1 ? capstone : sand), 2);
                }
        }
        return true;
    }
}
