/*
 * Grows a tree with a 2×2 trunk whose base is found from a square of saplings. The village, height
 * and soil checks can each stop it before any block is placed. After the checks it writes the
 * logs, leaf rings on the upper trunk and a three-layer crown, with disc laying each leaf layer
 * around the trunk's centre.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Achony : tronc 2×2, anneaux de feuilles sur sa moitié haute et large couronne. Pousse d'un
 * carré de 2×2 pousses ; jamais dans un village Envers en génération du monde.
 */
public class AchonyTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos origin, boolean fromWorldgen) {
        BlockPos pos = findMultiSaplingPosition(level, rand, origin, 2, fromWorldgen);
        // A null position means no usable spot was found around origin.
        if (pos == null || (fromWorldgen && insideEnversVillage(level, pos))) return false;
        // Trunk height is 10 to 14 blocks; the crown cap sits one block above the trunk.
        int h = 10 + rand.nextInt(5);
        if (!checkSafeHeight(level, pos, h + 1, 2, fromWorldgen) || !checkAndPrepSoil(level, pos, 2, fromWorldgen)) return false;

        BlockState log = state("aoa3:achony_log");
        BlockState leaves = state("aoa3:achony_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++)
            for (int x = 0; x < 2; x++)
                for (int z = 0; z < 2; z++) placeBlock(level, pos.offset(x, y, z), log);

        // A ring every third block from mid-trunk, stopping short of the crown.
        for (int y = h / 2; y < h - 2; y += 3) disc(level, pos.above(y), 2, leaves);
        // Worked example for h = 12: rings of radius 2 at y = 6 and 9, then crown layers at 11 and
        // 12 with radius 3 and at 13 with radius 2.
        disc(level, pos.above(h - 1), 3, leaves);
        disc(level, pos.above(h), 3, leaves);
        disc(level, pos.above(h + 1), 2, leaves);
        return true;
    }

    /** Disque de feuilles de rayon r centré entre les quatre colonnes du tronc. */
    private void disc(WorldGenLevel level, BlockPos p, int r, BlockState leaves) {
        // Only offsets within r² + 1 of the trunk centre are placed: radius 2 gives a 4×4 square
        // (dx from -1 to 2), and radius 3 gives a 6×6 square without its four corners.
        for (int dx = -r; dx <= r + 1; dx++)
            for (int dz = -r; dz <= r + 1; dz++) {
                // The 2×2 trunk's centre is at (0.5, 0.5) from p.
                float fx = dx - 0.5F, fz = dz - 0.5F;
                if (fx * fx + fz * fz <= r * r + 1) placeBlock(level, p.offset(dx, 0, dz), leaves);
            }
    }
}
