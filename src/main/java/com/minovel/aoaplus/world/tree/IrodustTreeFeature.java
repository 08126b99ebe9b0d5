/*
 * Grows a tree of 5 to 7 logs whose last log is the centre of an octahedron of leaves, every
 * offset with |dx|+|dy|+|dz| at most 3, which makes 63 positions in all. Both LegacyTree checks
 * run before any log or leaf is placed, and the soil check runs only if the height check passes.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Irodust : tronc droit et couronne en losange (octaèdre de rayon 3) autour de son sommet.
 */
public class IrodustTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 5 to 7 blocks; the crown's tip is three blocks above the last log.
        int h = 5 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 2, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:irodust_log");
        BlockState leaves = state("aoa3:irodust_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // The crown is centred on the last log, at h-1, so with h=5 its tip reaches pos.above(7),
        // which is the h+2 passed to the height check.
        BlockPos c = pos.above(h - 1);
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++)
                    if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= 3) placeBlock(level, c.offset(dx, dy, dz), leaves);
        return true;
    }
}
