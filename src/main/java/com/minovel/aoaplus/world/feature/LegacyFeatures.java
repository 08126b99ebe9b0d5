/*
 * Generates world features by reading the level, random source, origin and config from a
 * FeaturePlaceContext and writing blocks straight into the level. Every feature extends Base,
 * which only hands its config codec to Feature. Most sizes and states are drawn from config
 * providers using the context's random source, so one placement's values depend on the order of
 * the draws. StructurePiece first shifts a template's bounding box into the area around the chunk
 * being generated. BiomeFriendlyLake builds a 16x16x8 mask, checks the whole rim of that mask, and
 * only then writes any blocks.
 */
package com.minovel.aoaplus.world.feature;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.BitSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Collection of features with their own placement code, each configured
 * through a codec from {@link Configs}.
 */
public final class LegacyFeatures {
    /**
     * The private constructor keeps this holder of nested feature classes from being instantiated
     * from outside.
     */
    private LegacyFeatures() {}

    /** Shared base: wraps the config codec. */
    abstract static class Base<FC extends FeatureConfiguration> extends Feature<FC> {
        /**
         * The codec is passed up to Feature so that the matching config record can be decoded for
         * this feature.
         */
        Base(Codec<FC> codec) { super(codec); }
    }

    // ---------------------------------------------------------------------

    /** Grows up (or down when inverted) in random-length runs with random
     *  horizontal jogs between them. */
    public static final class BendyColumn extends Base<Configs.MiscStateAndVariables> {
        public BendyColumn() { super(Configs.MiscStateAndVariables.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.MiscStateAndVariables> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.MiscStateAndVariables config = ctx.config();
            boolean placed = false;
            BlockPos.MutableBlockPos p = ctx.origin().mutable();
            // The total number of blocks to place is drawn once, and it counts across all runs and
            // jogs.
            int height = config.count().get(rand);
            int count = 0;
            Direction moveDir = config.inverted() ? Direction.DOWN : Direction.UP;
            Direction lastDir = null;
            // The guard caps the outer loop at 256 runs, on top of the block count.
            int guard = 0;
            while (count < height && guard++ < 256) {
                int i = 0;
                // The second bound is drawn again each time the condition is tested, so a run ends
                // early whenever a new draw of 1 + nextInt(height) is not above i. For example,
                // with height 5 and count 2, a run places at most 3 blocks.
                while (i < height - count && i < 1 + rand.nextInt(Math.max(1, height))) {
                    // Inverted growth stops below the minimum build height. Upright growth stops
                    // one below the maximum, before anything is written there.
                    if (config.inverted()
                            ? p.getY() < level.getMinBuildHeight()
                            : p.getY() >= level.getMaxBuildHeight() - 1) {
                        return placed;
                    }
                    // The first occupied cell ends the whole feature, and the method reports
                    // whether anything was placed before it.
                    if (!level.isEmptyBlock(p)) return placed;
                    level.setBlock(p, config.states().getState(rand, p), 2);
                    p.move(moveDir);
                    placed = true;
                    count++;
                    i++;
                }
                // After a run, p sits one past the last block. Stepping back along the growth axis
                // and then sideways puts the next run's first block level with, and beside, the
                // last block.
                Direction turn = Direction.Plane.HORIZONTAL.getRandomDirection(rand);
                // lastDir holds the reverse of the previous jog, so the next jog cannot step
                // straight back into the column it came from. A matching draw skips the jog, and
                // growth continues straight on.
                if (turn != lastDir) {
                    p.move(turn);
                    p.move(moveDir.getOpposite());
                    lastDir = turn.getOpposite();
                }
            }
            return placed;
        }
    }

