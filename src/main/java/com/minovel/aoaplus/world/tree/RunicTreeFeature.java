/*
 * Grows a tree of 4 to 6 logs buried in a solid 5×5 box of leaves four layers high, from h-2 to
 * h+1. The top of the box, h+1, is the height handed to the safety check.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runic : tronc court sous un cube plein de feuilles de 5×5×4.
 */
public class RunicTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 4 to 6 blocks; the cube spans from one below the last log to two above it.
        int h = 4 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:runic_log");
        BlockState leaves = state("aoa3:runic_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Four layers of 25 give 100 leaf positions whatever h is. No shape test and no further
        // random draw is involved.
        for (int y = h - 2; y <= h + 1; y++)
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++) placeBlock(level, pos.offset(dx, y, dz), leaves);
        return true;
    }
}
