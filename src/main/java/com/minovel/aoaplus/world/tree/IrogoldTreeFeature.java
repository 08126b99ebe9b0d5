/*
 * Grows a tree of 4 to 6 logs with a stepped square crown: two 5×5 layers at h-2 and h-1, a 3×3
 * layer at h and one leaf at h+1. Both LegacyTree checks run before any block is placed, and the
 * soil check runs only if the height check passes.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Irogold : tronc droit et couronne en gradins carrés, 5×5 sur deux couches puis 3×3 et une
 * feuille au sommet.
 */
public class IrogoldTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 4 to 6 blocks; the top leaf is two blocks above the last log.
        int h = 4 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:irogold_log");
        BlockState leaves = state("aoa3:irogold_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        for (int y = h - 2; y <= h; y++) {
            // Layers below h get radius 2 and the layer at h gets radius 1. With h=4 that gives
            // 5×5 on y 2 and 3, 3×3 on y 4, and the single leaf on y 5.
            int r = y < h ? 2 : 1;
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++) {
                    // Corners of the 5×5 layers are kept half the time.
                    if (r == 2 && Math.abs(dx) == 2 && Math.abs(dz) == 2 && rand.nextBoolean()) continue;
                    placeBlock(level, pos.offset(dx, y, dz), leaves);
                }
        }
        placeBlock(level, pos.above(h + 1), leaves);
        return true;
    }
}
