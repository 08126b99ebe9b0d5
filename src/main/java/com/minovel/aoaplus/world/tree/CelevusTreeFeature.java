/*
 * Grows a straight-trunk tree with a flattened round crown centred on the top log. Subclasses
 * supply the leaf block through getLeaf, and it is made persistent here. A failed height or soil
 * check returns false before anything is placed.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Celevus : tronc droit et couronne ronde. Les sous-classes ne donnent que la couleur des feuilles.
 */
public abstract class CelevusTreeFeature extends LegacyTree {

    protected abstract BlockState getLeaf();

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 5 to 7 blocks; the crown reaches two blocks above the trunk top.
        int h = 5 + rand.nextInt(3);
        if (!checkSafeHeight(level, pos, h + 1, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:celevus_log");
        BlockState leaves = getLeaf().setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // Flattened ball around the trunk top: radius 3 on its middle layer, about 2.5 on the
        // layers next to it, and a small cross at its top and bottom.
        BlockPos c = pos.above(h - 1);
        // Weighting dy by 2 flattens the ball: the rule keeps 29 spots on the middle layer, 21 on
        // each neighbouring layer and a 5-block cross two layers away.
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -2; dy <= 2; dy++)
                for (int dz = -3; dz <= 3; dz++)
                    if (dx * dx + dz * dz + 2 * dy * dy <= 9) placeBlock(level, c.offset(dx, dy, dz), leaves);
        return true;
    }
}