    /** Series of roughly spherical piles, each shifted from the last. */
    public static final class BlockPile extends Base<Configs.MiscStateAndVariables> {
        public BlockPile() { super(Configs.MiscStateAndVariables.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.MiscStateAndVariables> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.MiscStateAndVariables config = ctx.config();
            BlockPos pos = ctx.origin();
            // Each iteration of the loop draws and stamps one pile, and then moves the center for
            // the next pile.
            int piles = config.count().get(rand);
            for (int i = 0; i < piles; i++) {
                // The half-extents range from 0 up to the provider's value, inclusive.
                int x = rand.nextInt(1 + config.x().get(rand));
                int y = rand.nextInt(1 + config.y().get(rand));
                int z = rand.nextInt(1 + config.z().get(rand));
                // The radius is the mean half-extent plus 0.5. For example, x=2, y=1, z=3 gives
                // 2.498, so cells up to a squared distance of about 6.24 are filled, clipped to
                // the box.
                float radius = (x + y + z) * 0.333F + 0.5F;
                for (BlockPos pp : BlockPos.betweenClosed(
                        pos.offset(-x, -y, -z), pos.offset(x, y, z))) {
                    if (pp.distSqr(pos) <= radius * radius) {
                        level.setBlock(pp, config.states().getState(rand, pp), 4);
                    }
                }
                // New values are drawn for the move. Horizontal steps run from -1 up to size-2,
                // and the vertical step runs from 0 down to -(y-1), so the piles drift down and
                // toward +x/+z. For example, x=3 gives a step of -1, 0 or 1.
                pos = pos.offset(
                        -1 + rand.nextInt(Math.max(1, config.x().get(rand))),
                        -(rand.nextInt(Math.max(1, config.y().get(rand)))),
                        -1 + rand.nextInt(Math.max(1, config.z().get(rand))));
            }
            // True is returned even when zero piles were drawn.
            return true;
        }
    }

    /** Stem column topped by a cap, growing up (or down when upside down)
     *  from the origin. */
    public static final class CappedColumn extends Base<Configs.CappedColumn> {
        public CappedColumn() { super(Configs.CappedColumn.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.CappedColumn> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.CappedColumn config = ctx.config();
            boolean placed = false;
            BlockPos.MutableBlockPos p = ctx.origin().mutable();
            // The stem length is drawn from 0..(max-min). The non-uniform branch turns that h into
            // 1..h+1, so with min 2 and max 5 the uniform range is 2..5 and the non-uniform range
            // is 3..6, skewed toward short stems.
            int stemHeight = rand.nextInt(1 + Math.max(0, config.maxStem() - config.minStem()));
            if (!config.uniform()) stemHeight = 1 + rand.nextInt(1 + stemHeight);
            stemHeight += config.minStem();
            for (int i = 0; i < stemHeight; i++) {
                boolean capping = false;
                BlockState state;
                // The cap is used on the last planned step, or early when the next cell in the
                // growth direction is already occupied, so a blocked column still tries to end in
                // a cap.
                if (i == stemHeight - 1
                        || !level.isEmptyBlock(config.upsideDown() ? p.below() : p.above())) {
                    state = config.cap().getState(rand, p);
                    capping = true;
                } else {
                    state = config.stem().getState(rand, p);
                }
                // Both checks run after the state is chosen. If the current cell is occupied or
                // the state cannot survive there, nothing is written, not even the cap.
                if (!level.isEmptyBlock(p)) break;
                if (!config.ignoreSurvival() && !state.canSurvive(level, p)) break;
                level.setBlock(p, state, 2);
                p.move(config.upsideDown() ? Direction.DOWN : Direction.UP);
                placed = true;
                if (capping) break;
            }
            return placed;
        }
    }

    /** Random-length upward column of one provided state. */
    public static final class Column extends Base<Configs.Column> {
        public Column() { super(Configs.Column.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.Column> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.Column config = ctx.config();
            boolean placed = false;
            BlockPos.MutableBlockPos p = ctx.origin().mutable();
            // Same length rule as CappedColumn. For example, min 1 and max 4 give 1..4 when
            // uniform and 2..5 otherwise.
            int h = rand.nextInt(1 + Math.max(0, config.maxSize() - config.minSize()));
            if (!config.uniform()) h = 1 + rand.nextInt(1 + h);
            h += config.minSize();
            for (int i = 0; i < h; i++) {
                BlockState block = config.block().getState(rand, p);
                // Survival is checked one block at a time, so each new block is tested against the
                // block placed beneath it in the previous step.
                if (!level.isEmptyBlock(p) || !block.canSurvive(level, p)) break;
                level.setBlock(p, block, 2);
                p.move(Direction.UP);
                placed = true;
            }
            return placed;
        }
    }

