/*
 * Grows a tall, thin tree. After the village check in world generation and the height and soil
 * checks, it writes a straight trunk, leaf pads at intervals along it and a tuft over the top. Any
 * failed check returns false before a block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Churry : long tronc fin, petits plateaux de feuilles le long du tronc et touffe au sommet.
 * Jamais dans un village Envers en génération du monde.
 */
public class ChurryTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        if (fromWorldgen && insideEnversVillage(level, pos)) return false;
        // Trunk height is 8 to 12 blocks; the tuft rises two blocks above the last log.
        int h = 8 + rand.nextInt(5);
        // The checked span is h + 2 because the top leaf sits at h + 1.
        if (!checkSafeHeight(level, pos, h + 2, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:churry_log");
        BlockState leaves = state("aoa3:churry_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // A pad of eight leaves round the trunk every four blocks, from the fourth log up.
        for (int y = 3; y < h - 3; y += 4)
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++) placeBlock(level, pos.offset(dx, y, dz), leaves);
        // Tuft: 3×3 layers round the last log and above it, four tips two blocks out on the
        // lower layer, and one leaf on top.
        for (int y = h - 1; y <= h; y++)
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++) placeBlock(level, pos.offset(dx, y, dz), leaves);
        // Worked example for h = 10: one pad at y = 3 (y = 7 fails y < h - 3), tuft layers at 9
        // and 10, tips on layer 9 and the top leaf at 11.
        for (int[] d : new int[][]{{2, 0}, {-2, 0}, {0, 2}, {0, -2}}) placeBlock(level, pos.offset(d[0], h - 1, d[1]), leaves);
        placeBlock(level, pos.above(h + 1), leaves);
        return true;
    }
}
