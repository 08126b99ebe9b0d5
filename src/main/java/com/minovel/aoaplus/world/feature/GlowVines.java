package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.registry.BiomeBlocks;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Scatters glowing vines and bulbs through a chunk.
 * - A GlowVine is placed in the air just below the bottom face of churry or achony leaves.
 * - A GlowBulb is sometimes placed on top of Lelyetian grass.
 */
public class GlowVines extends Feature<NoneFeatureConfiguration> {

    /**
     * Rank 0 gives 0.5%, rank 1 about 0.17%, rank 2 0.1%.
     */
    public static final float P0 = 0.005f; // base chance for a vine under each leaf bottom
    public static final int GROUND_ONE_IN = 14; // one bulb attempt per chunk in this many
    /**
     * Resolved lazily in isLeaf. grass is set there too, and the bulb check reads it.
     */
    private static Block leafA, leafB, grass;

    public GlowVines() {
        super(NoneFeatureConfiguration.CODEC);
    }

    /** True for churry and achony leaves; resolves the leaf and grass blocks on first use. */
    private static boolean isLeaf(BlockState s) {
        if (leafA == null) {
            leafA = LegacyTree.block("churry_leaves");
            leafB = LegacyTree.block("achony_leaves");
            grass = LegacyTree.block("lelyetian_grass");
        }
        return s.is(leafA) || s.is(leafB);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        BlockPos origin = ctx.origin();
        // Rounds down to the chunk's minimum corner.
        int cx = origin.getX() & ~15, cz = origin.getZ() & ~15;
        BlockState vine = BiomeBlocks.LELYETIAN_GLOWVINE.get().defaultBlockState();
        BlockState bulb = BiomeBlocks.LELYETIAN_GLOWBULB.get().defaultBlockState();
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        boolean any = false;
        List<Integer> bottoms = new ArrayList<>();
        for (int dx = 0; dx < 16; dx++)
            for (int dz = 0; dz < 16; dz++) {
                int x = cx + dx, z = cz + dz;
                int top = level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z);
                bottoms.clear();
                // Starts one above the minimum so y - 1 stays in range. Leaves are
                // motion-blocking, so the top canopy is covered.
                for (int y = level.getMinBuildHeight() + 1; y <= top; y++) {
                    p.set(x, y - 1, z);
                    boolean openBelow = level.getBlockState(p).isAir();
                    p.set(x, y, z);
                    // Bottoms are collected in ascending y.
                    if (openBelow && isLeaf(level.getBlockState(p))) bottoms.add(y);
                }
                // Leaf bottoms with other bottoms up to 14 blocks below them get lower odds.
                for (int i = 0; i < bottoms.size(); i++) {
                    int y = bottoms.get(i), rank = 0;
                    // rank counts lower leaf bottoms within 14 blocks. Stacked canopies get fewer
                    // vines.
                    for (int j = 0; j < i; j++) if (y - bottoms.get(j) <= 14) rank++;
                    if (rand.nextFloat() < P0 / (1 + 2 * rank)) {
                        p.set(x, y - 1, z); level.setBlock(p, vine, 2); any = true;
                    }
                }
            }
        // A single bulb on the grass floor.
        if (rand.nextInt(GROUND_ONE_IN) == 0) {
            int x = cx + rand.nextInt(16), z = cz + rand.nextInt(16);
            // Skips leaves so the bulb lands on the floor under canopies.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            p.set(x, y, z);
            BlockState ground = level.getBlockState(p.below());
            if (level.getBlockState(p).isAir() && ground.is(grass) && ground.isFaceSturdy(level, p.below(), Direction.UP)) {
                level.setBlock(p, bulb, 2); any = true;
            }
        }
        return any;
    }
}