    /** One random state filling an x,y,z box. */
    public static final class Cube extends Base<Configs.MiscStateAndVariables> {
        public Cube() { super(Configs.MiscStateAndVariables.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.MiscStateAndVariables> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.MiscStateAndVariables config = ctx.config();
            BlockPos pos = ctx.origin();
            // The state is drawn once at the origin, so the whole box is one state.
            BlockState state = config.states().getState(rand, pos);
            int sx = config.x().get(rand), sy = config.y().get(rand), sz = config.z().get(rand);
            // The origin is the minimum corner. Sizes 3, 2, 3 cover 3x2x3 = 18 blocks.
            for (BlockPos pp : BlockPos.betweenClosed(pos,
                    pos.offset(sx - 1, sy - 1, sz - 1))) {
                level.setBlock(pp, state, 2);
            }
            return true;
        }
    }

    /** Places a fluid block and fills (or clears) the column away from it
     *  until a stop block or the build limit. */
    public static final class LiquidDrain extends Base<Configs.LiquidDrain> {
        public LiquidDrain() { super(Configs.LiquidDrain.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.LiquidDrain> ctx) {
            WorldGenLevel level = ctx.level();
            Configs.LiquidDrain config = ctx.config();
            BlockPos pos = ctx.origin();
            BlockPos.MutableBlockPos p = pos.mutable();
            // An origin that is already a stop block aborts the feature before anything is
            // written.
            if (config.stopBlocks().contains(level.getBlockState(p))) return false;
            BlockState fill = config.fill()
                    ? config.fluid().createLegacyBlock()
                    : Blocks.AIR.defaultBlockState();
            // The origin always gets the fluid block, even when the column itself is being cleared
            // to air.
            level.setBlock(p, config.fluid().createLegacyBlock(), 2);
            Direction dir = config.upwards() ? Direction.UP : Direction.DOWN;
            p.move(dir);
            // Going up, the walk stops below the maximum build height. Going down, it stops before
            // reaching the minimum build height. A stop block ends it sooner.
            while (config.upwards()
                    ? p.getY() < level.getMaxBuildHeight() : p.getY() > level.getMinBuildHeight()) {
                if (config.stopBlocks().contains(level.getBlockState(p))) break;
                level.setBlock(p, fill, 2);
                p.move(dir);
            }
            if (config.fill()) {
                // After the loop, p is one past the last cell written. Stepping back ticks that
                // far end of the fluid column, or the origin when the loop never ran.
                level.scheduleTick(p.move(dir.getOpposite()).immutable(),
                        config.fluid().getType(), 0);
            } else {
                // When clearing, only the origin block holds fluid, so that is where the tick
                // goes.
                level.scheduleTick(pos, config.fluid().getType(), 0);
            }
            return true;
        }
    }

    /** Places one state at the origin and always returns false. */
    public static final class NoContextBlock extends Base<BlockStateConfiguration> {
        public NoContextBlock() { super(BlockStateConfiguration.CODEC); }
        /**
         * False is returned even though the block is always set.
         */
        @Override public boolean place(FeaturePlaceContext<BlockStateConfiguration> ctx) {
            ctx.level().setBlock(ctx.origin(), ctx.config().state, 2);
            return false;
        }
    }

    /** Random-chance scatter of one state within a box. */
    public static final class RandomBlob extends Base<Configs.MiscStateAndVariables> {
        public RandomBlob() { super(Configs.MiscStateAndVariables.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.MiscStateAndVariables> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.MiscStateAndVariables config = ctx.config();
            BlockPos pos = ctx.origin();
            BlockState state = config.states().getState(rand, pos);
            int sx = config.x().get(rand), sy = config.y().get(rand), sz = config.z().get(rand);
            // With count 4 the chance is 0.25. Inverted mode places when a draw exceeds the chance
            // instead, which is about 75% of cells.
            float chance = 1.0F / Math.max(1, config.count().get(rand));
            // x runs below sx, but y and z include their end values. Sizes 2, 2, 2 therefore test
            // 2x3x3 = 18 cells.
            for (int x = 0; x < sx; x++) {
                for (int y = 0; y <= sy; y++) {
                    for (int z = 0; z <= sz; z++) {
                        if (!(config.inverted() ? rand.nextFloat() > chance : rand.nextFloat() < chance)) continue;
                        level.setBlock(pos.offset(x, y, z), state, 2);
                    }
                }
            }
            return true;
        }
    }

