/*
 * Picks a start point for a jigsaw structure by one of several placement modes, assembles pieces
 * from the start pool with the vanilla jigsaw assembler, then moves the pieces to fit the build
 * height, drops repeated unique pieces and can put a cavern piece ahead of each piece. The haunted
 * dungeon mode skips the assembler and instead chains rooms downward through hauntedDungeon,
 * attachHauntedRoom and hauntedPoolFor. After pieces are placed in a chunk, afterPlace clears
 * foreign trees and pours foundation columns, both limited to that chunk's box. treeBlocked is a
 * static check of whether a position lies near the pieces of a clear_trees structure that the
 * chunk references.
 */
package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.mixin.SinglePoolElementAccessor;
import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JigsawBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.pools.DimensionPadding;
import net.minecraft.world.level.levelgen.structure.pools.EmptyPoolElement;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Jigsaw structure with several placement modes (surface, fixed Y, underground,
 * ocean floor, hanging, buried and a chained haunted dungeon), plus optional
 * foundation filling, tree clearing, unique pieces and a cavern pass.
 */
public final class LegacyStructure extends Structure {
    /**
     * Every field except start_pool is optional with a default. size (the jigsaw depth) is limited
     * to 0..20, max_distance to 1..512, and flat_radius and max_height_diff to 0..64. min_y and
     * max_y are unbounded here and are put in order by the constructor. An empty foundation string
     * turns foundations off, and a missing cavern object turns the cavern pass off.
     */
    public static final MapCodec<LegacyStructure> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            settingsCodec(i),
            StructureTemplatePool.CODEC.fieldOf("start_pool").forGetter(s -> s.startPool),
            Codec.intRange(0, 20).optionalFieldOf("size", 10).forGetter(s -> s.maxDepth),
            Mode.CODEC.optionalFieldOf("mode", Mode.SURFACE).forGetter(s -> s.mode),
            Codec.INT.optionalFieldOf("min_y", 0).forGetter(s -> s.minY),
            Codec.INT.optionalFieldOf("max_y", 0).forGetter(s -> s.maxY),
            Codec.BOOL.optionalFieldOf("ignore_obstructions", false).forGetter(s -> s.ignoreObstructions),
            Codec.BOOL.optionalFieldOf("fixed_rotation", false).forGetter(s -> s.fixedRotation),
            Codec.intRange(1, 512).optionalFieldOf("max_distance", 128).forGetter(s -> s.maxDistance),
            Codec.INT.optionalFieldOf("y_offset", 0).forGetter(s -> s.yOffset),
            Codec.intRange(0, 64).optionalFieldOf("flat_radius", 0).forGetter(s -> s.flatRadius),
            Codec.intRange(0, 64).optionalFieldOf("max_height_diff", 4).forGetter(s -> s.maxHeightDiff),
            Codec.STRING.listOf().optionalFieldOf("unique_pieces", List.of()).forGetter(s -> s.uniquePieces),
            Codec.STRING.optionalFieldOf("foundation", "").forGetter(s -> s.foundation),
            Cavern.CODEC.optionalFieldOf("cavern").forGetter(s -> s.cavern),
            Codec.BOOL.optionalFieldOf("clear_trees", false).forGetter(s -> s.clearTrees)
    ).apply(i, LegacyStructure::new));

    /** Margins around clear-trees pieces in which trees may not grow; CLEAR_ABOVE is also the clearing height. */
    private static final int CLEAR_SIZE = 7;
    /**
     * CLEAR_BELOW is used only by treeBlocked, as the margin below a piece; the clearing zones
     * themselves start at the piece's own floor.
     */
    private static final int CLEAR_ABOVE = 14, CLEAR_BELOW = 6;

    /**
     * The first piece is drawn from this pool, both for jigsaw assembly and for the haunted chain.
     */
    private final Holder<StructureTemplatePool> startPool;
    /**
     * Passed to the assembler as the jigsaw depth; in the haunted dungeon it is the largest number
     * of rooms added after the start room.
     */
    private final int maxDepth;
    private final Mode mode;
    /**
     * These are the inclusive bounds for randomY and always satisfy minY <= maxY. In BURIED mode
     * they are a depth below the surface rather than a height.
     */
    private final int minY, maxY;
    /**
     * Read only in Y_POS mode, where it skips the check that the start block is open.
     */
    private final boolean ignoreObstructions;
    /**
     * Locks the start room to Rotation.NONE only in the haunted dungeon; elsewhere its only effect
     * is through flatCenter.
     */
    private final boolean fixedRotation;
    private final int maxDistance;
    /**
     * Added to the start Y in every mode except the haunted dungeon; in the projected modes y
     * starts at 1 and the offset adds to that value.
     */
    private final int yOffset;
    private final int flatRadius;
    /**
     * Largest allowed gap between the highest and lowest sampled surface heights in SURFACE mode,
     * checked only when flatRadius > 0.
     */
    private final int maxHeightDiff;
    /** Offset of the flatness sample area from the chunk corner when rotation is fixed. */
    private final int flatCenter;
    /**
     * Entries are matched as substrings of each piece element's text, and the first matching entry
     * becomes that piece's unique key.
     */
    private final List<String> uniquePieces;
    /**
     * Block id poured under the pieces in afterPlace; an empty string means no foundation.
     */
    private final String foundation;
    private final Optional<Cavern> cavern;
    /**
     * Turns on tree clearing in afterPlace, and makes treeBlocked report positions near this
     * structure's pieces.
     */
    private final boolean clearTrees;

    /** Cavern parameters: padding around each piece, and the floor block id. */
    public record Cavern(int pad, String floor) {
        /**
         * pad is limited to 1..16 and defaults to 4, while floor defaults to an empty string; both
         * are handed to each CavernPiece as they are.
         */
        public static final Codec<Cavern> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.intRange(1, 16).optionalFieldOf("pad", 4).forGetter(Cavern::pad),
                Codec.STRING.optionalFieldOf("floor", "").forGetter(Cavern::floor)
        ).apply(i, Cavern::new));
    }

    public LegacyStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool,
                           int maxDepth, Mode mode, int minY, int maxY,
                           boolean ignoreObstructions, boolean fixedRotation,
                           int maxDistance, int yOffset, int flatRadius, int maxHeightDiff,
                           List<String> uniquePieces, String foundation,
                           Optional<Cavern> cavern, boolean clearTrees) {
        super(settings);
        this.startPool = startPool;
        this.maxDepth = maxDepth;
        this.mode = mode;
        // Storing the bounds in order keeps randomY's range valid when a config swaps them; for
        // example min_y 40 with max_y 10 becomes the range 10..40.
        this.minY = Math.min(minY, maxY);
        this.maxY = Math.max(minY, maxY);
        this.ignoreObstructions = ignoreObstructions;
        this.fixedRotation = fixedRotation;
        this.maxDistance = maxDistance;
        this.yOffset = yOffset;
        this.flatRadius = flatRadius;
        this.maxHeightDiff = maxHeightDiff;
        // With fixed rotation the sample square is moved so that its corner sits on the chunk
        // corner instead of being centred on it; for example radius 6 samples x..x+12 rather than
        // x-6..x+6.
        this.flatCenter = fixedRotation ? flatRadius : 0;
        this.uniquePieces = uniquePieces;
        this.foundation = foundation;
        this.cavern = cavern;
        this.clearTrees = clearTrees;
    }

    /** After pieces land: clear vegetation that is not the rooms' own, then pour foundations. */
    @Override
    public void afterPlace(WorldGenLevel level, StructureManager structureManager, ChunkGenerator gen,
                           RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos,
                           PiecesContainer pieces) {
        // Clearing runs before the foundation pass, so the air test below sees the piece's bottom
        // layer after any leaves or logs there have been removed.
        if (this.clearTrees) {
            clearTrees(level, chunkBox, pieces);
        }
        if (this.foundation.isEmpty()) {
            return;
        }
        // The id is parsed on every call, and ResourceLocation.parse throws on a malformed id.
        BlockState fill = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(this.foundation)).defaultBlockState();
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        for (StructurePiece piece : pieces.pieces()) {
            BoundingBox b = piece.getBoundingBox();
            // The piece footprint is clipped to the chunk being decorated, so a piece that spans
            // several chunks gets its foundation one chunk at a time across several calls.
            int x0 = Math.max(b.minX(), chunkBox.minX()), x1 = Math.min(b.maxX(), chunkBox.maxX());
            int z0 = Math.max(b.minZ(), chunkBox.minZ()), z1 = Math.min(b.maxZ(), chunkBox.maxZ());
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    // only columns where the piece's bottom layer is filled get a foundation
                    m.set(x, b.minY(), z);
                    if (level.getBlockState(m).isAir()) {
                        continue;
                    }
                    // The fill reaches at most 24 blocks below the piece's floor. For example,
                    // with the floor at 70 and stone at 60, blocks 69 down to 61 are filled and
                    // the loop stops at 60.
                    for (int d = 1; d <= 24; d++) {
                        m.set(x, b.minY() - d, z);
                        BlockState st = level.getBlockState(m);
                        // Air, replaceable blocks and any block holding fluid are all overwritten,
                        // so water under a piece becomes foundation too.
                        if (!st.isAir() && !st.canBeReplaced() && st.getFluidState().isEmpty()) {
                            break; // reached solid ground
                        }
                        // Flag 2 sends the change to clients without neighbour updates.
                        level.setBlock(m, fill, 2);
                    }
                }
            }
        }
    }

    /**
     * Removes logs, leaves and vines around the pieces, except the logs and
     * leaves placed by the pieces' own templates.
     */
    private static void clearTrees(WorldGenLevel level, BoundingBox chunkBox, PiecesContainer pieces) {
        StructureTemplateManager templates = level.getLevel().getStructureManager();
        Set<BlockPos> keep = new HashSet<>();
        List<BoundingBox> zones = new ArrayList<>();
        for (StructurePiece piece : pieces.pieces()) {
            // Only single-template jigsaw pieces add protected positions or clearing zones; other
            // kinds of piece are skipped entirely.
            if (!(piece instanceof PoolElementStructurePiece pe)
                    || !(pe.getElement() instanceof SinglePoolElement single)) {
                continue;
            }
            // The template reference is either an id, which is loaded through the manager, or a
            // template that is used as it is.
            StructureTemplate template = ((SinglePoolElementAccessor) single).aoaplus$template()
                    .map(templates::getOrCreate, t -> t);
            // The piece's rotation is applied so that filterBlocks reports world positions that
            // match where the piece put its blocks.
            StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(pe.getRotation());
            // This scans the whole block registry once per piece and collects the template
            // positions of every log and leaves block, so the cost grows with the number of pieces
            // times the size of the registry.
            for (Block b : BuiltInRegistries.BLOCK) {
                if (b.defaultBlockState().is(BlockTags.LOGS)
                        || b.defaultBlockState().is(BlockTags.LEAVES)) {
                    for (StructureTemplate.StructureBlockInfo info
                            : template.filterBlocks(pe.getPosition(), settings, b, true)) {
                        keep.add(info.pos());
                    }
                }
            }
            BoundingBox bb = pe.getBoundingBox();
            // The zone is the piece box widened by 2 on X and Z and raised CLEAR_ABOVE blocks
            // above its top, starting at the piece floor. For example, x 0..10 and y 64..70 become
            // x -2..12 and y 64..84.
            zones.add(new BoundingBox(bb.minX() - 2, bb.minY(), bb.minZ() - 2,
                    bb.maxX() + 2, bb.maxY() + CLEAR_ABOVE, bb.maxZ() + 2));
        }
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        for (BoundingBox z : zones) {
            // Clipped to the chunk box just like the foundation pass, so blocks outside this chunk
            // are never touched here.
            int x0 = Math.max(z.minX(), chunkBox.minX()), x1 = Math.min(z.maxX(), chunkBox.maxX());
            int z0 = Math.max(z.minZ(), chunkBox.minZ()), z1 = Math.min(z.maxZ(), chunkBox.maxZ());
            for (int x = x0; x <= x1; x++) {
                for (int zz = z0; zz <= z1; zz++) {
                    for (int y = z.minY(); y <= z.maxY(); y++) {
                        m.set(x, y, zz);
                        BlockState st = level.getBlockState(m);
                        // keep.contains works with the mutable cursor because BlockPos equality
                        // and hashing use only the coordinates. Vines are always removed, since
                        // keep holds only log and leaves positions.
                        if ((st.is(BlockTags.LOGS) || st.is(BlockTags.LEAVES) || st.is(Blocks.VINE))
                                && !keep.contains(m)) {
                            level.setBlock(m, Blocks.AIR.defaultBlockState(), 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether a tree at origin would grow inside the footprint of a clear-trees
     * structure. The footprint is read from the structure start, expanded by
     * 7 blocks horizontally, 20 up and 6 down.
     */
    public static boolean treeBlocked(WorldGenLevel level, BlockPos origin) {
        // Each structure maps to packed positions of the chunks that hold its starts.
        var chunk = level.getChunk(origin);
        for (var e : chunk.getAllReferences().entrySet()) {
            if (!(e.getKey() instanceof LegacyStructure ls) || !ls.clearTrees || e.getValue().isEmpty()) {
                continue;
            }
            var longs = e.getValue().iterator();
            while (longs.hasNext()) {
                long ref = longs.next();
                // Each long decodes to the chunk that holds one start of this structure.
                ChunkPos cp = new ChunkPos(ref);
                // The false argument asks for no loading or generation, so sc can be null when
                // that chunk is not available.
                var sc = level.getChunk(cp.x, cp.z, ChunkStatus.STRUCTURE_STARTS, false);
                if (sc == null) {
                    // the start lives in a chunk whose footprint we can't see yet: refuse
                    return true;
                }
                StructureStart start = sc.getStartForStructure(ls);
                if (start == null || !start.isValid()) {
                    continue;
                }
                // A single matching piece is enough. With a piece box of x 100..120 and y 64..80,
                // a tree at x 125, y 90 is blocked, while one at x 128 is not because 128 is past
                // 120 + 7.
                for (StructurePiece piece : start.getPieces()) {
                    BoundingBox b = piece.getBoundingBox();
                    if (origin.getX() >= b.minX() - CLEAR_SIZE && origin.getX() <= b.maxX() + CLEAR_SIZE
                            && origin.getZ() >= b.minZ() - CLEAR_SIZE && origin.getZ() <= b.maxZ() + CLEAR_SIZE
                            && origin.getY() >= b.minY() - CLEAR_BELOW && origin.getY() <= b.maxY() + 20) {
                        return true;
                    }
                }
            }
        }
        // Reached when no clear_trees structure is referenced here or no piece lies within the
        // margins.
        return false;
    }

    /**
     * Draws uniformly from the inclusive range; for example 10..40 uses nextInt(31). Equal bounds
     * return without drawing, so no random value is consumed.
     */
    private int randomY(GenerationContext ctx) {
        return this.minY == this.maxY ? this.maxY : this.minY + ctx.random().nextInt(1 + this.maxY - this.minY);
    }

    /**
     * Reads the generator's base terrain column, so open space carved by noise counts as open, but
     * features and other structures do not.
     */
    private static boolean replaceable(NoiseColumn col, int y) {
        BlockState s = col.getBlock(y);
        return s.isAir() || s.canBeReplaced();
    }

    /**
     * Each mode sets y, and may set a heightmap to project on, before assembly. A return of
     * Optional.empty() means this chunk gets no start.
     */
    @Override
    public Optional<GenerationStub> findGenerationPoint(GenerationContext ctx) {
        ChunkPos cp = ctx.chunkPos();
        // The start is the chunk's minimum corner, not its centre, and every column sample below
        // is taken from there.
        int x = cp.getMinBlockX();
        int z = cp.getMinBlockZ();
        ChunkGenerator gen = ctx.chunkGenerator();
        LevelHeightAccessor heightAccessor = ctx.heightAccessor();
        int bottom = heightAccessor.getMinBuildHeight();
        int top = heightAccessor.getMaxBuildHeight();
        // When set, this is the heightmap the assembler uses to project the start; it stays empty
        // in the modes that choose y themselves.
        Optional<Heightmap.Types> project = Optional.empty();
        int y;
        // Set only in HANGING mode, where it holds the cavity ceiling that the assembled structure
        // is moved up to meet.
        int hangingTop = Integer.MIN_VALUE;

        // The haunted dungeon builds its own piece list, so none of the moving, unique or cavern
        // steps below apply to it.
        if (this.mode == Mode.HAUNTED_DUNGEON) {
            return hauntedDungeon(ctx);
        }

        switch (this.mode) {
            case SURFACE -> {
                int surf = gen.getFirstFreeHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, ctx.randomState());
                // A height of bottom + 1 or lower means the column has no terrain, as over a void.
                if (surf <= bottom + 1) {
                    return Optional.empty();
                }
                // the ground just below the start must not be fluid
                if (!gen.getBaseColumn(x, z, heightAccessor, ctx.randomState())
                        .getBlock(surf - 1).getFluidState().isEmpty()) {
                    return Optional.empty();
                }
                // the sampled surface heights around the start may differ by at
                // most max_height_diff, so the rooms fit a flat-ish area
                if (this.flatRadius > 0) {
                    int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
                    // The step is 3 with fixed rotation, and otherwise a third of the radius with
                    // a minimum of 1. For example, radius 9 without fixed rotation samples -9, -6,
                    // ..., 9 on both axes, which is 49 heights.
                    int step = this.flatCenter > 0 ? 3 : Math.max(1, this.flatRadius / 3);
                    for (int dx = -this.flatRadius; dx <= this.flatRadius; dx += step) {
                        for (int dz = -this.flatRadius; dz <= this.flatRadius; dz += step) {
                            int h = gen.getFirstFreeHeight(x + this.flatCenter + dx, z + this.flatCenter + dz,
                                    Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, ctx.randomState());
                            lo = Math.min(lo, h);
                            hi = Math.max(hi, h);
                        }
                    }
                    // For example, a lowest height of 64 and a highest of 69 with max_height_diff
                    // 4 rejects the chunk.
                    if (hi - lo > this.maxHeightDiff) {
                        return Optional.empty();
                    }
                }
                y = 1;
                project = Optional.of(Heightmap.Types.WORLD_SURFACE_WG);
            }
            case Y_POS -> {
                y = randomY(ctx);
                // Only the start block is tested; the space the rest of the structure needs is not
                // checked here.
                if (!this.ignoreObstructions && !replaceable(gen.getBaseColumn(x, z, heightAccessor, ctx.randomState()), y)) {
                    return Optional.empty();
                }
            }
            case UNDERGROUND_SURFACE -> {
                NoiseColumn col = gen.getBaseColumn(x, z, heightAccessor, ctx.randomState());
                y = randomY(ctx);
                if (!replaceable(col, y)) {
                    return Optional.empty();
                }
                // Moves down while the block below is open. For example, with y 30 and 29 open and
                // 28 solid, the start ends at 29, the first open block above the floor.
                while (y > bottom && replaceable(col, y - 1)) {
                    y--; // sink to the floor of the cavity
                }
                // Also rejects a column that is open all the way down to the world bottom.
                if (y <= bottom + 1) {
                    return Optional.empty();
                }
            }
            case UNDERGROUND_CAVE -> {
                NoiseColumn col = gen.getBaseColumn(x, z, heightAccessor, ctx.randomState());
                y = randomY(ctx);
                if (!replaceable(col, y)) {
                    // If the random Y is inside rock, y climbs to the first open block above. That
                    // block already rests on rock, so no sinking is needed in this branch.
                    int up = y;
                    while (up < top - 2 && !replaceable(col, up)) {
                        up++; // climb out of solid ground into the cavity above
                    }
                    // Reaching top - 2 means the column is solid up to the ceiling, so there is no
                    // cavity to use.
                    if (up >= top - 2) {
                        return Optional.empty();
                    }
                    y = up;
                } else {
                    // sink to the floor of the cavity
                    while (y > bottom + 2 && replaceable(col, y - 1)) {
                        y--;
                    }
                    if (y <= bottom + 2) {
                        return Optional.empty();
                    }
                }
            }
            case OCEAN_FLOOR -> {
                // The assembler projects the start onto the ocean floor heightmap, the same way
                // SURFACE uses the world surface.
                y = 1;
                project = Optional.of(Heightmap.Types.OCEAN_FLOOR_WG);
            }
            case HANGING -> {
                NoiseColumn col = gen.getBaseColumn(x, z, heightAccessor, ctx.randomState());
                y = randomY(ctx);
                if (!replaceable(col, y)) {
                    return Optional.empty();
                }
                // Climbs while the block above is open, which leaves y on the last open block
                // under the cavity's roof.
                while (y < top - 1 && replaceable(col, y + 1)) {
                    y++; // climb to the ceiling of the cavity
                }
                if (y >= top - 1) {
                    return Optional.empty();
                }
                hangingTop = y;
            }
            case BURIED -> {
                // Here the range is a depth: with the surface at 70 and a range of 5..10, the
                // start Y falls between 60 and 65.
                y = gen.getFirstFreeHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, ctx.randomState()) - randomY(ctx);
            }
            default -> y = randomY(ctx);
        }

        if (this.yOffset != 0) {
            y += this.yOffset;
            // Projected modes skip this floor check because their final height comes from the
            // heightmap.
            if (project.isEmpty() && y - 1 <= bottom) {
                return Optional.empty();
            }
        }

        BlockPos start = new BlockPos(x, y, z);
        // Runs vanilla jigsaw assembly from the start pool, up to maxDepth deep and within
        // maxDistance, with no pool aliases, no dimension padding, and waterlogging applied.
        Optional<GenerationStub> stub = JigsawPlacement.addPieces(ctx, this.startPool, Optional.empty(),
                this.maxDepth, start, false, project, this.maxDistance,
                PoolAliasLookup.EMPTY, DimensionPadding.ZERO, LiquidSettings.APPLY_WATERLOGGING);
        if (stub.isEmpty()) {
            return stub;
        }
        StructurePiecesBuilder builder = stub.get().getPiecesBuilder();
        // This box encloses every assembled piece and drives all of the height moves below.
        BoundingBox box = builder.getBoundingBox();

        // For example, with hangingTop at 80 and the box top at 86, every piece moves down by 6.
        if (this.mode == Mode.HANGING) {
            // align the structure's top with the cavity ceiling
            builder.offsetPiecesVertically(hangingTop - box.maxY());
        } else {
            if (this.mode == Mode.SURFACE) {
                int bx = box.getCenter().getX(), bz = box.getCenter().getZ();
                // This tests the centre of the whole structure, which can lie far from the start
                // corner, and rejects a layout whose middle sits over a void.
                if (gen.getFirstFreeHeight(bx, bz, Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, ctx.randomState()) <= bottom + 2) {
                    return Optional.empty(); // footprint centre over the void
                }
            }
            // keep the structure inside the build height: push it down below the
            // ceiling, or else lift it above the world floor if it still fits
            int excess = box.maxY() - (top - 2);
            // For example, with top 320 and a box top of 325, excess is 7 and the pieces move down
            // so the top is at 318, unless that would push the box floor below bottom.
            if (excess > 0) {
                if (box.minY() - excess < bottom) {
                    return Optional.empty(); // moving down would breach the world floor
                }
                builder.offsetPiecesVertically(-excess);
            }
            // The lift applies only when nothing moved down and the lifted top stays under top -
            // 1. For example, with bottom -64 and a box of -70..0, the pieces rise by 6.
            int below = bottom - box.minY();
            if (below > 0 && excess <= 0 && box.maxY() + below < top - 1) {
                builder.offsetPiecesVertically(below);
            }
        }

        // unique-pieces: each piece type from the list may appear only once
        if (!this.uniquePieces.isEmpty()) {
            // build() takes the current piece list, and then the builder is refilled in the same
            // order with the duplicates left out.
            List<StructurePiece> all = builder.build().pieces();
            builder.clear();
            Set<String> seen = new HashSet<>();
            for (StructurePiece piece : all) {
                String desc = piece instanceof PoolElementStructurePiece pe ? pe.getElement().toString() : "";
                // The first list entry found in the element's text is the key, so with the entries
                // "tower" and "tower_top", a tower_top piece counts as a tower. Pieces that are
                // not jigsaw pieces get empty text.
                String hit = this.uniquePieces.stream().filter(desc::contains).findFirst().orElse(null);
                // The first piece for each key is kept, and seen.add returns false for every later
                // one.
                if (hit != null && !seen.add(hit)) {
                    continue; // duplicate of a unique piece: drop it
                }
                builder.addPiece(piece);
            }
        }

        if (this.cavern.isPresent()) {
            // cavern pass: a cavern piece around each piece's bounds, added
            // ahead of the pieces themselves
            List<StructurePiece> all = builder.build().pieces();
            // Cavern pieces are added first, so each of them comes before every real piece in the
            // rebuilt list.
            builder.clear();
            for (StructurePiece piece : all) {
                // Each cavern piece uses the piece's box after the height moves and unique
                // filtering above.
                builder.addPiece(new CavernPiece(piece.getBoundingBox(),
                        this.cavern.get().pad(), this.cavern.get().floor()));
            }
            for (StructurePiece piece : all) {
                builder.addPiece(piece);
            }
        }

        // Keeps the assembler's start position but carries the edited builder instead of the
        // original one.
        return Optional.of(new GenerationStub(stub.get().position(), Either.right(builder)));
    }

    /**
     * Haunted dungeon placement: the start room sits on the surface, and each
     * following room hangs off the previous room's downward jigsaw, up to
     * maxDepth rooms.
     */
    private Optional<GenerationStub> hauntedDungeon(GenerationContext ctx) {
        ChunkPos cp = ctx.chunkPos();
        ChunkGenerator gen = ctx.chunkGenerator();
        LevelHeightAccessor heightAccessor = ctx.heightAccessor();
        RandomState randomState = ctx.randomState();
        StructureTemplateManager templates = ctx.structureTemplateManager();
        WorldgenRandom random = ctx.random();
        // Pools for the chained rooms are looked up by id in this registry, because the jigsaw
        // blocks store pool ids.
        var pools = ctx.registryAccess().registryOrThrow(Registries.TEMPLATE_POOL);
        int bottom = heightAccessor.getMinBuildHeight();
        int x = cp.getMinBlockX(), z = cp.getMinBlockZ();
        // Rejects the chunk if the column at its corner has no terrain.
        if (gen.getFirstFreeHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, randomState) <= bottom + 1) {
            return Optional.empty();
        }
        // An empty element from the start pool means no dungeon in this chunk.
        StructurePoolElement startElement = this.startPool.value().getRandomTemplate(random);
        if (startElement == EmptyPoolElement.INSTANCE) {
            return Optional.empty();
        }
        Rotation rotation = this.fixedRotation ? Rotation.NONE : Rotation.getRandom(random);
        // The Y of 0 is only temporary; the start room is moved to ground level below.
        BlockPos origin = new BlockPos(x, 0, z);
        PoolElementStructurePiece startPiece = new PoolElementStructurePiece(templates, startElement, origin,
                startElement.getGroundLevelDelta(), rotation, startElement.getBoundingBox(templates, origin, rotation),
                LiquidSettings.APPLY_WATERLOGGING);
        BoundingBox startBox = startPiece.getBoundingBox();
        // The ground is sampled at the integer midpoint of the start room, not at the chunk
        // corner.
        int cx = (startBox.maxX() + startBox.minX()) / 2, cz = (startBox.maxZ() + startBox.minZ()) / 2;
        int ground = gen.getFirstFreeHeight(cx, cz, Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, randomState) + 1;
        // Moves the room so that its ground level, its floor plus the ground level delta, lands on
        // ground. For example, with ground 71, floor 0 and delta 1, the room moves up 70.
        startPiece.move(0, ground - (startBox.minY() + startPiece.getGroundLevelDelta()), 0);
        List<PoolElementStructurePiece> pieces = new ArrayList<>();
        pieces.add(startPiece);
        PoolElementStructurePiece current = startPiece;
        // Each pass hangs one room under the last one added; the chain ends after maxDepth rooms
        // or at the first null.
        for (int depth = 0; depth < this.maxDepth && current != null; depth++) {
            current = attachHauntedRoom(current, templates, pools, random, bottom);
            if (current != null) {
                pieces.add(current);
            }
        }
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        pieces.forEach(builder::addPiece);
        // The stub's position is the start room's centre column at ground level.
        return Optional.of(new GenerationStub(new BlockPos(cx, ground, cz), Either.right(builder)));
    }

    /** The next room below the parent's downward jigsaw, or null if there is none or none fits. */
    @Nullable
    private static PoolElementStructurePiece attachHauntedRoom(PoolElementStructurePiece parent,
            StructureTemplateManager templates, Registry<StructureTemplatePool> pools,
            RandomSource random, int bottom) {
        // The parent's floor height picks the next pool and measures how high the jigsaw sits in
        // the parent.
        int yMin = parent.getBoundingBox().minY();
        for (StructureTemplate.StructureBlockInfo jigsaw
                : parent.getElement().getShuffledJigsawBlocks(templates, parent.getPosition(), parent.getRotation(), random)) {
            Direction facing = JigsawBlock.getFrontFacing(jigsaw.state());
            // Only the first downward jigsaw that has block data is followed; every path after
            // this check returns, so later jigsaws are never tried.
            if (facing != Direction.DOWN || jigsaw.nbt() == null) {
                continue;
            }
            // tryParse returns null for a malformed pool string, and that ends the chain.
            ResourceLocation poolId = ResourceLocation.tryParse(jigsaw.nbt().getString("pool"));
            if (poolId == null) {
                return null;
            }
            ResourceLocation chosenPool = hauntedPoolFor(poolId, yMin, random);
            if (chosenPool == null) {
                return null;
            }
            Optional<Holder.Reference<StructureTemplatePool>> pool = pools.getHolder(
                    ResourceKey.create(Registries.TEMPLATE_POOL, chosenPool));
            if (pool.isEmpty()) {
                return null;
            }
            // The child's jigsaw must land on the block directly in front of the parent's jigsaw,
            // which is one block below it.
            BlockPos attachPos = jigsaw.pos().relative(facing);
            int jigsawHeight = jigsaw.pos().getY() - yMin;
            // Elements come in shuffled order. An empty element ends the chain, and an element
            // with no attachable jigsaw in any rotation passes to the next element.
            for (StructurePoolElement element : pool.get().value().getShuffledTemplates(random)) {
                if (element == EmptyPoolElement.INSTANCE) {
                    return null;
                }
                for (Rotation rotation : Rotation.getShuffled(random)) {
                    // Jigsaws are read with the element at the origin, so other.pos() is an offset
                    // inside the element.
                    for (StructureTemplate.StructureBlockInfo other : element.getShuffledJigsawBlocks(templates, BlockPos.ZERO, rotation, random)) {
                        if (!JigsawBlock.canAttach(jigsaw, other)) {
                            continue;
                        }
                        // Subtracting that offset places the element so that its jigsaw sits
                        // exactly on attachPos.
                        BlockPos piecePos = attachPos.subtract(other.pos());
                        BoundingBox box = element.getBoundingBox(templates, piecePos, rotation);
                        // A room that would touch the world bottom ends the chain at once instead
                        // of trying another element.
                        if (box.minY() <= bottom) {
                            return null;
                        }
                        // For example, with the parent's jigsaw on its floor (height 0) and the
                        // child's jigsaw at y 5, yDelta is 0 - 5 - 1 = -6, so the child's ground
                        // level delta is the parent's plus 6.
                        int yDelta = jigsawHeight - other.pos().getY() + facing.getStepY();
                        return new PoolElementStructurePiece(templates, element, piecePos,
                                parent.getGroundLevelDelta() - yDelta, rotation, box, LiquidSettings.APPLY_WATERLOGGING);
                    }
                }
            }
            return null;
        }
        // A null return here ends the loop in hauntedDungeon.
        return null; // no downward jigsaw: end of the chain
    }

    /**
     * Pool for the next room by the parent's lowest Y: above 60, or for large
     * rooms, the pool stays; lower down, medium and small rooms may switch to
     * their "_to_large" / "_to_med" pools; at 15 or below the chain ends.
     */
    @Nullable
    private static ResourceLocation hauntedPoolFor(ResourceLocation basePool, int yMin, RandomSource random) {
        String path = basePool.getPath();
        // Large-room pools continue at any depth, even at 15 or below, because this check comes
        // first.
        if (yMin > 60 || path.contains("large_rooms")) {
            return basePool;
        }
        if (yMin <= 15) {
            return null; // too low: end of the chain
        }
        if (path.endsWith("medium_rooms")) {
            // For example, at yMin 40 a medium pool stays when nextFloat is at least 0.125, about
            // seven times in eight, and otherwise switches to _to_large. At 35 or below it always
            // switches.
            return yMin > 35 && random.nextFloat() >= 5.0F / yMin
                    ? basePool
                    : ResourceLocation.fromNamespaceAndPath(basePool.getNamespace(), path + "_to_large");
        }
        if (path.endsWith("small_rooms")) {
            // For example, at yMin 60 a small pool switches to _to_med when nextFloat is below
            // 2/60; at 50 or below it always switches.
            return yMin > 50 && random.nextFloat() >= 2.0F / yMin
                    ? basePool
                    : ResourceLocation.fromNamespaceAndPath(basePool.getNamespace(), path + "_to_med");
        }
        return null; // any other pool ends the chain
    }

    @Override
    public StructureType<?> type() {
        // Returns the registered type whose codec is CODEC, so that saved structures decode back
        // to this class.
        return AoAPlusWorldgen.LEGACY_STRUCTURE.get();
    }

    /**
     * Each mode's serialized name is its constant name in lower case, for example underground_cave
     * or haunted_dungeon.
     */
    public enum Mode implements StringRepresentable {
        SURFACE, Y_POS, UNDERGROUND_SURFACE, UNDERGROUND_CAVE, OCEAN_FLOOR, HANGING, BURIED, HAUNTED_DUNGEON;

        /**
         * Decodes the mode field from those lower-case names.
         */
        public static final Codec<Mode> CODEC = StringRepresentable.fromEnum(Mode::values);

        @Override
        public String getSerializedName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
