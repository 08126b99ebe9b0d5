/*
 * Grows a single-trunk tree that drifts sideways as it rises and ends in a ball of leaves centred
 * on the last log. A failed height or soil check stops it before any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bloodtwister : tronc tordu qui se décale d'un bloc tous les deux étages, boule de feuilles
 * au sommet.
 */
public class BloodtwisterTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 6 to 9 blocks; the ball reaches two blocks above the last log.
        int h = 6 + rand.nextInt(4);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:bloodtwister_log");
        BlockState leaves = state("aoa3:bloodtwister_leaves").setValue(LeavesBlock.PERSISTENT, true);

        int x = 0, z = 0;
        for (int y = 0; y < h; y++) {
            // From the fourth log up, every other layer steps one block along x or z. The log left
            // behind on that layer keeps the two columns sharing a face.
            if (y > 2 && y % 2 == 1) {
                placeBlock(level, pos.offset(x, y, z), log);
                // Steps are drawn on y = 3, 5 and 7 when those are below h, so the top ends up to
                // two blocks from pos for h of 6 or 7, up to three for 8 or 9, or back over pos
                // when the steps cancel.
                int step = rand.nextBoolean() ? 1 : -1;
                if (rand.nextBoolean()) x += step; else z += step;
            }
            placeBlock(level, pos.offset(x, y, z), log);
        }

        BlockPos top = pos.offset(x, h - 1, z);
        // The rule dx² + dy² + dz² ≤ 5 keeps 21 spots on the top log's layer, 13 on the layers
        // just below and above, and 5 two layers up.
        for (int dx = -2; dx <= 2; dx++)
            for (int dy = -1; dy <= 2; dy++)
                for (int dz = -2; dz <= 2; dz++)
                    if (dx * dx + dy * dy + dz * dz <= 5) placeBlock(level, top.offset(dx, dy, dz), leaves);
        return true;
    }
}
