/*
 * Grows a tall tree with a 2×2 trunk placed from a square of saplings, tiers of leaves narrowing
 * upwards, and a 2×2 leaf cap on the trunk. A missing position or a failed height or soil check
 * returns false before any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Dawnwood : grand tronc 2×2 portant des étages de feuilles qui rétrécissent vers le haut.
 * Pousse d'un carré de 2×2 pousses.
 */
public class DawnwoodTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos origin, boolean fromWorldgen) {
        BlockPos pos = findMultiSaplingPosition(level, rand, origin, 2, fromWorldgen);
        if (pos == null) return false;
        // Trunk height is 12 to 16 blocks, with a 2×2 cap of leaves on top.
        int h = 12 + rand.nextInt(5);
        if (!checkSafeHeight(level, pos, h, 2, fromWorldgen) || !checkAndPrepSoil(level, pos, 2, fromWorldgen)) return false;

        BlockState log = state("aoa3:dawnwood_log");
        BlockState leaves = state("aoa3:dawnwood_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++)
            for (int x = 0; x < 2; x++)
                for (int z = 0; z < 2; z++) placeBlock(level, pos.offset(x, y, z), log);

        // Tiers two blocks thick every four blocks from y = 5; the radius drops from 3 to 1 going
        // up. Distances are measured from the centre of the 2×2 trunk, at (0.5, 0.5) from pos.
        for (int y = 5; y < h; y += 4) {
            // Worked example: y = 5 gives r = 3, y = 9 gives 2 and y = 13 gives 1; with h = 12
            // only the first two tiers fit, since 13 is not below h.
            int r = Math.max(1, 3 - (y - 5) / 4);
            for (int dy = 0; dy < 2; dy++)
                for (int dx = -r; dx <= r + 1; dx++)
                    for (int dz = -r; dz <= r + 1; dz++) {
                        float fx = dx - 0.5F, fz = dz - 0.5F;
                        // The 1.5 margin sets each tier's shape: radius 1 covers 4×4 without
                        // corners (12 spots), radius 2 the full 4×4 (16 spots), and radius 3 6×6
                        // without corners (32 spots).
                        if (fx * fx + fz * fz <= r * r + 1.5F) placeBlock(level, pos.offset(dx, y + dy, dz), leaves);
                    }
        }
        for (int x = 0; x < 2; x++)
            for (int z = 0; z < 2; z++) placeBlock(level, pos.offset(x, h, z), leaves);
        return true;
    }
}
