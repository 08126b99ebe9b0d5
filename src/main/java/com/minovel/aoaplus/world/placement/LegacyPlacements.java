/*
 * Holds independent placement modifiers that each map one input position to a stream of zero or
 * more output positions. Some choose a y in the column from sampled blocks or heightmaps, some
 * repeat the position a counted number of times, some shift or filter it, and two spread it along
 * a 16-block row. Each nested type pairs a MapCodec for its config with a type() lookup in
 * AoAPlusWorldgen. Range and IntRange are shared config records, and no modifier keeps state
 * between calls.
 */
package com.minovel.aoaplus.world.placement;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * legacy placement modifiers, including offset/underground-surface style placements.
 */
public final class LegacyPlacements {
    /**
     * Never instantiated; the class only namespaces the nested modifiers.
     */
    private LegacyPlacements() {
    }

    /**
     * Finds a cave floor or ceiling in the input column by sampling an open block, then scanning
     * vertically until a solid one is met.
     */
    public static final class UndergroundSurface extends PlacementModifier {
        /**
         * Every field is optional; with all defaults rand always returns 0.
         */
        public static final MapCodec<UndergroundSurface> CODEC =
                RecordCodecBuilder.mapCodec(i -> i.group(
                        Codec.INT.optionalFieldOf("bottom_offset", 0).forGetter(o -> o.bottom),
                        Codec.INT.optionalFieldOf("top_offset", 0).forGetter(o -> o.top),
                        Codec.INT.optionalFieldOf("maximum", 0).forGetter(o -> o.max),
                        Codec.BOOL.optionalFieldOf("on_surface", false).forGetter(o -> o.onSurface),
                        Codec.BOOL.optionalFieldOf("on_ceiling", false).forGetter(o -> o.onCeiling)
                ).apply(i, UndergroundSurface::new));

        private final int bottom;
        private final int top;
        private final int max;
        private final boolean onSurface;
        private final boolean onCeiling;

        public UndergroundSurface(final int bottom, final int top, final int max,
                                  final boolean onSurface, final boolean onCeiling) {
            this.bottom = bottom;
            this.top = top;
            this.max = max;
            this.onSurface = onSurface;
            this.onCeiling = onCeiling;
        }

        /**
         * Draws a y from bottom to bottom + max - top - 1; bottom 10, top 5, max 40 gives
         * nextInt(35) + 10, so 10 to 44. When max is not above top the bound is forced to 1 and
         * the result is always bottom.
         */
        private int rand(final RandomSource random) {
            return random.nextInt(Math.max(1, this.max - this.top)) + this.bottom;
        }

        /**
         * Air and any block holding fluid both count as open, so the start and the scan may pass
         * through water or lava pockets.
         */
        private static boolean empty(final PlacementContext ctx, final BlockPos pos) {
            final BlockState state = ctx.getBlockState(pos);
            return state.isAir() || !state.getFluidState().isEmpty();
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            final int x = pos.getX();
            final int z = pos.getZ();
            // pick a random open (air or fluid) start, retrying a few times
            final var cursor = new BlockPos.MutableBlockPos(x, this.rand(random), z);
            // Up to six heights are tried in all: the first sample plus five redraws, the last of
            // which is checked just below.
            for (int i = 0; i < 5; i++) {
                if (empty(ctx, cursor)) break;
                cursor.set(x, this.rand(random), z);
            }
            if (!empty(ctx, cursor)) return Stream.empty();

            // roof is one above the highest generation y and floor is the lowest; a scan that
            // reaches either bound has found no surface and yields nothing.
            final int roof = ctx.getMinGenY() + ctx.getGenDepth();
            final int floor = ctx.getMinGenY();

            // Scans up to the first solid block when onCeiling is set, otherwise down; without
            // onSurface that solid block itself is returned.
            if (this.onCeiling) {
                while (cursor.getY() < roof && empty(ctx, cursor)) cursor.move(Direction.UP);
                if (cursor.getY() >= roof) return Stream.empty();
                // Steps back into the open block touching the ceiling, so the result hangs under
                // it instead of sitting inside it.
                if (this.onSurface) cursor.move(Direction.DOWN);
            } else {
                while (cursor.getY() > floor && empty(ctx, cursor)) cursor.move(Direction.DOWN);
                // Reaching floor rejects the candidate even when the block at floor is solid.
                if (cursor.getY() <= floor) return Stream.empty();
                // Steps up into the open block resting on the floor.
                if (this.onSurface) cursor.move(Direction.UP);
            }
            return Stream.of(cursor.immutable());
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.UNDERGROUND_SURFACE.get();
        }
    }

