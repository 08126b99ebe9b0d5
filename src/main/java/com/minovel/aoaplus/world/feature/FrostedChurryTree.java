/*
 * Grows one frosted churry tree at a surface column: it checks the soil, confirms the whole trunk
 * column is free, writes the log trunk, then stacks two or three shrinking leaf discs over its top
 * and adds one more log above.
 */
package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.world.tree.LegacyTree;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Churry tree with a frosted crown, planted on frosted Lelyetian grass, Pearl Frost or
 *  Lelyetian grass: a churry log trunk capped by a few blobs of persistent frosted leaves
 *  mixed with plain churry leaves. */
public class FrostedChurryTree extends Feature<NoneFeatureConfiguration> {

    public FrostedChurryTree() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();
        BlockPos origin = ctx.origin();
        // The heightmap gives the first free cell above the non-leaf surface, so ground takes the
        // bottom log and ground.below() is the soil.
        BlockPos ground = new BlockPos(origin.getX(),
                level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin.getX(), origin.getZ()), origin.getZ());

        String under = BuiltInRegistries.BLOCK.getKey(level.getBlockState(ground.below()).getBlock()).toString();
        if (!under.equals("aoaplus:frosted_lelyetian_grass") && !under.equals("aoaplus:pearl_frost")
                && !under.equals("aoa3:lelyetian_grass")) return false;

        BlockState log = LegacyTree.state("aoa3:churry_log");
        BlockState snowLeaf = LegacyTree.state("aoaplus:frosted_churry_leaves").setValue(LeavesBlock.PERSISTENT, true);
        BlockState plainLeaf = LegacyTree.state("aoa3:churry_leaves").setValue(LeavesBlock.PERSISTENT, true);

        int height = 5 + rng.nextInt(4); // 5..8 trunk
        // Every trunk cell is checked before any is written, so a blocked column leaves no partial
        // trunk.
        for (int i = 0; i < height; i++) if (!level.getBlockState(ground.above(i)).canBeReplaced()) return false;
        for (int i = 0; i < height; i++) level.setBlock(ground.above(i), log, 2);

        // Frosted canopy: a few jittered blobs climbing the trunk top.
        int blobs = 2 + rng.nextInt(2);
        for (int b = 0; b < blobs; b++) {
            // Blobs start two below the trunk top and rise two per blob; with height 6 they sit 4,
            // 6 and 8 above ground.
            int cyBase = height - 2 + b * 2;
            int ox = b == 0 ? 0 : rng.nextInt(3) - 1;
            int oz = b == 0 ? 0 : rng.nextInt(3) - 1;
            // Radius falls 0.8 per blob, about 3.3–3.8, then 2.5–3.0, then 1.7–2.2, narrowing the
            // crown upward.
            float r = 3.3f - b * 0.8f + rng.nextFloat() * 0.5f;
            for (int dx = -4; dx <= 4; dx++)
                for (int dz = -4; dz <= 4; dz++)
                    for (int dy = 0; dy <= 1; dy++) {
                        // The upper layer counts 0.9 farther out, so it is narrower; cells within
                        // 0.6 of the rim are skipped 40% of the time for a ragged edge.
                        float d = (float) Math.sqrt((dx - ox) * (dx - ox) + (dz - oz) * (dz - oz)) + dy * 0.9f;
                        if (d > r || (d > r - 0.6f && rng.nextFloat() < 0.4f)) continue;
                        BlockPos p = ground.offset(dx, cyBase + dy, dz);
                        // Only replaceable cells take leaves, so trunk logs inside the lower blobs
                        // survive.
                        if (level.getBlockState(p).canBeReplaced())
                            level.setBlock(p, rng.nextFloat() < 0.18f ? plainLeaf : snowLeaf, 2);
                    }
        }
        // Written after the canopy, so it replaces any leaf a blob left on that cell.
        level.setBlock(ground.above(height), log, 2); // final crown trunk segment
        return true;
    }
}