    /** Stacked layers that thin out randomly as they rise; once a cell is
     *  skipped it stays skipped for all higher layers. */
    public static final class Stalagmite extends Base<Configs.MiscStateAndVariables> {
        public Stalagmite() { super(Configs.MiscStateAndVariables.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.MiscStateAndVariables> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.MiscStateAndVariables config = ctx.config();
            BlockPos pos = ctx.origin();
            int height = config.count().get(rand);
            int width = Math.max(1, config.x().get(rand));
            BlockState state = config.states().getState(rand, pos);
            // shift is floor(log2(width)) + 1, enough bits to hold any z below width, so x <<
            // shift | z is a unique key per column. For example, width 5 gives shift 3, and x=4,
            // z=4 maps to 36.
            int shift = (int) (Math.log(width) / Math.log(2D) + 1);
            // The constructor argument is only an initial size, and the BitSet grows as needed.
            BitSet placed = new BitSet(width << shift | width);
            for (int i = 0; i < height; i++) {
                for (int x = 0; x < width; x++) {
                    for (int z = 0; z < width; z++) {
                        // The chance works out to 1/(height-i-1). With height 5 the layers give
                        // 1/4, 1/3, 1/2, then 1, then an infinite value from dividing by zero, so
                        // the top two layers never get blocks. A height of 1 places nothing.
                        if (rand.nextFloat() < width / (((float) height - (i + 1)) * width)) {
                            placed.set(x << shift | z);
                        }
                        // A random draw still happens for columns that were already skipped, so
                        // the number of draws does not depend on earlier results.
                        if (placed.get(x << shift | z)) continue;
                        level.setBlock(pos.offset(x, i, z), state, 2);
                    }
                }
            }
            return true;
        }
    }

    /** Places a randomly picked structure template, shifted so it stays
     *  inside the writable area around the chunk being generated. */
    public static final class StructurePiece extends Base<Configs.StructurePiece> {
        public StructurePiece() { super(Configs.StructurePiece.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<Configs.StructurePiece> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            Configs.StructurePiece config = ctx.config();
            BlockPos pos = ctx.origin();
            // When ground is required, a replaceable block under the origin rejects the spot.
            if (config.requireGround() && level.getBlockState(pos.below()).canBeReplaced()) {
                return false;
            }
            ServerLevel server = level.getLevel();
            // The template is looked up by the picked id, and a missing template ends the feature
            // with false.
            Optional<StructureTemplate> template = server.getStructureManager()
                    .get(config.pick(rand));
            if (template.isEmpty()) return false;
            StructurePlaceSettings settings = new StructurePlaceSettings();
            if (config.mirror()) {
                // Any Mirror value can be drawn, including the unmirrored one.
                settings.setMirror(Mirror.values()[rand.nextInt(Mirror.values().length)]);
            }
            if (config.rotate()) settings.setRotation(Rotation.getRandom(rand));
            // Entities from the template are either ignored entirely or placed and finalized
            // together.
            settings.setIgnoreEntities(!config.spawnEntities());
            settings.setFinalizeEntities(config.spawnEntities());
            settings.setKnownShape(true);
            // The adjusted position is used both as the placement point and as the pivot, so
            // rotation turns the template around its own origin corner.
            BlockPos at = fitInWritableArea(level, template.get(), settings, pos);
            template.get().placeInWorld(level, at, at, settings, rand, 2);
            return true;
        }

        private static BlockPos fitInWritableArea(
                WorldGenLevel level, StructureTemplate template, StructurePlaceSettings settings,
                BlockPos pos) {
            // A WorldGenRegion supplies the chunk being generated. Any other level falls back to
            // the chunk that contains the origin.
            ChunkPos center = level instanceof WorldGenRegion region
                    ? region.getCenter()
                    : new ChunkPos(pos);
            // The box is computed with the chosen rotation and mirror, so the fitting covers the
            // footprint as it will actually be placed.
            BoundingBox box = template.getBoundingBox(settings, pos);
            // The allowed span is the center chunk plus 16 blocks on each side, 48 blocks in all.
            int dx = shift(box.minX(), box.maxX(),
                    center.getMinBlockX() - 16, center.getMaxBlockX() + 16);
            int dz = shift(box.minZ(), box.maxZ(),
                    center.getMinBlockZ() - 16, center.getMaxBlockZ() + 16);
            if (dx == 0 && dz == 0) return pos;
            int dy = 0;
            // The height is adjusted only when the origin sits within 2 blocks of the ocean-floor
            // height. For example, ground 64, origin y 65 and new ground 70 give dy 6, keeping the
            // piece on the ground. Other origins keep their y.
            int groundBefore = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, pos.getX(), pos.getZ());
            if (Math.abs(pos.getY() - groundBefore) <= 2) {
                dy = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG,
                        pos.getX() + dx, pos.getZ() + dz) - groundBefore;
            }
            return pos.offset(dx, dy, dz);
        }

