/*
 * Grows a slender trunk with a cone of leaves from its third log to its top and a single leaf
 * above. Subclasses supply the leaf block through getLeaf, and it is made persistent here. The
 * height and soil checks can stop it before any block is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Haven : tronc élancé et feuillage en cône, large en bas et pointu en haut. Les sous-classes
 * ne donnent que la couleur des feuilles.
 */
public abstract class HavenTreeFeature extends LegacyTree {

    protected abstract BlockState getLeaf();

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 6 to 8 blocks, with one leaf block on top.
        int h = 6 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:haven_log");
        BlockState leaves = getLeaf().setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Leaves start on the third log. The radius grows by one every two layers down from the
        // top, up to 2: with h = 7, layers 6 and 5 have radius 1, layers 4 to 2 radius 2.
        for (int y = 2; y < h; y++) {
            int r = Math.min(2, (h - y + 1) / 2);
            // The rule |dx| + |dz| ≤ r + r / 2 gives a 5-block cross at radius 1 and 21 spots (5×5
            // without corners) at radius 2.
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++)
                    // The square's corners are left out.
                    if (Math.abs(dx) + Math.abs(dz) <= r + r / 2) placeBlock(level, pos.offset(dx, y, dz), leaves);
        }
        // The height check spans h + 1 so that it covers this leaf.
        placeBlock(level, pos.above(h), leaves);
        return true;
    }
}
