/*
 * Grows a column of provider-chosen states from a fluid-filled origin on a sturdy floor up to a
 * few blocks above the fluid surface. place checks the origin, scans up through the fluid to find
 * the surface, then climbs from the origin placing states until it reaches the target height or
 * meets a block that is neither air nor a liquid block, now and then stepping one block sideways.
 */
package com.minovel.aoaplus.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * Pillar-grower: walks up from a placement origin that sits inside a fluid on a
 * sturdy floor, placing a column of whatever states its provider hands back,
 * up to a few blocks above the fluid surface, occasionally bending sideways.
 */
public class RisingColumn extends Feature<RisingColumn.Config> {

    public record Config(BlockStateProvider states, IntValue aboveFluid, int maxDepth, float bendChance)
            implements FeatureConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(i -> i.group(
                BlockStateProvider.CODEC.fieldOf("states").forGetter(Config::states),
                IntValue.CODEC.optionalFieldOf("above_fluid", new IntValue(1, 4)).forGetter(Config::aboveFluid),
                Codec.INT.optionalFieldOf("max_depth", 24).forGetter(Config::maxDepth),
                Codec.FLOAT.optionalFieldOf("bend_chance", 0.2f).forGetter(Config::bendChance)
        ).apply(i, Config::new));
    }

    public RisingColumn() { super(Config.CODEC); }

    private static boolean replaceable(BlockState s) {
        // A waterlogged block holds fluid but is not a LiquidBlock, so an origin like that stops
        // the climb at once and place returns false.
        return s.isAir() || s.getBlock() instanceof LiquidBlock;
    }

    @Override
    public boolean place(FeaturePlaceContext<Config> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        Config config = ctx.config();
        BlockPos origin = ctx.origin();
        if (level.getBlockState(origin).getFluidState().isEmpty()) return false;
        if (!level.getBlockState(origin.below()).isFaceSturdy(level, origin.below(), Direction.UP)) return false;

        int surface = origin.getY();
        // Finds the first non-fluid block above the origin; with maxDepth 24 and origin y 60,
        // fluid at 60 to 62 gives surface 63, while fluid up to 84 pushes surface to 85 and is
        // rejected below.
        while (surface - origin.getY() <= config.maxDepth()
                && !level.getBlockState(new BlockPos(origin.getX(), surface, origin.getZ())).getFluidState().isEmpty()) {
            surface++;
        }
        if (surface - origin.getY() > config.maxDepth()) return false;
        // The climb stops below top, so with surface 63 and a sampled 2 the column ends at y 64,
        // two blocks above the fluid.
        int top = Math.min(surface + config.aboveFluid().get(rand), level.getMaxBuildHeight() - 1);

        BlockPos.MutableBlockPos p = origin.mutable();
        Direction last = null;
        boolean placed = false;
        while (p.getY() < top) {
            BlockState here = level.getBlockState(p);
            if (!replaceable(here)) break;
            level.setBlock(p, config.states().getState(rand, p), 2);
            placed = true;
            // The lowest two blocks never bend; a bend fills the side block at the same height and
            // climbs from there, keeping within 4 blocks of the origin.
            if (p.getY() > origin.getY() + 1 && rand.nextFloat() < config.bendChance()) {
                Direction d = Direction.Plane.HORIZONTAL.getRandomDirection(rand);
                if (d != last) {
                    BlockPos side = p.relative(d);
                    if (Math.abs(side.getX() - origin.getX()) <= 4 && Math.abs(side.getZ() - origin.getZ()) <= 4
                            && replaceable(level.getBlockState(side))) {
                        p.set(side);
                        level.setBlock(p, config.states().getState(rand, p), 2);
                        // Storing the opposite direction stops the next bend from stepping
                        // straight back.
                        last = d.getOpposite();
                    }
                }
            }
            p.move(Direction.UP);
        }
        return placed;
    }
}
