package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.world.structure.Exclusions;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.util.concurrent.atomic.AtomicIntegerArray;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The Amber Sanctuary — a small ruined clearing. It fells the trees around the site, flattens a
 * disc with a ring of mossy stone and bricks, sets four lantern posts and a polished-amber altar
 * with a lantern, scatters ember bells and gold asters around the altar, and spawns an
 * {@code amber_watcher} to guard it.
 */
public class AmberSanctuary extends Feature<NoneFeatureConfiguration> {
    /** Placement counters by outcome. */
    public static final AtomicIntegerArray STATS = new AtomicIntegerArray(5);
    // 0 sites with ground · 1 ground-not-grass · 2 not-flat · 4 placed

    public AmberSanctuary() {
        super(NoneFeatureConfiguration.CODEC);
    }

    /** Non-log blocks that still count as tree wood when felling. */
    private static final java.util.Set<String> STEMS = java.util.Set.of(
            "aoa3:lelyetian_stem", "aoa3:lelyetian_stem_cap", "aoa3:lelyetian_stem_cap_down",
            "aoaplus:lelyetian_glowvine", "aoaplus:lelyetian_glowbulb");
    private static boolean isWood(WorldGenLevel level, BlockPos p) {
        BlockState s = level.getBlockState(p);
        return s.is(net.minecraft.tags.BlockTags.LOGS)
                || STEMS.contains(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
    }
    /** Vines and hanging roots. */
    private static boolean isVine(net.minecraft.world.level.block.state.BlockState s) {
        // Any id whose path contains "vine" matches, so lelyetian_glowvine counts both here and as
        // wood in STEMS.
        String p = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(s.getBlock()).getPath();
        return s.getBlock() instanceof net.minecraft.world.level.block.VineBlock
                || p.contains("vine") || p.contains("hanging_roots");
    }
    /** Upright plant columns that must stand on terrain. */
    private static final java.util.Set<String> COLUMNS = java.util.Set.of(
            "aoa3:lelyetian_wiggler", "aoa3:lelyetian_wiggler_top", "aoa3:lelyetian_wiggler_bottom",
            "aoa3:lelyetian_stem", "aoa3:lelyetian_stem_cap");
    private static boolean isColumn(net.minecraft.world.level.block.state.BlockState s) {
        return COLUMNS.contains(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
    }
    private static boolean isTerrain(net.minecraft.world.level.block.state.BlockState s) {
        return !s.isAir() && !s.canBeReplaced() && !s.is(net.minecraft.tags.BlockTags.LEAVES)
                && !isColumn(s) && !isVine(s);
    }

    /**
     * Within ±22 blocks of the centre, remove vines with no solid block anywhere above them and
     * plant columns that don't rest on terrain.
     */
    static void dropFloatingVines(WorldGenLevel level, int cx, int cz, int gy) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int dx = -22; dx <= 22; dx++) {
            for (int dz = -22; dz <= 22; dz++) {
                boolean ceiling = false;
                // Top-down: a vine is kept only while the last non-vine block above it was solid.
                for (int y = gy + 64; y >= gy - 2; y--) {
                    p.set(cx + dx, y, cz + dz);
                    var s = level.getBlockState(p);
                    if (isVine(s)) { if (!ceiling) level.setBlock(p, Blocks.AIR.defaultBlockState(), 2); }
                    else { ceiling = !s.isAir() && !s.canBeReplaced(); }
                }
                boolean ground = false;
                // Bottom-up: a column block is kept only while the last non-column block below it was terrain.
                for (int y = gy - 6; y <= gy + 64; y++) {
                    p.set(cx + dx, y, cz + dz);
                    var s = level.getBlockState(p);
                    if (isColumn(s)) { if (!ground) level.setBlock(p, Blocks.AIR.defaultBlockState(), 2); }
                    else ground = isTerrain(s);
                }
            }
        }
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource r = context.random();
        // Snaps to the centre block of the origin's chunk by clearing the low 4 bits and adding 8.
        // For example, x=37 gives 40 and x=-5 gives -8. Every origin in a chunk therefore yields
        // the same site, and cx>>4 is that chunk.
        int cx = (context.origin().getX() & ~0xF) + 8, cz = (context.origin().getZ() & ~0xF) + 8;
        // Only chunks accepted as sanctuary sites host one.
        if (!Exclusions.sanctuarySite(level, cx >> 4, cz >> 4)) return false;
        int gy = LelyGround.ground(level, cx, cz);
        // A negative ground height rejects the site.
        if (gy < 0) return false;
        BlockPos center = new BlockPos(cx, gy, cz);
        // Index 0 counts every site that has ground. Indices 1 and 2 count rejections, and 4
        // counts completed sanctuaries.
        STATS.incrementAndGet(0);
        if (!level.getBlockState(center.below())
                .is(net.minecraft.core.registries.BuiltInRegistries.BLOCK
                        .get(net.minecraft.resources.ResourceLocation.parse("aoa3:lelyetian_grass")))
                && !level.getBlockState(center.below())
                .is(net.minecraft.core.registries.BuiltInRegistries.BLOCK
                        .get(net.minecraft.resources.ResourceLocation.parse("aoaplus:rust_moss_block"))))
            { STATS.incrementAndGet(1); return false; }
        BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos();
        // Site vetting: the whole r6 disc must have ground within ±3 of the centre's grade.
        for (int dx = -6; dx <= 6; dx++) for (int dz = -6; dz <= 6; dz++) if (dx * dx + dz * dz <= 36) {
            int gy2 = LelyGround.ground(level, cx + dx, cz + dz);
            if (gy2 < 0 || Math.abs(gy2 - gy) > 3) { STATS.incrementAndGet(2); return false; }
        }
        BlockState MOSSY = LegacyTree.state("aoaplus:mossy_lelyetian_stone");
        BlockState BRICKS = LegacyTree.state("aoa3:lelyetian_bricks");
        BlockState WALL = LegacyTree.state("aoa3:lelyetian_brick_wall");
        BlockState LANTERN = LegacyTree.state("aoaplus:amber_lantern");
        BlockState AMBER = LegacyTree.state("aoaplus:polished_amber");
        BlockState BELL = LegacyTree.state("aoaplus:ember_bell");
        BlockState ASTER = LegacyTree.state("aoaplus:gold_aster");

        // Collect the wood to fell: everything connected to wood found near the centre at grade,
        // within ±22 blocks horizontally and gy-2..gy+60, capped at 4000 blocks.
        java.util.Set<BlockPos> wood = new java.util.HashSet<>();
        java.util.ArrayDeque<BlockPos> q = new java.util.ArrayDeque<>();
        // Only wood within radius 8 and gy-1..gy+3 seeds the fell. Trees rooted outside that disc
        // are felled only if they connect to a seed.
        for (int dx = -8; dx <= 8; dx++) for (int dz = -8; dz <= 8; dz++) if (dx * dx + dz * dz <= 64)
            for (int y = -1; y <= 3; y++) {
                BlockPos p = new BlockPos(cx + dx, gy + y, cz + dz);
                if (isWood(level, p) && wood.add(p)) q.add(p);
            }
        // This is a 26-connected flood. The cap is checked once per polled block, so the set can
        // overshoot 4000 by up to 26, and a larger wood mass is only partly felled.
        while (!q.isEmpty() && wood.size() < 4000) {
            BlockPos p = q.poll();
            for (int ox = -1; ox <= 1; ox++) for (int oy = -1; oy <= 1; oy++) for (int oz = -1; oz <= 1; oz++) {
                BlockPos n = p.offset(ox, oy, oz);
                // Wood is followed up to gy+60, while leaves and kept wood use a window up to
                // gy+64.
                if (Math.abs(n.getX() - cx) > 22 || Math.abs(n.getZ() - cz) > 22 || n.getY() < gy - 2 || n.getY() > gy + 60 || wood.contains(n)) continue;
                if (isWood(level, n)) { wood.add(n); q.add(n); }
            }
        }
        java.util.Set<BlockPos> leaves = new java.util.HashSet<>();
        q.clear();
        java.util.function.Predicate<BlockPos> inWin = p -> Math.abs(p.getX() - cx) <= 22 && Math.abs(p.getZ() - cz) <= 22 && p.getY() >= gy - 2 && p.getY() <= gy + 64;
        // Wood in the window that isn't being felled belongs to neighbouring trees; leaves within
        // 4 blocks of it are left standing.
        java.util.Set<Long> kept = new java.util.HashSet<>();
        // This scans 45 x 45 x 67 = 135,675 positions once per placement.
        for (int dx = -22; dx <= 22; dx++) for (int dz = -22; dz <= 22; dz++) for (int y = gy - 2; y <= gy + 64; y++) {
            BlockPos wp = new BlockPos(cx + dx, y, cz + dz);
            if (!wood.contains(wp) && isWood(level, wp)) kept.add(wp.asLong());
        }
        java.util.function.Predicate<BlockPos> keptWoodNear = wp -> {
            // Each candidate leaf costs up to 9 x 9 x 9 = 729 set lookups.
            for (int ox = -4; ox <= 4; ox++) for (int oy = -4; oy <= 4; oy++) for (int oz = -4; oz <= 4; oz++)
                if (kept.contains(net.minecraft.core.BlockPos.asLong(wp.getX() + ox, wp.getY() + oy, wp.getZ() + oz)))
                    return true;
            return false;
        };
        // Seed with leaves within 2 blocks of the felled wood.
        for (BlockPos wp : wood) for (int ox = -2; ox <= 2; ox++) for (int oy = -2; oy <= 2; oy++) for (int oz = -2; oz <= 2; oz++) {
            BlockPos np = wp.offset(ox, oy, oz);
            // Seeds come from the 5x5x5 cube around each felled block, all still read from the
            // intact trees.
            if (!inWin.test(np) || leaves.contains(np) || !level.getBlockState(np).is(net.minecraft.tags.BlockTags.LEAVES)) continue;
            if (keptWoodNear.test(np)) continue;
            leaves.add(np); q.add(np);
        }
        // Spread through face-connected leaves, capped at 12000 blocks.
        while (!q.isEmpty() && leaves.size() < 12000) {
            BlockPos p = q.poll();
            // Face-connected only, across 6 directions.
            for (net.minecraft.core.Direction d : net.minecraft.core.Direction.values()) {
                BlockPos np = p.relative(d);
                if (!inWin.test(np) || leaves.contains(np) || !level.getBlockState(np).is(net.minecraft.tags.BlockTags.LEAVES)) continue;
                if (keptWoodNear.test(np)) continue;
                leaves.add(np); q.add(np);
            }
        }
        // Clear as a separate pass, after both sets were computed from the intact trees.
        for (BlockPos p : wood) level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
        for (BlockPos p : leaves) level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
        // This first sweep removes vines and plant columns left hanging once the trees are gone.
        dropFloatingVines(level, cx, cz, gy);

        // Clear the r9 disc from grade up to two blocks above each column's ground: everything below
        // the ground top, and from there up only replaceable or non-solid blocks.
        for (int dx = -9; dx <= 9; dx++)
            for (int dz = -9; dz <= 9; dz++) {
                if (dx * dx + dz * dz > 81) continue;
                int top = LelyGround.ground(level, cx + dx, cz + dz);
                if (top < 0) continue;
                // Starts at grade, so nothing below gy is touched here. Columns whose ground lies
                // more than 2 below gy get no clearing.
                for (int y = gy; y <= top + 2; y++) {
                    mp.set(cx + dx, y, cz + dz);
                    var s = level.getBlockState(mp);
                    if (s.isAir()) continue;
                    // Below the column's ground top everything is removed, which cuts higher
                    // ground down to grade. At and above the top, only replaceable or non-solid
                    // blocks go.
                    if (y < top || s.canBeReplaced() || !s.isSolid())
                        level.setBlock(mp, Blocks.AIR.defaultBlockState(), 2);
                }
            }

        for (int dx = -6; dx <= 6; dx++)
            for (int dz = -6; dz <= 6; dz++) {
                int d2 = dx * dx + dz * dz;
                if (d2 > 36) continue;
                // Fill each r6 column up to grade so the ruin sits flush.
                int top = LelyGround.ground(level, cx + dx, cz + dz);
                // This runs only when top < gy, raising low columns to grade. A negative top fails
                // y >= 0 at once, so that column is not filled.
                for (int y = top; y >= 0 && y < gy; y++) level.setBlock(mp.set(cx + dx, y, cz + dz), LegacyTree.state("aoa3:lelyetian_grass"), 2);
                mp.set(cx + dx, gy - 1, cz + dz);
                // Rounding puts d2 = 13..30 on rings 4 and 5. For example, sqrt(13)≈3.6 rounds to
                // 4, sqrt(30)≈5.48 rounds to 5, and sqrt(31)≈5.57 rounds to 6.
                int ring = (int) Math.round(Math.sqrt(d2));
                // Each ring block is mossy stone 75% of the time and bricks otherwise.
                if (ring == 4 || ring == 5) // stone ring
                    level.setBlock(mp, r.nextFloat() < 0.75F ? MOSSY : BRICKS, 2);
                else level.setBlock(mp, LegacyTree.state("aoa3:lelyetian_grass"), 2); // open clearing floor
            }
        // Sweep again over the final floor.
        dropFloatingVines(level, cx, cz, gy);

        // Lantern posts at the four ring points.
        for (int[] o : new int[][]{{5, 0}, {-5, 0}, {0, 5}, {0, -5}}) {
            // At distance 5 the posts stand on the stone ring.
            level.setBlock(mp.set(cx + o[0], gy, cz + o[1]), BRICKS, 2);
            level.setBlock(mp.set(cx + o[0], gy + 1, cz + o[1]), WALL, 2);
            level.setBlock(mp.set(cx + o[0], gy + 2, cz + o[1]), LANTERN, 2);
        }
        // The altar: polished amber on a brick base, topped with a lantern.
        level.setBlock(mp.set(cx, gy - 1, cz), BRICKS, 2);
        level.setBlock(mp.set(cx, gy, cz), AMBER, 2);
        level.setBlock(mp.set(cx, gy + 1, cz), LANTERN, 2);
        // Ember bells and gold asters around the altar.
        for (int[] sp : new int[][]{{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {2, 0}, {-2, 0}, {0, 2}, {0, -2}}) {
            // Each of the 8 spots gets a plant with 80% chance, split evenly between bell and
            // aster, so about 6.4 plants on average.
            if (r.nextFloat() < 0.8F) level.setBlock(mp.set(cx + sp[0], gy, cz + sp[1]), r.nextBoolean() ? BELL : ASTER, 2);
        }

        // One amber watcher standing guard over the clearing.
        var watcherType = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .get(net.minecraft.resources.ResourceLocation.parse("aoaplus:amber_watcher"));
        // The instanceof test also skips a null result from create.
        var w = watcherType.create(level.getLevel());
        if (w instanceof net.minecraft.world.entity.Mob m) {
            m.moveTo(cx + 2.5, gy, cz + 0.5, r.nextFloat() * 360f, 0);
            // STRUCTURE is the spawn type passed for this finalization.
            m.finalizeSpawn(level, level.getCurrentDifficultyAt(center), net.minecraft.world.entity.MobSpawnType.STRUCTURE, null);
            // Persistence keeps the guard from despawning once players leave.
            m.setPersistenceRequired();
            // The guard's home is the centre, with a radius of 5 blocks.
            m.restrictTo(center, 5);
            level.addFreshEntityWithPassengers(m);
        }

        STATS.incrementAndGet(4);
        return true;
    }
}
