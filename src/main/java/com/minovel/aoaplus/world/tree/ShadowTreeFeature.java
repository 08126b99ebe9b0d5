/*
 * Grows a tree of 7 to 10 logs sheathed in a 3×3 column of leaves that runs from half its height
 * to two blocks above its top. The column has plus-shaped layers at both ends.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shadow : haut tronc gainé d'une colonne étroite de feuilles sur sa moitié haute.
 */
public class ShadowTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 7 to 10 blocks; the column ends two blocks above the last log.
        int h = 7 + rand.nextInt(4);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:shadow_log");
        BlockState leaves = state("aoa3:shadow_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // 3×3 layers from mid-trunk up; the lowest layer and the two above the trunk keep only the
        // plus shape.
        for (int y = h / 2; y <= h + 1; y++)
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++) {
                    // h/2 is integer division, so h=7 starts at y=3 and h=10 at y=5. With h=8, the
                    // plus layers are y 4, 8 and 9 (5 blocks each) and the full layers are y 5 to
                    // 7 (9 each), 42 in all.
                    boolean plus = y == h / 2 || y >= h;
                    if (plus && dx != 0 && dz != 0) continue;
                    placeBlock(level, pos.offset(dx, y, dz), leaves);
                }
        return true;
    }
}
