/*
 * Grows a short tree under a three-layer square crown whose lower two layers surround the top of
 * the trunk. The height and soil checks can stop it before any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Creep : tronc court sous une couronne cubique de 5×5×3 aux coins du haut arrondis.
 */
public class CreepTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 4 to 6 blocks; the cube's top layer is one block above the last log.
        int h = 4 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:creep_log");
        BlockState leaves = state("aoa3:creep_leaves").setValue(LeavesBlock.PERSISTENT, true);

        // The crown's lower two layers include the trunk's own column.
        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        for (int y = h - 2; y <= h; y++)
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++) {
                    // Only the top layer drops its corners: 25 spots on each of the two lower
                    // layers and 21 on the top, 71 in all.
                    if (y == h && Math.abs(dx) == 2 && Math.abs(dz) == 2) continue;
                    placeBlock(level, pos.offset(dx, y, dz), leaves);
                }
        return true;
    }
}