        /**
         * This returns the offset that moves [min, max] inside [allowedMin, allowedMax]. A box too
         * wide to fit is aligned to allowedMin. With the allowed span 16..63, box 10..30 gives +6
         * and box 50..70 gives -7.
         */
        private static int shift(int min, int max, int allowedMin, int allowedMax) {
            if (max - min > allowedMax - allowedMin) return allowedMin - min;
            if (min < allowedMin) return allowedMin - min;
            if (max > allowedMax) return allowedMax - max;
            return 0;
        }
    }

    /** 16x8x16 ellipsoid fluid carve with boundary validation, spill and
     *  structure guards, and a stone rim for lava. */
    public static final class BiomeFriendlyLake extends Base<BlockStateConfiguration> {
        public BiomeFriendlyLake() { super(BlockStateConfiguration.CODEC); }

        @Override
        public boolean place(FeaturePlaceContext<BlockStateConfiguration> ctx) {
            WorldGenLevel level = ctx.level();
            RandomSource rand = ctx.random();
            BlockState fluid = ctx.config().state;
            BlockPos pos = ctx.origin();
            // When the footprint reaches an already decorated neighbor chunk, the origin snaps to
            // its own chunk's minimum corner, so the 16x16 area stays in one chunk. For example,
            // x=37 becomes 32 and x=-5 becomes -16.
            if (spillsIntoDecorated(level, pos)) {
                pos = new BlockPos(pos.getX() & ~0xF, pos.getY(), pos.getZ() & ~0xF);
            }
            // The origin sinks through empty cells to the first non-empty block, but not below the
            // minimum build height + 5.
            while (pos.getY() > level.getMinBuildHeight() + 5 && level.isEmptyBlock(pos)) {
                pos = pos.below();
            }
            if (pos.getY() <= level.getMinBuildHeight() + 4) return false;
            if (touchesStructure(level, pos)) return false;
            // Lowering by 4 puts mask layer 4 at the found block's height. Layers 0-3 become fluid
            // and layers 4-7 become air.
            pos = pos.below(4);

            // The cell (x, z, y) is stored at (x*16+z)*8+y, giving 2048 cells for x and z in 0..15
            // and y in 0..7.
            boolean[] mask = new boolean[16 * 16 * 8];
            int attempts = rand.nextInt(4) + 4;
            for (int j = 0; j < attempts; j++) {
                // Diameters run 3..9 across and 2..6 high. The centers are drawn so that, for
                // example, dx=6 gives ox in [4,10), which keeps the shape off the outer columns.
                double dx = rand.nextDouble() * 6.0D + 3.0D;
                double dy = rand.nextDouble() * 4.0D + 2.0D;
                double dz = rand.nextDouble() * 6.0D + 3.0D;
                double ox = rand.nextDouble() * (16.0D - dx - 2.0D) + 1.0D + dx / 2.0D;
                double oy = rand.nextDouble() * (8.0D - dy - 4.0D) + 2.0D + dy / 2.0D;
                double oz = rand.nextDouble() * (16.0D - dz - 2.0D) + 1.0D + dz / 2.0D;
                // Only interior cells are marked, so the outer shell of the mask is never carved
                // and stays free to be tested as a boundary.
                for (int x = 1; x < 15; x++) {
                    for (int z = 1; z < 15; z++) {
                        for (int y = 1; y < 7; y++) {
                            double rx = (x - ox) / (dx / 2.0D);
                            double ry = (y - oy) / (dy / 2.0D);
                            double rz = (z - oz) / (dz / 2.0D);
                            if (rx * rx + ry * ry + rz * rz < 1.0D) {
                                mask[(x * 16 + z) * 8 + y] = true;
                            }
                        }
                    }
                }
            }
            // The whole rim is checked before any block is written, so a rejected lake leaves the
            // world unchanged. Rim cells above the fluid line must hold no fluid, and rim cells
            // below it must be solid or already this fluid.
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    for (int y = 0; y < 8; y++) {
                        if (!boundary(mask, x, y, z)) continue;
                        BlockState st = level.getBlockState(pos.offset(x, y, z));
                        if (y >= 4 && !st.getFluidState().isEmpty()) return false;
                        if (y < 4 && !st.isSolid() && st != fluid) return false;
                    }
                }
            }
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    for (int y = 0; y < 8; y++) {
                        if (!mask[(x * 16 + z) * 8 + y]) continue;
                        level.setBlock(pos.offset(x, y, z),
                                y >= 4 ? Blocks.CAVE_AIR.defaultBlockState() : fluid, 2);
                        // Cells above the fluid line are cleared upward right after carving, which
                        // removes non-solid blocks left without support.
                        if (y >= 4) clearUnsupportedAbove(level, pos.offset(x, y, z));
                    }
                }
            }
            if (fluid.getFluidState().is(FluidTags.LAVA)) {
                // The rim reuses the block six below the found surface, two below the shifted
                // origin, or stone when that block is not solid or can fall.
                BlockState filler = level.getBlockState(pos.below(2));
                if (!filler.isSolid() || filler.getBlock() instanceof FallingBlock) {
                    filler = Blocks.STONE.defaultBlockState();
                }
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        for (int y = 0; y < 8; y++) {
                            BlockPos p = pos.offset(x, y, z);
                            // Solid rim cells below the fluid line are always replaced. Above it,
                            // about half are replaced, and non-solid rim cells are left as they
                            // are.
                            if (boundary(mask, x, y, z) && (y < 4 || rand.nextBoolean())
                                    && level.getBlockState(p).isSolid()) {
                                level.setBlock(p, filler, 2);
                            }
                        }
                    }
                }
            }
            return true;
        }

