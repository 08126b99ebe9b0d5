package com.minovel.aoaplus.world.feature;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Removes detached blobs of terrain blocks floating above the ground. Walking upward through
 * each column of the chunk, any terrain block found above an air gap of at least 3 starts a
 * flood fill of its connected component. The component is deleted wholesale when it is made
 * only of terrain blocks, never reaches y 35, stays within 22 blocks of the chunk centre and
 * has at most 1500 blocks.
 *
 * Safety rules:
 *  - only connected components are removed, never individual blocks;
 *  - deletion happens only if the whole component is terrain-only;
 *  - components that grow too large or too far from the chunk are left alone.
 */
public class FloatCleaner extends Feature<NoneFeatureConfiguration> {

    /**
     * A fill is polled until its queue empties, so a finished component over 1500 blocks is always
     * caught and kept.
     */
    private static final int MAX = 1500;
    /**
     * Atomic because features can run on several worldgen threads at once.
     */
    public static final AtomicInteger REMOVED_COMPONENTS = new AtomicInteger();
    public static final AtomicInteger REMOVED_BLOCKS = new AtomicInteger();

    public FloatCleaner() {
        super(NoneFeatureConfiguration.CODEC);
    }

    /**
     * Compares only the path, so a block of any namespace with one of these paths counts as
     * terrain.
     */
    private static boolean terrain(BlockState s) {
        if (s.isAir()) return false;
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(s.getBlock());
        String p = id.getPath();
        return p.equals("baron_stone") || p.equals("baron_ground") || p.equals("baron_sand")
                || p.equals("baron_loose_sand") || p.equals("hellstone")
                || p.equals("dune_sand") || p.equals("dune_loose_sand")
                || p.equals("dune_sandstone") || p.equals("ashen_sand");
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        BlockPos origin = ctx.origin();
        // Same chunk corner as origin & ~15.
        int cx = (origin.getX() >> 4) << 4, cz = (origin.getZ() >> 4) << 4;
        // Shared by all columns of this call, so each component is flood-filled once rather than
        // once per column.
        Set<Long> done = new HashSet<>();
        boolean changed = false;
        for (int x = cx; x < cx + 16; x++) {
            for (int z = cz; z < cz + 16; z++) {
                int air = 0;
                // air counts consecutive air blocks since the last non-air block. Because it
                // starts at 0 at y 40, a block at y 40 to 42 can never start a fill.
                for (int y = 40; y < 250; y++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = level.getBlockState(p);
                    if (s.isAir()) {
                        air++;
                        continue;
                    }
                    if (air >= 3 && terrain(s) && !done.contains(p.asLong())) {
                        ArrayDeque<BlockPos> q = new ArrayDeque<>();
                        Set<Long> comp = new HashSet<>();
                        q.add(p);
                        comp.add(p.asLong());
                        boolean ground = false, ok = true;
                        while (!q.isEmpty()) {
                            BlockPos c = q.poll();
                            // A component that reaches the floor, exceeds the size limit, or
                            // strays more than 22 blocks from the chunk centre is left alone.
                            if (c.getY() <= 35 || comp.size() > MAX
                                    || Math.abs(c.getX() - (cx + 8)) > 22
                                    || Math.abs(c.getZ() - (cz + 8)) > 22) {
                                // The fill stops early here, so comp holds only the visited part.
                                // That part is still marked done and kept.
                                ground = true;
                                break;
                            }
                            for (Direction d : Direction.values()) {
                                BlockPos n = c.relative(d);
                                if (comp.contains(n.asLong())) continue;
                                BlockState ns = level.getBlockState(n);
                                // Water is passed over like air. It never joins a component and is
                                // never deleted.
                                if (ns.isAir() || (!ns.getFluidState().isEmpty() && ns.getBlock() == Blocks.WATER))
                                    continue;
                                // The fill keeps going after this so the whole component is
                                // visited and marked done.
                                if (!terrain(ns)) ok = false;      // non-terrain block: spare the component
                                comp.add(n.asLong());
                                q.add(n);
                            }
                        }
                        // Kept components are marked too, so later columns do not fill them again.
                        done.addAll(comp);
                        if (ground || !ok) {
                            // Starts a fresh gap count above the block that began this fill.
                            air = 0;
                            continue;
                        }
                        for (long l : comp) {
                            level.setBlock(BlockPos.of(l), Blocks.AIR.defaultBlockState(), 2);
                        }
                        REMOVED_COMPONENTS.incrementAndGet();
                        REMOVED_BLOCKS.addAndGet(comp.size());
                        changed = true;
                    }
                    air = 0;
                }
            }
        }
        return changed;
    }
}
