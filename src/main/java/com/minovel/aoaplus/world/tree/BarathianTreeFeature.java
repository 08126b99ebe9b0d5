/*
 * Grows a short tree: it picks a trunk height, checks clearance and soil through the inherited
 * checks, and stacks the logs. It then walks 2 or 3 branches outward and upward from the trunk
 * top, each ending in a leaf crown. The branch angles are spread around a random start.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.util.Mth;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Arbre barathien : tronc court, 2 ou 3 branches montantes terminées par une petite couronne.
 */
public class BarathianTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean isWorldGen) {
        // The trunk is 3 to 5 blocks tall.
        int h = 3 + rand.nextInt(3);
        // The clearance margin above h leaves room for branches and crowns that climb past the
        // trunk top.
        if (!checkSafeHeight(level, pos, h + 8, 1, isWorldGen) || !checkAndPrepSoil(level, pos, 1, isWorldGen)) return false;

        BlockState log = state("aoaplus:barathian_log");
        BlockState leaves = state("aoaplus:barathian_leaves").setValue(
                LeavesBlock.PERSISTENT, true);

        for (int y = 0; y < h; y++) placeBlock(level, pos.above(y), log);

        // 2 branches (1/3) ou 3 (2/3), reparties autour du sommet du tronc
        int nb = rand.nextFloat() < 0.33F ? 2 : 3;
        float ang = rand.nextFloat() * (float) (Math.PI * 2);
        for (int i = 0; i < nb; i++) {
            // The first branch keeps the random start angle. Each later one turns a full circle
            // divided by nb, plus up to ±0.4 rad of jitter.
            if (i > 0) ang += (float) (Math.PI * 2) / nb + (rand.nextFloat() - 0.5F) * 0.8F;
            int L = 2 + rand.nextInt(3);
            // Each branch starts on the trunk axis at its top block.
            int x = 0, z = 0, y = h - 1;
            for (int k = 0; k < L; k++) {
                // The branch sits at radius k+1 along its angle, rounded, so it moves about one
                // block outward per step.
                int nx = Math.round(Mth.cos(ang) * (k + 1));
                int nz = Math.round(Mth.sin(ang) * (k + 1));
                // The branch rises on even steps and on half the odd ones, so with L=4 it climbs 2
                // to 4 blocks.
                if (k % 2 == 0 || rand.nextBoolean()) y++;
                // The log axis follows the larger horizontal move of this step.
                net.minecraft.core.Direction.Axis axis = Math.abs(nx - x) >= Math.abs(nz - z)
                        ? net.minecraft.core.Direction.Axis.X : net.minecraft.core.Direction.Axis.Z;
                x = nx; z = nz;
                placeBlock(level, pos.offset(x, y, z), log.setValue(RotatedPillarBlock.AXIS, axis));
            }
            crown(level, rand, pos.offset(x, y, z), leaves);
        }
        return true;
    }

    /** Couronne en trois couches de feuilles, plus quelques feuilles pendantes dessous. */
    private void crown(WorldGenLevel level, RandomSource rand, BlockPos center, BlockState leaves) {
        // R falls in [1.8, 2.5).
        float R = 1.8F + rand.nextFloat() * 0.7F;
        // The layer radii shrink upward. With R=2.0 they are 2.0, 1.58 and 0.9.
        float[][] layers = {{0, R}, {1, R - 0.35F * R * 0.6F}, {2, R * 0.45F}};
        for (float[] layer : layers) {
            int dy = (int) layer[0]; float r = layer[1];
            // The fixed ±3 grid covers the largest radius.
            for (int dx = -3; dx <= 3; dx++)
                for (int dz = -3; dz <= 3; dz++) {
                    float d = Mth.sqrt(dx * dx + dz * dz);
                    if (d > r) continue;
                    // Inner cells fill 80% of the time, and the outer 0.8-wide ring fills 45%.
                    if (rand.nextFloat() < (d < r - 0.8F ? 0.8F : 0.45F))
                        placeBlock(level, center.offset(dx, dy, dz), leaves);
                }
        }
        // Three leaves go one block below, within a 5×5 area, and may land on the same cell.
        for (int i = 0; i < 3; i++)
            placeBlock(level, center.offset(rand.nextInt(5) - 2, -1, rand.nextInt(5) - 2), leaves);
    }
}
