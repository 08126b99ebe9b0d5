/*
 * Grows a tree of 5 to 8 logs whose last log is the centre of a ball of leaves. Both LegacyTree
 * checks must pass before any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lunicia : tronc droit sous une boule de feuilles de rayon 2,5.
 */
public class LuniciaTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 5 to 8 blocks; the ball is centred on the last log and reaches two
        // blocks above it.
        int h = 5 + rand.nextInt(4);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:lunicia_log");
        BlockState leaves = state("aoa3:lunicia_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        BlockPos c = pos.above(h - 1);
        for (int dx = -2; dx <= 2; dx++)
            for (int dy = -2; dy <= 2; dy++)
                for (int dz = -2; dz <= 2; dz++)
                    // 6.25 is 2.5².
                    if (dx * dx + dy * dy + dz * dz <= 6.25F) placeBlock(level, c.offset(dx, dy, dz), leaves);
        return true;
    }
}
