/*
 * Grows a bare trunk with up to four side branches, one per direction, each ending in an upturned
 * log and sometimes a leaf tuft. The height and soil checks can stop it before any block is
 * placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Arbre hanté : tronc nu et branches tendues sur les côtés, avec de rares touffes de feuilles
 * au bout.
 */
public class HauntedTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 6 to 9 blocks; branch tufts reach one block above the last log.
        int h = 6 + rand.nextInt(4);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:haunted_log");
        BlockState leaves = state("aoa3:haunted_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Each side has a two in three chance of a branch, 2 or 3 blocks long, leaving the upper
        // half of the trunk and rising one block at its end.
        for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
            if (rand.nextInt(3) == 0) continue;
            // Branch logs lie along X or Z to match the branch direction; the tip uses the
            // unrotated log state.
            BlockState branch = log.setValue(RotatedPillarBlock.AXIS, d[0] != 0 ? Direction.Axis.X : Direction.Axis.Z);
            // With h = 6 the branch leaves at y 3 or 4, and with h = 9 between 4 and 6; h / 2 - 1
            // is at least 2 for h ≥ 6, so nextInt always gets a positive bound.
            int y = h / 2 + rand.nextInt(h / 2 - 1);
            int len = 2 + rand.nextInt(2);
            for (int k = 1; k <= len; k++) placeBlock(level, pos.offset(d[0] * k, y, d[1] * k), branch);
            // The tip sits one block above the last branch log, at distance len from the trunk.
            BlockPos tip = pos.offset(d[0] * len, y + 1, d[1] * len);
            placeBlock(level, tip, log);
            // Half of the tips carry a small tuft: the four sides and the top of the tip.
            if (rand.nextBoolean())
                for (int[] t : new int[][]{{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {0, 1, 0}})
                    placeBlock(level, tip.offset(t[0], t[1], t[2]), leaves);
        }
        return true;
    }
}
