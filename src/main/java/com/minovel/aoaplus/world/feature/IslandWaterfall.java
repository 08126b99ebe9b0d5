package com.minovel.aoaplus.world.feature;

import java.util.concurrent.atomic.AtomicIntegerArray;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

/**
 * Places a water source at the edge of a drop so that it spills over as a waterfall.
 *
 * Up to three random columns at y 30 or higher are tried; from each, the ground is walked up to
 * 6 blocks in each horizontal direction until it falls away by more than 6 blocks (or vanishes).
 * The last block before the drop becomes the source if it is terrain on solid ground, has
 * replaceable space above and in front, and is walled in on the other sides. The source is
 * scheduled for a tick so the fall starts flowing.
 */
public class IslandWaterfall extends Feature<NoneFeatureConfiguration> {

    // place calls, edge candidates checked, candidates rejected, sources placed
    public static final AtomicIntegerArray STATS = new AtomicIntegerArray(4);

    public IslandWaterfall() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        int cx = ctx.origin().getX() & ~15, cz = ctx.origin().getZ() & ~15;
        // STATS indices: 0 calls, 1 edge candidates, 2 rejected, 3 placed.
        STATS.incrementAndGet(0);
        for (int roll = 0; roll < 3; roll++) {
            // Columns sit 2 to 13 blocks into the chunk. A 6-block walk can reach 4 blocks past
            // the chunk on either side.
            int x = cx + 2 + rand.nextInt(12), z = cz + 2 + rand.nextInt(12);
            int y = LelyGround.ground(level, x, z);
            if (y < 30) continue;
            // Directions are tried in random order. The first source placed ends the call.
            for (Direction face : Direction.Plane.HORIZONTAL.shuffledCopy(rand)) {
                int prev = y;
                for (int run = 1; run <= 6; run++) {
                    int here = LelyGround.ground(level,
                            x + face.getStepX() * run, z + face.getStepZ() * run);
                    if (here > prev + 1) break;          // ground rises — nothing to leap off
                    // A negative ground value is treated as no ground at all.
                    if (here < 0 || here < prev - 6) {   // real drop: the last step before it holds the source
                        int hx = x + face.getStepX() * (run - 1), hz = z + face.getStepZ() * (run - 1);
                        // One below the reported height. ok() requires this block to be terrain,
                        // so the water replaces the top ground block.
                        BlockPos edge = new BlockPos(hx, prev - 1, hz);
                        STATS.incrementAndGet(1);
                        // A rejected edge ends this direction only. The next direction is still
                        // tried.
                        if (!ok(level, edge, face)) { STATS.incrementAndGet(2); break; }
                        level.setBlock(edge, Fluids.WATER.getSource(false).createLegacyBlock(), 2);
                        // Flag 2 sends no neighbour updates, so without this tick the source would
                        // not start flowing.
                        level.scheduleTick(edge, Fluids.WATER, 0);
                        STATS.incrementAndGet(3);
                        return true;
                    }
                    prev = here;
                }
            }
        }
        return false;
    }

    /**
     * This can clear the block above the edge even when a later wall check rejects the edge.
     */
    private static boolean ok(WorldGenLevel level, BlockPos edge, Direction out) {
        if (!LelyGround.terrain(level, edge) || !level.getBlockState(edge.below()).isSolid()
                || !level.getBlockState(edge.above()).canBeReplaced()) return false;
        // The water needs an open side facing the drop.
        if (!level.getBlockState(edge.relative(out)).canBeReplaced()) return false;
        // The block above is already known replaceable. Here it is neither solid nor air, so it is
        // removed.
        if (!level.getBlockState(edge.above()).isSolid() && !level.getBlockState(edge.above()).isAir()) {
            // clear the replaceable block above the source
            level.setBlock(edge.above(), Blocks.AIR.defaultBlockState(), 2);
        }
        // The three other horizontal sides must be solid, so water leaves only toward the drop.
        for (Direction s : Direction.Plane.HORIZONTAL) {
            if (s == out) continue;
            if (!level.getBlockState(edge.relative(s)).isSolid()) return false;
        }
        return true;
    }
}