    // --- YFill ---
    public record Range(int bottomOffset, int topOffset, int maximum) {
        /**
         * Absent fields decode as 0; YFill reads bottomOffset and maximum, YFillCeiling reads
         * bottomOffset and topOffset.
         */
        public static final MapCodec<Range> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.INT.optionalFieldOf("bottom_offset", 0).forGetter(Range::bottomOffset),
                Codec.INT.optionalFieldOf("top_offset", 0).forGetter(Range::topOffset),
                Codec.INT.optionalFieldOf("maximum", 0).forGetter(Range::maximum)
        ).apply(i, Range::new));
    }

    /**
     * Emits every absolute y from bottom_offset to maximum inclusive at the input x and z,
     * ignoring the input y; bottom 5 and maximum 8 give y 5, 6, 7, 8, and a maximum below
     * bottom_offset gives nothing.
     */
    public static final class YFill extends PlacementModifier {
        public static final MapCodec<YFill> CODEC = Range.CODEC.xmap(YFill::new, p -> p.range);
        private final Range range;

        public YFill(final Range range) {
            this.range = range;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            return IntStream.range(this.range.bottomOffset(), this.range.maximum() + 1)
                    .mapToObj(y -> new BlockPos(pos.getX(), y, pos.getZ()));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.Y_FILL.get();
        }
    }

    public static final class YFillCeiling extends PlacementModifier {
        public static final MapCodec<YFillCeiling> CODEC = Range.CODEC.xmap(YFillCeiling::new, p -> p.range);
        private final Range range;

        public YFillCeiling(final Range range) {
            this.range = range;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            // One above the highest generation y, the same roof UndergroundSurface uses.
            final int top = ctx.getMinGenY() + ctx.getGenDepth();
            // Fills bottom_offset blocks ending top_offset below the roof; minimum y 0, depth 256,
            // bottom_offset 3 and top_offset 2 give y 251 to 253. A bottom_offset of 0 or less
            // yields nothing.
            return IntStream.range(top - this.range.bottomOffset() - this.range.topOffset(),
                            top - this.range.topOffset())
                    .mapToObj(y -> new BlockPos(pos.getX(), y, pos.getZ()));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.Y_FILL_CEILING.get();
        }
    }

    // --- NTimes ---
    public record IntRange(int min, int max, boolean ignoreObstructions) {
        // min and max are normalized so that min <= max
        public static final MapCodec<IntRange> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.INT.optionalFieldOf("min", 0).forGetter(IntRange::min),
                Codec.INT.optionalFieldOf("max", 0).forGetter(IntRange::max),
                Codec.BOOL.optionalFieldOf("ignore_obstructions", false).forGetter(IntRange::ignoreObstructions)
        ).apply(i, (min, max, ignore) -> new IntRange(Math.min(min, max), Math.max(min, max), ignore)));

        /**
         * Returns a uniform count in min to max inclusive; min 2, max 5 draws nextInt(4) + 2. When
         * min equals max no random value is drawn.
         */
        public int get(final RandomSource random) {
            return this.min == this.max ? this.max : random.nextInt(1 + this.max - this.min) + this.min;
        }
    }

    /**
     * Repeats the input position a number of times drawn from the range, without moving it.
     */
    public static final class NTimes extends PlacementModifier {
        public static final MapCodec<NTimes> CODEC = IntRange.CODEC.xmap(NTimes::new, p -> p.range);
        private final IntRange range;

        public NTimes(final IntRange range) {
            this.range = range;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            // A zero or negative count yields an empty stream, since IntStream.range is empty when
            // its end is not above its start.
            return IntStream.range(0, this.range.get(random)).mapToObj(i -> pos);
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.N_TIMES.get();
        }
    }

    // --- UpToSurface ---
    public static final class UpToSurface extends PlacementModifier {
        public static final MapCodec<UpToSurface> CODEC = IntRange.CODEC.xmap(UpToSurface::new, p -> p.range);
        private final IntRange range;

        public UpToSurface(final IntRange range) {
            this.range = range;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            final int top = ctx.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ());
            // y is uniform from 0 to the motion-blocking height, never below 0 even where the
            // world goes lower; a negative height collapses the draw to 0.
            final int y = random.nextInt(1 + Math.max(0, top));
            // Out-of-range draws are dropped, not clamped, so the range acts as a chance: with top
            // 64, min 10, max 30, 21 of 65 possible values pass.
            if (y >= Math.max(0, this.range.min()) && y <= this.range.max()) {
                return Stream.of(new BlockPos(pos.getX(), y, pos.getZ()));
            }
            return Stream.empty();
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.UP_TO_SURFACE.get();
        }
    }

    // --- AboveHeightmap ---
    public static final class AboveHeightmap extends PlacementModifier {
        public static final MapCodec<AboveHeightmap> CODEC = IntRange.CODEC.xmap(AboveHeightmap::new, p -> p.range);
        private final IntRange range;

        public AboveHeightmap(final IntRange range) {
            this.range = range;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            final int y = ctx.getHeight(Heightmap.Types.WORLD_SURFACE_WG, pos.getX(), pos.getZ());
            // Columns whose world surface is not above the minimum generation y yield nothing.
            if (y > ctx.getMinGenY()) {
                // Surface height plus a draw from the range, capped at the roof: surface 70 with
                // range 2 to 4 gives 72 to 74, and surface 318 plus 5 under a roof of 320 gives
                // 320.
                return Stream.of(new BlockPos(pos.getX(),
                        Math.min(y + this.range.get(random), ctx.getMinGenY() + ctx.getGenDepth()),
                        pos.getZ()));
            }
            return Stream.empty();
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.ABOVE_HEIGHTMAP.get();
        }
    }

    // --- Offset/OnlyOn ---
    public static final class Offset extends PlacementModifier {
        /**
         * Both fields are required with no default; a negative amount shifts against the
         * direction.
         */
        public static final MapCodec<Offset> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Direction.CODEC.fieldOf("direction").forGetter(o -> o.direction),
                Codec.INT.fieldOf("amount").forGetter(o -> o.amount)
        ).apply(i, Offset::new));
        private final Direction direction;
        private final int amount;

        public Offset(final Direction direction, final int amount) {
            this.direction = direction;
            this.amount = amount;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            return Stream.of(pos.relative(this.direction, this.amount));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.OFFSET.get();
        }
    }

    public static final class OnlyOn extends PlacementModifier {
        public static final MapCodec<OnlyOn> CODEC = BlockState.CODEC.fieldOf("block")
                .xmap(OnlyOn::new, o -> o.block);
        private final BlockState block;

        public OnlyOn(final BlockState block) {
            this.block = block;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            // Compares only the block type under the input, so property values in the configured
            // state do not matter; the position passes through unchanged.
            return ctx.getBlockState(pos.below()).is(this.block.getBlock()) ? Stream.of(pos) : Stream.empty();
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.ONLY_ON.get();
        }
    }

    // --- CountHeightDependent ---
    public static final class CountHeightDependent extends PlacementModifier {
        public static final MapCodec<CountHeightDependent> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.INT.fieldOf("divide_point").forGetter(o -> o.divide),
                Codec.INT.fieldOf("below_divide").forGetter(o -> o.below),
                Codec.INT.fieldOf("above_divide").forGetter(o -> o.above)
        ).apply(i, CountHeightDependent::new));
        private final int divide;
        private final int below;
        private final int above;

        public CountHeightDependent(final int divide, final int below, final int above) {
            this.divide = divide;
            this.below = below;
            this.above = above;
        }

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            final int h = ctx.getHeight(Heightmap.Types.WORLD_SURFACE_WG, pos.getX(), pos.getZ());
            // Heights strictly below divide_point take below_divide copies, others above_divide;
            // with divide 64, below 2, above 5, height 63 gives 2 copies and 64 gives 5. A
            // non-positive count yields nothing.
            final int n = h < this.divide ? this.below : this.above;
            return IntStream.range(0, n).mapToObj(i -> pos);
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.COUNT_HEIGHT_DEPENDENT.get();
        }
    }

    // --- HeightmapSpreadDouble ---
    public static final class HeightmapSpreadDouble extends PlacementModifier {
        /**
         * Shared instance with no config; the unit codec decodes to it without reading any field.
         */
        public static final HeightmapSpreadDouble INSTANCE = new HeightmapSpreadDouble();
        public static final MapCodec<HeightmapSpreadDouble> CODEC = MapCodec.unit(() -> INSTANCE);

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            final int y = ctx.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ());
            // Keeps rel positive so the random bound below stays positive.
            if (y <= ctx.getMinGenY()) return Stream.empty();
            final int rel = y - ctx.getMinGenY();
            // y is uniform from the minimum y up to one less than twice the surface's height above
            // it, so it may land above the surface; minimum -64 and surface 64 give rel 128 and y
            // from -64 to 191.
            return Stream.of(new BlockPos(pos.getX(), ctx.getMinGenY() + random.nextInt(rel * 2), pos.getZ()));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.HEIGHTMAP_SPREAD_DOUBLE.get();
        }
    }

    // --- AllZ ---
    public static final class AllZ extends PlacementModifier {
        public static final AllZ INSTANCE = new AllZ();
        public static final MapCodec<AllZ> CODEC = MapCodec.unit(() -> INSTANCE);

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            // Clearing the low four bits rounds z down to a multiple of 16, negatives included: z
            // 37 gives 32 to 47 and z -5 gives -16 to -1, all at the input x and y.
            final int bz = pos.getZ() & ~0b1111;
            return IntStream.range(0, 16).mapToObj(z -> new BlockPos(pos.getX(), pos.getY(), bz + z));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.ALL_Z.get();
        }
    }

    // --- AllX ---
    public static final class AllX extends PlacementModifier {
        public static final AllX INSTANCE = new AllX();
        public static final MapCodec<AllX> CODEC = MapCodec.unit(() -> INSTANCE);

        @Override
        public Stream<BlockPos> getPositions(final PlacementContext ctx, final RandomSource random,
                                             final BlockPos pos) {
            // The same rounding on x spreads the input along its 16-block x row, keeping y and z.
            final int bx = pos.getX() & ~0b1111;
            return IntStream.range(0, 16).mapToObj(x -> new BlockPos(bx + x, pos.getY(), pos.getZ()));
        }

        @Override
        public PlacementModifierType<?> type() {
            return AoAPlusWorldgen.ALL_X.get();
        }
    }
}
