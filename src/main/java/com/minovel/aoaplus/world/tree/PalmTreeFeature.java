package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Palm tree: a leaning trunk topped with drooping radial fronds. */
public class PalmTreeFeature extends LegacyTree {
    /**
     * Always runs in worldgen mode, so only the build-limit check applies.
     */
    public boolean growAt(net.minecraft.world.level.WorldGenLevel level, RandomSource rand, BlockPos pos) {
        return generateTree(level, rand, pos, true);
    }

    @Override
    protected boolean generateTree(net.minecraft.world.level.WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height ranges from 6 to 9.
        int h = 6 + rand.nextInt(4);
        // The extra 3 leaves room for the frond top at h and the hub and rising fronds at h+1.
        if (!checkSafeHeight(level, pos, h + 3, 1, fromWorldgen)) return false;
        if (!checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;
        BlockState log = state("aoaplus:barathian_log");
        // persistent so the fronds never decay
        BlockState fronds = state("aoaplus:palm_fronds").setValue(LeavesBlock.PERSISTENT, true);

        // The lean is a random angle in [0, 2π).
        float lean = rand.nextFloat() * Mth.TWO_PI;
        int x = 0, z = 0;
        // the trunk drifts along the lean direction as it rises
        for (int y = 0; y < h; y++) {
            // stay vertical for the first three blocks
            boolean bend = y > 2;
            // Drift grows by 1 per 2.5 blocks above y = 2. Example: with lean 0 at y = 8,
            // (8-2)/2.5 = 2.4 rounds to 2.
            int nx = bend ? Math.round(Mth.cos(lean) * (y - 2) / 2.5f) : x;
            int nz = bend ? Math.round(Mth.sin(lean) * (y - 2) / 2.5f) : z;
            if (nx != x || nz != z) {
                // fill the step so the shifted trunk stays connected
                placeBlock(level, pos.offset(x, y, z), log);
                // On a diagonal step, this extra block makes the two columns share a face.
                if (nx != x && nz != z) placeBlock(level, pos.offset(nx, y, z), log);
                x = nx;
                z = nz;
            }
            placeBlock(level, pos.offset(x, y, z), log);
        }
        BlockPos top = pos.offset(x, h, z);
        placeBlock(level, top, fronds);
        // 8 radiating fronds of length 3-5 that rise one block, then droop
        for (int i = 0; i < 8; i++) {
            // Eight fronds 45° apart, each jittered by up to ±0.15 rad.
            float a = i * Mth.TWO_PI / 8 + (rand.nextFloat() - 0.5f) * 0.3f;
            int len = 3 + rand.nextInt(3);
            for (int k = 1; k <= len; k++) {
                // Heights by step are k=1 at +1, k=2 at 0, then -1, -2 and -3 for k = 3 to 5.
                int dy = k == 1 ? 1 : (k <= 2 ? 0 : -(k - 2));
                placeBlock(level, top.offset(Math.round(Mth.cos(a) * k), dy,
                        Math.round(Mth.sin(a) * k)), fronds);
            }
        }
        // a small cross-shaped hub above the top
        for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {0, 0}}) {
            // Fronds never overwrite solid blocks, since overwrite is off.
            placeBlock(level, top.offset(d[0], 1, d[1]), fronds);
        }
        return true;
    }
}