        /** Walks up to 8 blocks above a carved cell, removing non-solid,
         *  non-fluid blocks until it meets air, fluid or a solid block. */
        private static void clearUnsupportedAbove(WorldGenLevel level, BlockPos carved) {
            BlockPos.MutableBlockPos up = carved.mutable().move(Direction.UP);
            for (int i = 0; i < 8; i++) {
                BlockState st = level.getBlockState(up);
                if (st.isAir()) return;
                if (!st.getFluidState().isEmpty() || st.isSolid()) return;
                level.setBlock(up, Blocks.AIR.defaultBlockState(), 2);
                up.move(Direction.UP);
            }
        }

        /**
         * This returns true only when a chunk other than the origin's own, among those the 16x16
         * footprint overlaps, has already reached FEATURES status. For example, origin x=20 spans
         * chunks 1..2.
         */
        private static boolean spillsIntoDecorated(WorldGenLevel level, BlockPos pos) {
            int ox = pos.getX() >> 4, oz = pos.getZ() >> 4;
            for (int cx = ox; cx <= (pos.getX() + 15) >> 4; cx++) {
                for (int cz = oz; cz <= (pos.getZ() + 15) >> 4; cz++) {
                    if (cx == ox && cz == oz) continue;
                    if (level.getChunk(cx, cz).getPersistedStatus().isOrAfter(ChunkStatus.FEATURES)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Unlike the spill check, this also looks at the origin's own chunk, and any structure
         * reference in any overlapped chunk rejects the lake.
         */
        private static boolean touchesStructure(WorldGenLevel level, BlockPos pos) {
            for (int cx = pos.getX() >> 4; cx <= (pos.getX() + 15) >> 4; cx++) {
                for (int cz = pos.getZ() >> 4; cz <= (pos.getZ() + 15) >> 4; cz++) {
                    for (LongSet refs : level.getChunk(cx, cz).getAllReferences().values()) {
                        if (!refs.isEmpty()) return true;
                    }
                }
            }
            return false;
        }

        /**
         * A cell is on the boundary when it is unmarked and at least one of its six face neighbors
         * is marked. The range checks keep the neighbor indices inside the mask.
         */
        private static boolean boundary(boolean[] mask, int x, int y, int z) {
            return !mask[(x * 16 + z) * 8 + y] && (
                    (x < 15 && mask[((x + 1) * 16 + z) * 8 + y])
                    || (x > 0 && mask[((x - 1) * 16 + z) * 8 + y])
                    || (z < 15 && mask[(x * 16 + z + 1) * 8 + y])
                    || (z > 0 && mask[(x * 16 + z - 1) * 8 + y])
                    || (y < 7 && mask[(x * 16 + z) * 8 + y + 1])
                    || (y > 0 && mask[(x * 16 + z) * 8 + y - 1]));
        }
    }
}
