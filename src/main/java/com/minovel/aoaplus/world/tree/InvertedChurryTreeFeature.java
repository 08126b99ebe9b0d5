/*
 * Builds a hanging churry below pos from the block map filled by EnversVillagePiece.churry,
 * writing every entry. It first checks the span below pos and, in world generation, the village,
 * returning false with nothing placed if either fails. No soil is checked.
 */
package com.minovel.aoaplus.world.tree;

import com.minovel.aoaplus.world.structure.EnversVillagePiece;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Churry renversé : pend sous son origine, de la même forme que les churrys du village Envers.
 */
public class InvertedChurryTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // The first log is at pos. The tree reaches at most 42 blocks below it: 40 logs, then the
        // three-block Lelyetian tip.
        if (!checkSafeHeight(level, pos.below(43), 43, 1, fromWorldgen)) return false;
        if (fromWorldgen && insideEnversVillage(level, pos)) return false;

        Map<BlockPos, BlockState> blocks = new HashMap<>();
        // Keeping the builder's output in a map leaves a single state per position before the
        // level is written.
        EnversVillagePiece.churry(rand, pos, blocks);
        // Only air, replaceable blocks and leaves are written, as in the village.
        for (var e : blocks.entrySet()) placeBlock(level, e.getKey(), e.getValue());
        return true;
    }
}
