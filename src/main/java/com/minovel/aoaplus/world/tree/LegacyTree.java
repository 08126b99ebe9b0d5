package com.minovel.aoaplus.world.tree;

import com.minovel.aoaplus.world.structure.EnversVillageLocator;
import com.minovel.aoaplus.world.structure.Exclusions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Base for the legacy tree generators. Worldgen placement skips spots near
 * man-made blocks and, in Lelyetia, keeps trees clear of sanctuaries and the
 * World Tree; sapling growth checks headroom and soil before generating.
 */
public abstract class LegacyTree extends Feature<NoneFeatureConfiguration> {
    /**
     * Every legacy tree ignores feature configuration, so the empty codec is enough.
     */
    protected LegacyTree() {
        super(NoneFeatureConfiguration.CODEC);
    }

    /** set while touchesWorldTree ghost-runs a tree, so that run is left out of the debug counters. */
    static final ThreadLocal<Boolean> DRY_RUN = new ThreadLocal<>();

    /** sapling state this tree is growing from, set during growFromSapling. */
    private static final ThreadLocal<net.minecraft.world.level.block.state.BlockState> SAPLING = new ThreadLocal<>();

    /** Worldgen never grows a tree that would crush a structure. */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        // Checked first and in every dimension: any man-made block near the origin cancels
        // worldgen placement.
        if (nearStructure(ctx.level(), ctx.origin())) {
            return false;
        }
        // World Tree / sanctuary exclusions only apply in Lelyetia
        net.minecraft.world.level.WorldGenLevel l = ctx.level();
        BlockPos o = ctx.origin();
        if (Exclusions.lelyetia(l)) {
            // Inverted trees skip the sanctuary margin but must hang well below the World Tree.
            boolean inverted = this instanceof InvertedAchonyTreeFeature
                    || this instanceof InvertedChurryTreeFeature;
            // keep non-inverted trees away from sanctuaries; amber giants need a wider margin
            if (!inverted && Exclusions.nearSanctuary(l, o.getX(), o.getZ(),
                    this instanceof AmberGiantTreeFeature ? 26 : 15)) {
                return false;
            }
            // Only a World Tree within 67 blocks of the origin triggers the ghost-run check.
            java.util.Optional<BlockPos> wt = Exclusions.worldTree(l, o.getX(), o.getZ(), 67);
            if (wt.isPresent()) {
                // inverted trees must hang at least 15 blocks below the World Tree
                if (inverted && o.getY() >= wt.get().getY() - 15) return false;
                // ghost-run the tree with a fixed seed to see whether it would touch the
                // World Tree; if not, place it for real under a write guard
                long seed = ctx.random().nextLong();
                // amber giants try each candidate offset toward the World Tree; others only the origin
                for (int[] off : this instanceof AmberGiantTreeFeature
                        ? AmberGiantTreeFeature.offsetsToward(o, wt.get())
                        : new int[][] {{0, 0}}) {
                    // Set before both the ghost run and the real run so they see the same offset;
                    // the finally clears it even on continue, so a later tree on this thread does
                    // not inherit it.
                    AmberGiantTreeFeature.OFFSET.set(off);
                    try {
                        if (touchesWorldTree(l, wt.get(), seed, o)) continue;
                        // Both runs use RandomSource.create(seed), so the real tree repeats the
                        // exact shape the ghost run approved; the guard still drops any write into
                        // the World Tree.
                        return generateTree(guarded(l, wt.get()),
                                net.minecraft.util.RandomSource.create(seed), o, true);
                    } finally {
                        AmberGiantTreeFeature.OFFSET.remove();
                    }
                }
                // No offset produced a tree clear of the World Tree, so nothing is placed.
                return false;
            }
        }
        // Reached outside Lelyetia, or when no World Tree is in range; uses the context random
        // directly.
        return generateTree(l, ctx.random(), o, true);
    }

    /** write guard: silently drops block writes that target any part of the world tree. */
    private static net.minecraft.world.level.WorldGenLevel guarded(
            net.minecraft.world.level.WorldGenLevel real, BlockPos wt) {
        return (net.minecraft.world.level.WorldGenLevel) java.lang.reflect.Proxy
                .newProxyInstance(net.minecraft.world.level.WorldGenLevel.class.getClassLoader(),
                        new Class<?>[] {net.minecraft.world.level.WorldGenLevel.class},
                        (proxy, method, args) -> {
                            String n = method.getName();
                            if ((n.equals("setBlock") || n.equals("removeBlock")
                                            || n.equals("destroyBlock"))
                                    && args != null && args.length > 0
                                    && args[0] instanceof BlockPos p
                                    && Exclusions.worldTreeKind(wt, p.getX(), p.getY(), p.getZ()) != 0) {
                                // Dropped writes report success, so the generator carries on as if
                                // the block were placed.
                                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                            }
                            try {
                                return method.invoke(real, args);
                            } catch (java.lang.reflect.InvocationTargetException e) {
                                // Rethrows the level's own exception rather than the reflection
                                // wrapper.
                                throw e.getCause();
                            }
                        });
    }

    /** ghost-run the tree without writing anything and report whether it would hit the
     * world tree's solid part, or place non-air blocks above its base within 30 blocks
     * horizontally (22 for leaves). */
    private boolean touchesWorldTree(net.minecraft.world.level.WorldGenLevel real, BlockPos wt, long seed, BlockPos origin) {
        // One-element array so the proxy lambda can record a hit.
        boolean[] hit = {false};
        net.minecraft.world.level.WorldGenLevel ghost = (net.minecraft.world.level.WorldGenLevel) java.lang.reflect.Proxy
                .newProxyInstance(net.minecraft.world.level.WorldGenLevel.class.getClassLoader(),
                        new Class<?>[] {net.minecraft.world.level.WorldGenLevel.class},
                        (proxy, method, args) -> {
                            String n = method.getName();
                            if ((n.equals("setBlock") || n.equals("removeBlock") || n.equals("destroyBlock"))
                                    && args != null && args.length > 0
                                    && args[0] instanceof BlockPos p) {
                                // After the first hit the remaining writes are still swallowed but
                                // no longer tested.
                                if (!hit[0]) {
                                    // A kind-2 position counts as a hit even for air or a removal.
                                    if (Exclusions.worldTreeKind(wt, p.getX(), p.getY(), p.getZ()) == 2) {
                                        hit[0] = true;
                                    } else if (n.equals("setBlock") && args.length > 1
                                            && args[1] instanceof net.minecraft.world.level.block.state.BlockState bs
                                            && !bs.isAir() && p.getY() > wt.getY()) {
                                        // leaves may come closer to the world tree than other blocks
                                        double r = Math.hypot(p.getX() - wt.getX(), p.getZ() - wt.getZ());
                                        // Horizontal distance only. Example: a block 20 east and
                                        // 15 south is 25 away, so leaves pass (25 >= 22) but a log
                                        // is a hit (25 < 30).
                                        if (r < (bs.is(net.minecraft.tags.BlockTags.LEAVES) ? 22 : 30)) hit[0] = true;
                                    }
                                }
                                // Writes never reach the real level, while reads below still pass
                                // through, so the ghost run sees real terrain.
                                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                            }
                            try {
                                return method.invoke(real, args);
                            } catch (java.lang.reflect.InvocationTargetException e) {
                                throw e.getCause();
                            }
                        });
        DRY_RUN.set(true);
        try {
            // fromWorldgen is true, as in the real run, so both take the same code path.
            generateTree(ghost, net.minecraft.util.RandomSource.create(seed), origin, true);
        } catch (Throwable t) {
            return false; // a failed ghost run does not count as touching
        } finally {
            DRY_RUN.remove();
        }
        return hit[0];
    }

    /** whether a block id looks man-made, cached per block. */
    private static final java.util.Map<net.minecraft.world.level.block.Block, Boolean> MAN_MADE =
            new java.util.concurrent.ConcurrentHashMap<>();

    // id substrings that mark a block as man-made
    private static final String[] MAN_MADE_KEYS = {"brick", "glass", "lamp", "_light", "planks",
            "tile", "slab", "stairs", "_wall", "fence", "altar", "shrine", "spawner", "chest", "carpet",
            "_bars", "pillar", "crate", "hive", "bone_block", "boney_block", "skeletal", "whitewash",
            "darkwash", "trophy", "banner", "table", "door"};

    private static boolean manMade(net.minecraft.world.level.block.state.BlockState st) {
        // Cached per Block, so the registry lookup and substring scan run once per block type; the
        // concurrent map allows calls from several threads.
        return MAN_MADE.computeIfAbsent(st.getBlock(), b -> {
            // Only the path is matched, so ids from any namespace are judged alike.
            String id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(b).getPath();
            // leaves, logs and wood are tree material, never man-made
            if (id.contains("leaves") || id.endsWith("_log") || id.endsWith("_wood")) return false;
            // Substring match: "oak_planks" hits "planks" and "crafting_table" hits "table". The
            // tree-material test above takes precedence.
            for (String k : MAN_MADE_KEYS) if (id.contains(k)) return true;
            return false;
        });
    }

    protected static boolean nearStructure(net.minecraft.world.level.WorldGenLevel level, BlockPos origin) {
        // One mutable position is reused for all 7*18*7 = 882 lookups.
        net.minecraft.core.BlockPos.MutableBlockPos m = new net.minecraft.core.BlockPos.MutableBlockPos();
        // scan a 7x18x7 box from one below the origin up to 16 above it
        for (int y = -1; y <= 16; y++) {
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    m.set(origin.getX() + dx, origin.getY() + y, origin.getZ() + dz);
                    var st = level.getBlockState(m);
                    // Air is skipped before the cache lookup.
                    if (!st.isAir() && manMade(st)) return true;
                }
            }
        }
        return false;
    }

    /** Grows the tree from a sapling, remembering the sapling state for the soil and group checks. */
    public boolean growFromSapling(net.minecraft.world.level.WorldGenLevel level, RandomSource rand, BlockPos pos,
                                   net.minecraft.world.level.block.state.BlockState saplingState) {
        // The previous value is restored afterwards, so a nested growFromSapling on the same
        // thread leaves the outer sapling in place.
        net.minecraft.world.level.block.state.BlockState previous = SAPLING.get();
        SAPLING.set(saplingState);
        try {
            return generateTree(level, rand, pos, false);
        } finally {
            if (previous == null) {
                SAPLING.remove();
            } else {
                SAPLING.set(previous);
            }
        }
    }

    protected abstract boolean generateTree(net.minecraft.world.level.WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen);

    /**
     * An id without a namespace defaults to aoa3, e.g. "shyre_leaves" becomes aoa3:shyre_leaves.
     */
    public static Block block(String id) {
        ResourceLocation rl = id.contains(":")
                ? ResourceLocation.parse(id)
                : ResourceLocation.fromNamespaceAndPath("aoa3", id);
        return BuiltInRegistries.BLOCK.get(rl);
    }

    public static BlockState state(String id) {
        return block(id).defaultBlockState();
    }

    protected void placeBlock(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos, BlockState state, boolean overwrite) {
        // With overwrite set, any block is replaced. Otherwise only air, replaceable blocks and
        // leaves are replaced.
        if (overwrite || isSafeBlock(reader, pos)) {
            // 19 = 1 | 2 | 16: notify neighbours, send to clients, and skip neighbour shape
            // updates.
            reader.setBlock(pos, state, 19);
        }
    }

    protected void placeBlock(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos, BlockState state) {
        placeBlock(reader, pos, state, false);
    }

    protected static boolean isSafeBlock(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos) {
        BlockState s = reader.getBlockState(pos);
        // Leaves count as safe, so overlapping canopies can merge.
        return s.isAir() || s.canBeReplaced() || s.is(BlockTags.LEAVES);
    }

    protected boolean checkSafeHeight(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos, int maxHeight, int trunkWidth, boolean fromWorldgen) {
        // The base must be at least one above the minimum build height, and the top must stay
        // below the maximum. Example: max 320, y 310 and maxHeight 10 gives 320 >= 320, so it is
        // rejected.
        if (pos.getY() < reader.getMinBuildHeight() + 1 || pos.getY() + maxHeight >= reader.getMaxBuildHeight()) {
            return false;
        }
        if (fromWorldgen) {
            return true;
        }
        // Scanning starts one above pos, so the sapling layer itself is not checked. Columns
        // extend toward +x and +z.
        for (int i = 1; i <= maxHeight; i++) {
            for (int x = 0; x < trunkWidth; x++) {
                for (int z = 0; z < trunkWidth; z++) {
                    if (!isSafeBlock(reader, pos.offset(x, i, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Sapling growth needs supporting soil under the whole trunk and clears the saplings; worldgen skips the check. */
    protected boolean checkAndPrepSoil(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos, int trunkWidth, boolean fromWorldgen) {
        if (fromWorldgen) {
            return true;
        }
        var sapling = SAPLING.get();
        for (int x = 0; x < trunkWidth; x++) {
            for (int z = 0; z < trunkWidth; z++) {
                BlockPos soilPos = pos.offset(x, -1, z);
                var soil = reader.getBlockState(soilPos);
                if (soil.isAir()) {
                    return false;
                }
                // With a sapling state, the sapling's own survival rule decides; without one, the
                // soil must be tagged dirt.
                if (sapling != null ? !sapling.canSurvive(reader, soilPos.above()) : !soil.is(BlockTags.DIRT)) {
                    return false;
                }
            }
        }
        // Saplings are cleared only after every column passes, so a failed check leaves them
        // intact. Flag 2 sends to clients without neighbour updates.
        for (int x = 0; x < trunkWidth; x++) {
            for (int z = 0; z < trunkWidth; z++) {
                reader.setBlock(pos.offset(x, 0, z), AIR, 2);
            }
        }
        return true;
    }

    /** Finds the corner of a complete size x size sapling group containing pos; worldgen keeps its origin. */
    protected BlockPos findMultiSaplingPosition(net.minecraft.world.level.WorldGenLevel reader, RandomSource rand, BlockPos pos, int size, boolean fromWorldgen) {
        var sapling = SAPLING.get();
        // Worldgen keeps pos. Sapling growth with no sapling state yields null.
        if (fromWorldgen || sapling == null) {
            return fromWorldgen ? pos : null;
        }
        Block saplingBlock = sapling.getBlock();
        // Tries every corner that keeps pos inside the group. For size 2 these are offsets (0,0),
        // (0,-1), (-1,0) and (-1,-1).
        for (int x = 0; x >= -(size - 1); x--) {
            for (int z = 0; z >= -(size - 1); z--) {
                boolean complete = true;
                // The first missing sapling ends the check for this corner.
                for (int i = 0; i < size && complete; i++) {
                    for (int j = 0; j < size; j++) {
                        if (!reader.getBlockState(pos.offset(x + i, 0, z + j)).is(saplingBlock)) {
                            complete = false;
                            break;
                        }
                    }
                }
                if (complete) {
                    return pos.offset(x, 0, z);
                }
            }
        }
        // Null means no complete group; callers must treat it as a failed growth.
        return null;
    }

    protected static final BlockState AIR = Blocks.AIR.defaultBlockState();

    /** whether pos lies inside an Envers village; Lelyetia only, false on any error. */
    protected static boolean insideEnversVillage(net.minecraft.world.level.WorldGenLevel reader, BlockPos pos) {
        try {
            net.minecraft.server.level.ServerLevel sl = reader.getLevel();
            // Only the aoa3:lelyetia dimension has Envers villages here.
            if (!sl.dimension().location().toString().equals("aoa3:lelyetia")) return false;
            return EnversVillageLocator.inside(com.minovel.aoaplus.world.structure.PregenGuard.levelSeed(sl),
                    sl.getChunkSource().getGenerator(), sl, sl.getChunkSource().randomState(), pos.getX(), pos.getZ());
        } catch (Exception e) {
            // Any failure is treated as outside a village.
            return false;
        }
    }
}
