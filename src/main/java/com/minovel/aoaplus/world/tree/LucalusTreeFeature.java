/*
 * Grows a tree of 7 to 10 logs topped by a flat disc of leaves at y=h, one block above the last
 * log. The disc's outer ring is doubled at y=h-1, level with that log. No random draw is made
 * after the height.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lucalus : haut tronc coiffé d'un large disque de feuilles dont le bord retombe d'un bloc.
 */
public class LucalusTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 7 to 10 blocks; the disc lies on the last log.
        int h = 7 + rand.nextInt(4);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:lucalus_log");
        BlockState leaves = state("aoa3:lucalus_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Disc of radius 3; its outer ring (d of 7 to 10) also hangs one block lower.
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) {
                int d = dx * dx + dz * dz;
                // Offsets with dx²+dz² over 10, such as (3,2) at 13, fall outside, which leaves 37
                // disc blocks. The ring test d>=7 then picks the 16 blocks at d 8, 9 and 10, such
                // as (2,2), (3,0) and (3,1).
                if (d > 10) continue;
                placeBlock(level, pos.offset(dx, h, dz), leaves);
                if (d >= 7) placeBlock(level, pos.offset(dx, h - 1, dz), leaves);
            }
        return true;
    }
}
