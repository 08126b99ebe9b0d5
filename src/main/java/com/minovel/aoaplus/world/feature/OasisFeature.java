package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.world.tree.LegacyTree;
import com.minovel.aoaplus.world.tree.PalmTreeFeature;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small irregular lake sunk into the surface, centred on the chunk.
 *
 * The water level is taken from the OCEAN_FLOOR_WG height at the centre. Every
 * column within 8.5 blocks of the lake is reshaped once, unless it already holds
 * water, oasis grass or silt:
 *
 *   - inside the lake: carve to AIR above the water level, fill with WATER
 *     one or two deep, silt below.
 *   - shore (dist up to 3.5): silt underneath, grass or sand on top.
 *   - beyond: graded with sand/air to the water level (one higher past 6),
 *     with some oasis grass up to 5 blocks out.
 *
 * Reeds, dune grass and palms are placed after reshaping.
 */
public class OasisFeature extends Feature<NoneFeatureConfiguration> {

    public OasisFeature() { super(NoneFeatureConfiguration.CODEC); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos o = ctx.origin();
        // Snaps the origin down to its chunk's corner, then moves 8 in. For example, x=37 gives
        // 40, and x=-5 gives -8.
        int cx = (o.getX() & ~15) + 8;
        int cz = (o.getZ() & ~15) + 8;

        // The heightmap gives the first free y, so W is the top solid block at the centre and
        // becomes the water level.
        int W = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, cx, cz) - 1;
        if (W < 20) return false;

        // Samples every second column of a 45x45 square, three layers either side of W, and gives
        // up if any water is already there.
        for (int x = -22; x <= 22; x += 2)
            for (int z = -22; z <= 22; z += 2)
                for (int y = W - 3; y <= W + 3; y++)
                    if (level.getBlockState(new BlockPos(cx + x, y, cz + z)).is(Blocks.WATER)) return false;

        // ---- Irregular lens --------------------------------------------
        // Radius is modulated by several sine harmonics → blob shape with a
        // couple of lobes, not a circle. Cells well inside the edge are deeper.
        float R = 4.0f + r.nextFloat() * 1.5f;
        float[] ph = new float[4];
        float[] am = {0.5f + r.nextFloat() * 0.6f, 0.3f + r.nextFloat() * 0.5f,
                0.2f + r.nextFloat() * 0.3f, 0.1f + r.nextFloat() * 0.2f};
        for (int i = 0; i < 4; i++) ph[i] = r.nextFloat() * (float) Math.PI * 2f;
        float sx = 0.8f + r.nextFloat() * 0.5f, sz = 0.8f + r.nextFloat() * 0.5f;

