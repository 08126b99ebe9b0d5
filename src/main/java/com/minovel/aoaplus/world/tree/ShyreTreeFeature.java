/*
 * Grows a tree of 4 to 6 logs with a flat crown: a wide, ragged layer level with the last log and
 * a narrower full layer on top of it. Subclasses supply only the leaf state, through getLeaf, and
 * it is made persistent here. The log block is the same for all subclasses.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shyre : tronc court et couronne plate et large sur deux couches. Les sous-classes ne donnent
 * que les feuilles.
 */
public abstract class ShyreTreeFeature extends LegacyTree {

    protected abstract BlockState getLeaf();

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 4 to 6 blocks; the upper leaf layer sits on the trunk top.
        int h = 4 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:shyre_log");
        BlockState leaves = getLeaf().setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Lower layer of radius 3 around the last log, upper layer of radius 2 above it. Rim
        // blocks of the lower layer are kept two times out of three.
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) {
                int d = dx * dx + dz * dz;
                // The d<8 test comes first, so rand is drawn only for the 16 rim blocks at d 8 to
                // 10, and each is kept when nextInt(3) gives 1 or 2. The 21 inner blocks, and the
                // 21 blocks of the upper layer, are always placed.
                if (d <= 10 && (d < 8 || rand.nextInt(3) > 0)) placeBlock(level, pos.offset(dx, h - 1, dz), leaves);
                if (d <= 5) placeBlock(level, pos.offset(dx, h, dz), leaves);
            }
        return true;
    }
}
