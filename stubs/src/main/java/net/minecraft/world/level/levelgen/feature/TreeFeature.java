// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.TreeFeature, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

// A straight trunk with a ball of foliage (radius 2) around its top; only air and replaceable blocks are overwritten.
public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() {
        super(TreeConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        TreeConfiguration config = context.config();
        int h = config.height();
        if (origin.getY() + h + 2 >= level.getMaxBuildHeight()) return false;
        for (int y = 0; y < h; y++) if (!level.getBlockState(origin.above(y)).canBeReplaced()) return false;
        BlockPos top = origin.above(h - 1);
        for (int dx = -2; dx <= 2; dx++)
            for (int dy = -1; dy <= 2; dy++)
                for (int dz = -2; dz <= 2; dz++) {
                    if (dx * dx + dy * dy + dz * dz > 5) continue;
                    BlockPos p = top.offset(dx, dy, dz);
                    if (level.getBlockState(p).canBeReplaced()) level.setBlock(p, config.foliageProvider().getState(random, p), 19);
                }
        for (int y = 0; y < h; y++) level.setBlock(origin.above(y), config.trunkProvider().getState(random, origin.above(y)), 19);
        return true;
    }
}
