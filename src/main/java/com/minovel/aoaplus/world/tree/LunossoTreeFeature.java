/*
 * Grows a tree of 6 to 8 logs with four leaf layers round its top four logs, two wide layers under
 * two narrow ones, and a single leaf at pos.above(h) capping the trunk.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lunosso : tronc droit portant deux étages de feuilles, le plus large en bas.
 */
public class LunossoTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 6 to 8 blocks, with one leaf block on top.
        int h = 6 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:lunosso_log");
        BlockState leaves = state("aoa3:lunosso_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Lower tier of radius 3 on layers h-4 and h-3, upper tier of radius 2 on h-2 and h-1.
        for (int y = h - 4; y < h; y++) {
            // A squared radius of 10 keeps 37 of the 49 offsets in the 7×7 square, and 5 keeps 21.
            // Each tree therefore gets 37+37+21+21 layer positions plus the cap, 117 in all.
            int r2 = y < h - 2 ? 10 : 5;
            for (int dx = -3; dx <= 3; dx++)
                for (int dz = -3; dz <= 3; dz++)
                    if (dx * dx + dz * dz <= r2) placeBlock(level, pos.offset(dx, y, dz), leaves);
        }
        placeBlock(level, pos.above(h), leaves);
        return true;
    }
}
