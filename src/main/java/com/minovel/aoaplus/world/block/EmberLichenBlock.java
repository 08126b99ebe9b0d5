package com.minovel.aoaplus.world.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Glow lichen with a second, "classic" variant. Each site picks its variant from a hash of its
 * position; a site stays on the default variant if any of its 26 neighbours is already classic,
 * so the classic patches stay scattered instead of forming connected blobs.
 */
public class EmberLichenBlock extends GlowLichenBlock {
    /** {@code false} = default variant, {@code true} = classic variant. */
    public static final BooleanProperty CLASSIC = BooleanProperty.create("classic");

    private static final MapCodec<GlowLichenBlock> CODEC = simpleCodec(EmberLichenBlock::new);

    public EmberLichenBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state has to carry CLASSIC so that every state derived from it, including
        // the ones super builds for placement, has a value for it.
        registerDefaultState(defaultBlockState().setValue(CLASSIC, false));
    }

    @Override
    public MapCodec<GlowLichenBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // This runs inside super(properties), before the constructor body, so CLASSIC is already
        // in the definition when the constructor sets its default.
        builder.add(CLASSIC);
    }

    /**
     * Decide a lichen's variant from its block position: about 26% of sites roll classic, but a
     * site whose placed neighbours already include a classic lichen stays on the default variant.
     */
    public static BlockState withVariant(BlockGetter level, BlockPos pos, BlockState state) {
        // Any other block's state is returned unchanged, so callers may pass any state.
        if (!(state.getBlock() instanceof EmberLichenBlock)) return state;
        long h = Mth.getSeed(pos.getX(), pos.getY() * 31, pos.getZ());
        // floorMod keeps the bucket in 0..99 even when the shifted hash is negative. Buckets 0..25
        // roll classic, which is 26 of 100.
        boolean ashen = Math.floorMod(h >> 16, 100) < 26;
        if (ashen) {
            // This is the 3x3x3 cube around pos, 27 positions minus pos itself, giving 26
            // neighbours. Only neighbours already in the level count, so the result depends on
            // placement order.
            for (BlockPos n : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
                if (n.equals(pos)) continue;
                // Any classic neighbour keeps this site on the default variant.
                BlockState ns = level.getBlockState(n);
                if (ns.getBlock() instanceof EmberLichenBlock && ns.getValue(CLASSIC)) { ashen = false; break; }
            }
        }
        return state.setValue(CLASSIC, ashen);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        BlockState placed = super.getStateForPlacement(ctx);
        // Super returns null when no face can attach here. Passing that on rejects the placement.
        if (placed == null) return null;
        BlockState existing = ctx.getLevel().getBlockState(ctx.getClickedPos());
        // Adding a face to an existing lichen keeps that lichen's variant; only a fresh placement
        // gets a variant rolled for it.
        return existing.is(this) ? placed.setValue(CLASSIC, existing.getValue(CLASSIC))
                : withVariant(ctx.getLevel(), ctx.getClickedPos(), placed);
    }

    @Override
    public BlockState getStateForPlacement(BlockState current, BlockGetter level, BlockPos pos, Direction direction) {
        BlockState placed = super.getStateForPlacement(current, level, pos, direction);
        if (placed == null) return null;
        // Same merge rule: a face added to a lichen already at this position keeps its variant.
        return current.is(this) ? placed.setValue(CLASSIC, current.getValue(CLASSIC))
                : withVariant(level, pos, placed);
    }
}
