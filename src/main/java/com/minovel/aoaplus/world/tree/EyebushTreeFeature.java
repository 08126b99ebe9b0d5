/*
 * Grows a bush of one or two logs wrapped in leaves: a wide leaf ring at ground level, then
 * narrower layers up the logs and one above them. The height and soil checks can stop it before
 * any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Eyebush : buisson d'un ou deux blocs de bois enveloppés de feuilles.
 */
public class EyebushTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // One or two logs; the leaves reach one block above the last.
        int h = 1 + rand.nextInt(2);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:eyebush_log");
        BlockState leaves = state("aoa3:eyebush_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // A 5×5 ring without corners at ground level, then 3×3 layers up to one above the last log.
        for (int y = 0; y <= h; y++)
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++) {
                    // Ground level uses radius 2 without corners, 21 spots around the base log;
                    // each higher layer is the full 3×3 of 9 spots, so h = 2 gives 21 + 9 + 9.
                    int r = y == 0 ? 2 : 1;
                    if (Math.abs(dx) > r || Math.abs(dz) > r || (r == 2 && Math.abs(dx) == 2 && Math.abs(dz) == 2)) continue;
                    placeBlock(level, pos.offset(dx, y, dz), leaves);
                }
        return true;
    }
}
