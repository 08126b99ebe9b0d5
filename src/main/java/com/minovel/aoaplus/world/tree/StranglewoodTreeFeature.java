/*
 * Grows a tree of 8 to 12 logs with small leaf clumps stuck to random sides of its trunk and a
 * small crown round its top. Clumps are placed first and the crown after them, and all of it
 * happens only after both LegacyTree checks pass.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stranglewood : haut tronc aux touffes de feuilles accrochées de côté et petite couronne.
 */
public class StranglewoodTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // Trunk height is 8 to 12 blocks; the crown reaches one block above the last log.
        int h = 8 + rand.nextInt(5);
        if (!checkSafeHeight(level, pos, h, 1, fromWorldgen) || !checkAndPrepSoil(level, pos, 1, fromWorldgen)) return false;

        BlockState log = state("aoa3:stranglewood_log");
        BlockState leaves = state("aoa3:stranglewood_leaves").setValue(LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // From the fourth log, a clump on a random side every two or three blocks: a plus of
        // leaves centred two blocks out, so its inner arm touches the trunk, and one on top.
        int[][] sides = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        // The step is drawn after each clump, so clump heights start at 3 and stay below h-3. With
        // h=8 there is only the clump at y=3. With h=12 there are two or three, for example at 3,
        // 5 and 7, or at 3 and 6 with the next step overshooting.
        for (int y = 3; y < h - 3; y += 2 + rand.nextInt(2)) {
            int[] d = sides[rand.nextInt(4)];
            BlockPos c = pos.offset(d[0] * 2, y, d[1] * 2);
            placeBlock(level, c, leaves);
            placeBlock(level, c.above(), leaves);
            for (int[] o : sides) placeBlock(level, c.offset(o[0], 0, o[1]), leaves);
        }
        // Crown: radius 2 round the last two logs, a plus above them.
        for (int y = h - 2; y <= h; y++)
            for (int dx = -2; dx <= 2; dx++)
                for (int dz = -2; dz <= 2; dz++)
                    if (dx * dx + dz * dz <= (y < h ? 5 : 1)) placeBlock(level, pos.offset(dx, y, dz), leaves);
        return true;
    }
}