        Map<Long, Integer> lake = new HashMap<>();
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                float a = (float) Math.atan2(z, x);
                float rr = R + am[0] * Mth.sin(2 * a + ph[0]) + am[1] * Mth.sin(3 * a + ph[1])
                        + am[2] * Mth.sin(5 * a + ph[2]) + am[3] * Mth.sin(7 * a + ph[3]);
                // Dividing by sx or sz above 1 stretches the blob along that axis.
                float d = Mth.sqrt((x / sx) * (x / sx) + (z / sz) * (z / sz));
                // Cells more than 1.6 inside the edge are two deep. With rr=4.5, cells with d
                // below 2.9 get depth 2.
                if (d < rr) lake.put(key(x, z), d < rr - 1.6f ? 2 : 1);
            }
        }

        // ---- A small shallow pool off the blob so it's not trivially circular.
        float pa = r.nextFloat() * (float) Math.PI * 2f;
        int px = Math.round(Mth.cos(pa) * (R + 3.0f));
        int pz = Math.round(Mth.sin(pa) * (R + 3.0f));
        for (int x = px - 2; x <= px + 2; x++)
            for (int z = pz - 2; z <= pz + 2; z++) {
                float d = Mth.sqrt((x - px) * (x - px) + (z - pz) * (z - pz));
                // putIfAbsent keeps lens cells at their depth. The threshold is redrawn per cell,
                // so the pool edge wanders between radius 1.8 and 2.4.
                if (d < 1.8f + r.nextFloat() * 0.6f) lake.putIfAbsent(key(x, z), 1);
            }
        // Connecting neck: a shallow finger from the lens to the pool.
        for (int k = (int) R; k < (int) R + 3; k++)
            lake.putIfAbsent(key(Math.round(Mth.cos(pa) * k), Math.round(Mth.sin(pa) * k)), 1);

        // ---- Reshape the ground around the water ----
        BlockState water  = Blocks.WATER.defaultBlockState();
        BlockState silt   = st("aoaplus:oasis_silt");
        BlockState grass  = st("aoaplus:oasis_grass");
        BlockState sand   = st("aoaplus:dune_sand");
        BlockState air    = Blocks.AIR.defaultBlockState();

        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                float d = distToLake(lake, x, z);
                // Beyond 8.5 blocks the column is left untouched.
                if (d > 8.5f) continue;
                int wx = cx + x, wz = cz + z;

                // Columns that already hold water, oasis grass or silt near the
                // water level are left alone.
                boolean foreign = false;
                // Each column is visited once, so finding water, grass or silt here means those
                // blocks were already in the world before this placement.
                for (int y = W - 4; y <= W + 4; y++) {
                    BlockState b = level.getBlockState(m.set(wx, y, wz));
                    if (b.is(Blocks.WATER) || b.is(grass.getBlock()) || b.is(silt.getBlock())) { foreign = true; break; }
                }
                if (foreign) continue;

                int g = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, wx, wz) - 1;
                Integer depth = lake.get(key(x, z));

                if (depth != null) {
                    // Clears two blocks past whichever is higher, the old ground or the water
                    // level.
                    for (int y = W + 1; y <= Math.max(g, W) + 2; y++) level.setBlock(m.set(wx, y, wz), air, 2);
                    for (int y = W - depth + 1; y <= W; y++)           level.setBlock(m.set(wx, y, wz), water, 2);
                    // Two silt layers always sit under the water. Depth 1 puts them at W-2 and
                    // W-1.
                    for (int y = W - depth - 1; y <= W - depth; y++)   level.setBlock(m.set(wx, y, wz), silt, 2);
                    continue;
                }

                // Shore: a tight sand+grass ring over silt.
                if (d <= 3.5f) {
                    for (int y = W + 1; y <= g + 2; y++) level.setBlock(m.set(wx, y, wz), air, 2);
                    // Fills from W-3, or from lower ground if it dips below that, up to W-1. So
                    // there are always at least three silt layers.
                    for (int y = Math.min(g, W - 3); y < W; y++) level.setBlock(m.set(wx, y, wz), silt, 2);
                    level.setBlock(m.set(wx, W, wz), d <= 2.6f || r.nextFloat() < 0.6f ? grass : sand, 2);
                    continue;
                }

                // Grade the column to the water level (one block higher beyond 6):
                // carve down where the ground is higher, fill with sand where lower.
                int target = W + (d > 6.0f ? 1 : 0);
                if (g > target) for (int y = target + 1; y <= g + 2; y++) level.setBlock(m.set(wx, y, wz), air, 2);
                else            for (int y = g + 1; y <= target; y++)     level.setBlock(m.set(wx, y, wz), sand, 2);
                // Grass goes on the top block of the graded column, only within 5 of the water.
                if (d <= 5.0f && r.nextFloat() < 0.35f) level.setBlock(m.set(wx, target, wz), grass, 2);
            }
        }

        // ---- Reeds along the water line, dune grass further out -----
        BlockState reedLo = st("aoaplus:oasis_reeds").setValue(DoublePlantBlock.HALF, DoubleBlockHalf.LOWER);
        BlockState reedHi = reedLo.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER);
        BlockState duneGrass = st("aoaplus:dune_grass");
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                if (lake.containsKey(key(x, z))) continue;
                float d = distToLake(lake, x, z);
                BlockPos ground = new BlockPos(cx + x, W, cz + z);
                // Only grass exactly at the water level with air above is used. The graded ground
                // past 6 sits at W+1 and is skipped.
                if (!level.getBlockState(ground).is(grass.getBlock()) ||
                        !level.getBlockState(ground.above()).isAir()) continue;
                // Only cells orthogonally next to water have d=1, since a diagonal is about 1.41.
                // So reeds never sit on diagonal corners.
                if (d <= 1.01f && r.nextFloat() < 0.55f) {
                    level.setBlock(ground.above(), reedLo, 2);
                    level.setBlock(ground.above(2), reedHi, 2);
                } else if (d <= 4.0f && r.nextFloat() < 0.18f) {
                    level.setBlock(ground.above(), duneGrass, 2);
                }
            }
        }

        // Palms on the dry shore — placed last so they grow on the reshaped surface.
        PalmTreeFeature palm = new PalmTreeFeature();
        int palms = 2 + r.nextInt(3);
        int tries = 0;
        // At most 40 attempts, so fewer than the 2 to 4 wanted palms may grow.
        while (palms > 0 && tries++ < 40) {
            float a = r.nextFloat() * (float) Math.PI * 2f;
            // Aims 1.5 to 4.5 blocks beyond the base radius, which misses the lobes of the lake
            // some of the time.
            float dist = R + 1.5f + r.nextFloat() * 3.0f;
            int x = Math.round(Mth.cos(a) * dist);
            int z = Math.round(Mth.sin(a) * dist);
            if (lake.containsKey(key(x, z))) continue;
            BlockPos ground = new BlockPos(cx + x, W, cz + z);
            if (level.getBlockState(ground).isSolid() && level.getBlockState(ground.above()).isAir()) {
                if (palm.growAt(level, r, ground.above())) palms--;
            }
        }
        return true;
    }

    private static float distToLake(Map<Long, Integer> lake, int x, int z) {
        // 99 stands for no lake cell within 9 blocks per axis. Lake cells themselves return 0.
        float best = 99f;
        for (int dx = -9; dx <= 9; dx++)
            for (int dz = -9; dz <= 9; dz++)
                if (lake.containsKey(key(x + dx, z + dz)))
                    best = Math.min(best, Mth.sqrt(dx * dx + dz * dz));
        return best;
    }

    /**
     * Packs x into the high 32 bits and z into the low 32; masking z stops a negative z from
     * sign-extending over the x half, so every (x, z) pair gets a distinct key.
     */
    private static long key(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }
    private static BlockState st(String id) { return LegacyTree.state(id); }
}
