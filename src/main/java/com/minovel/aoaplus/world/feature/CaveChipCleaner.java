/*
 * Removes small floating chips of the configured terrain blocks inside one chunk that is still
 * being generated. Starting at each air-carved position of the chunk and the block above it, a
 * breadth-first flood fill collects touching configured blocks. Air and fluids neither extend the
 * fill nor hold it in place. A group is kept if it touches any other block, a group already kept,
 * the layer just above the world bottom, or the edge of the search box, or if it grows past the
 * size limit. Otherwise every block in it becomes cave air and the shared counters go up.
 */
package com.minovel.aoaplus.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Removes small floating components of the configured blocks around the
 * air-carved positions of a chunk. Components that touch other solid blocks,
 * reach near the world bottom or beyond the search area, or grow past the size
 * limit are left alone.
 */
public class CaveChipCleaner extends Feature<CaveChipCleaner.Config> {
    /**
     * blocks lists the removable terrain; max is the largest chip size that may be removed,
     * 1..200, with a default of 40.
     */
    public record Config(List<Block> blocks, int max) implements FeatureConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(i -> i.group(
                BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("blocks").forGetter(Config::blocks),
                Codec.intRange(1, 200).optionalFieldOf("max", 40).forGetter(Config::max)
        ).apply(i, Config::new));
    }

    /**
     * Running totals shared by all placements; they are atomic so concurrent placements don't lose
     * counts, and they are never reset here.
     */
    public static final AtomicInteger REMOVED_COMPONENTS = new AtomicInteger();
    public static final AtomicInteger REMOVED_BLOCKS = new AtomicInteger();

    public CaveChipCleaner() { super(Config.CODEC); }

    @Override
    public boolean place(FeaturePlaceContext<Config> ctx) {
        WorldGenLevel lvl = ctx.level();
        ChunkPos cp = new ChunkPos(ctx.origin());
        // Only proto chunks keep a carving mask, so chunks that are already finished are left
        // alone.
        if (!(lvl.getChunk(cp.x, cp.z) instanceof ProtoChunk proto)) return false;
        CarvingMask mask = proto.getCarvingMask(GenerationStep.Carving.AIR);
        if (mask == null) return false;

        Set<Block> terrain = new HashSet<>(ctx.config().blocks());
        int max = ctx.config().max();
        // Blocks at or below this height count as anchored.
        int bottom = lvl.getMinBuildHeight() + 1;
        // The middle block is the chunk corner plus 8, so for a chunk covering x 0..15, mx=8 and
        // the fill may reach x -14..30 before the group is kept.
        int mx = cp.getMiddleBlockX(), mz = cp.getMiddleBlockZ();
        // Holds every block of each kept group, so a later fill that touches one stops at once.
        Set<Long> done = new HashSet<>();
        // Array wrapper so the lambda can record a change.
        boolean[] changed = {false};
        BlockState air = Blocks.CAVE_AIR.defaultBlockState();

        // Start a flood fill from each carved position and the block above it.
        mask.stream(cp).forEach(p -> {
            for (BlockPos s : new BlockPos[] {p, p.above()}) {
                if (done.contains(s.asLong())) continue;
                BlockState st = lvl.getBlockState(s);
                if (st.isAir() || !terrain.contains(st.getBlock())) continue;

                ArrayDeque<BlockPos> q = new ArrayDeque<>();
                Set<Long> comp = new HashSet<>();
                q.add(s);
                comp.add(s.asLong());
                boolean keep = false;

                // The fill stops at the first reason to keep, so comp may be only part of the
                // group; that part still goes into done and anchors any later fill that reaches
                // it.
                while (!q.isEmpty() && !keep) {
                    BlockPos c = q.poll();
                    for (Direction d : Direction.values()) {
                        BlockPos n = c.relative(d);
                        long k = n.asLong();
                        if (comp.contains(k)) continue;
                        // Reaching a kept block, the bottom layer or the box edge anchors the
                        // whole group.
                        if (done.contains(k) || n.getY() <= bottom
                                || Math.abs(n.getX() - mx) > 22
                                || Math.abs(n.getZ() - mz) > 22) {
                            keep = true;
                            break;
                        }
                        BlockState ns = lvl.getBlockState(n);
                        // Air and fluids are treated as empty, so a chip surrounded only by water
                        // is still removed.
                        if (ns.isAir() || !ns.getFluidState().isEmpty()) continue;
                        // Any other non-empty block holds the group in place.
                        if (!terrain.contains(ns.getBlock())) {
                            keep = true;
                            break;
                        }
                        comp.add(k);
                        q.add(n);
                        // Oversized groups are kept: with max 40, adding the 41st block ends the
                        // fill.
                        if (comp.size() > max) {
                            keep = true;
                            break;
                        }
                    }
                }

                if (keep) {
                    done.addAll(comp);
                    continue;
                }
                // Removed groups are not added to done; their blocks become air, so later starts
                // skip them at the air check.
                for (long l : comp) lvl.setBlock(BlockPos.of(l), air, 2);
                REMOVED_COMPONENTS.incrementAndGet();
                REMOVED_BLOCKS.addAndGet(comp.size());
                changed[0] = true;
            }
        });
        return changed[0];
    }
}
