/*
 * Maps one candidate position to at most one position, the lowest block of the fluid column at or
 * just below it. Only block lookups through the placement context are used. The candidate is
 * dropped when no fluid is found, when the column is deeper than allowed, or when the block under
 * it gives no sturdy upward face.
 */
package com.minovel.aoaplus.world.placement;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * finds the floor beneath a body of fluid. walks DOWN while the block below is fluid,
 * then yields once if it rests on a solid top face (UP) within max_depth.
 */
public final class FluidFloor extends PlacementModifier {
    public static final MapCodec<FluidFloor> CODEC = Codec.INT.optionalFieldOf("max_depth", 24)
            .xmap(FluidFloor::new, o -> o.maxDepth);

    private final int maxDepth;

    public FluidFloor(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext ctx, RandomSource random, BlockPos pos) {
        final BlockPos.MutableBlockPos cursor = pos.mutable();
        // The candidate may sit one block above the fluid surface, so one step down is allowed
        // before giving up; a candidate two or more blocks above fluid yields nothing.
        if (ctx.getBlockState(cursor).getFluidState().isEmpty()) {
            cursor.move(Direction.DOWN);
        }
        if (ctx.getBlockState(cursor).getFluidState().isEmpty()) {
            return Stream.empty();
        }

        final int start = cursor.getY();
        // The descent stops one above the minimum generation y so cursor.below() stays in the
        // world. It can overshoot max_depth by one: start 60, max_depth 24 and fluid all the way
        // down stops at y 35, which the next check rejects.
        while (cursor.getY() > ctx.getMinGenY() + 1 && start - cursor.getY() <= this.maxDepth
                && !ctx.getBlockState(cursor.below()).getFluidState().isEmpty()) {
            cursor.move(Direction.DOWN);
        }

        final BlockPos below = cursor.below();
        // The result is the lowest fluid block, not the solid block under it; water from y 60 down
        // to 50 over stone yields y 50.
        if (start - cursor.getY() > this.maxDepth || !ctx.getBlockState(below).isFaceSturdy(ctx.getLevel(), below, Direction.UP)) {
            return Stream.empty();
        }
        return Stream.of(cursor.immutable());
    }

    @Override
    public PlacementModifierType<?> type() {
        return AoAPlusWorldgen.FLUID_FLOOR.get();
    }
}
