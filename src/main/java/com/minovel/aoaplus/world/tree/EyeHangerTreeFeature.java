/*
 * Grows a tree topped by a dome of leaves on the two layers at and above the trunk's last log,
 * with random strands hanging from the dome's rim. The height and soil checks can stop it before
 * any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Eye hanger : couronne en dôme d'où pendent des grappes de feuilles sur tout son bord.
 */
public class EyeHangerTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 5 to 7 blocks; the dome's top is one block above the last log.
        int h = 5 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:eye_hanger_log");
        BlockState leaves = state("aoa3:eye_hanger_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++) {
                int d = dx * dx + dz * dz;
                // d ≤ 10 keeps 37 of the 49 spots of the 7×7 square on the lower layer, and d ≤ 2
                // keeps the 3×3 above it. The rim (d of 8 to 10) has 16 spots, each drawing its
                // boolean and then its length in turn, so reordering the draws changes the shapes
                // a given random sequence yields.
                if (d > 10) continue;
                placeBlock(level, pos.offset(dx, h - 1, dz), leaves);
                if (d <= 2) placeBlock(level, pos.offset(dx, h, dz), leaves);
                // Half of the rim blocks (d of 8 to 10) carry a strand 1 to 3 blocks long.
                if (d >= 8 && rand.nextBoolean())
                    for (int k = 1, len = 1 + rand.nextInt(3); k <= len; k++)
                        placeBlock(level, pos.offset(dx, h - 1 - k, dz), leaves);
            }
        return true;
    }
}
