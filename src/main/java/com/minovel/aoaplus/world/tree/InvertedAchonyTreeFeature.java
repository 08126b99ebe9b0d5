/*
 * Builds a hanging achony below pos from the block map filled by EnversVillagePiece.achony,
 * writing every entry. It first checks the vertical span below pos and, in world generation, the
 * village, returning false with nothing placed if either fails. No soil is checked or prepared.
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
 * Achony renversé : pend sous son origine, de la même forme que les achonys du village Envers.
 */
public class InvertedAchonyTreeFeature extends LegacyTree {

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource rand, BlockPos pos, boolean fromWorldgen) {
        // The first log is at pos. The tree reaches at most 37 blocks below it: 29 logs, then the
        // Lelyetian core column under the last one.
        if (!checkSafeHeight(level, pos.below(38), 38, 1, fromWorldgen)) return false;
        if (fromWorldgen && insideEnversVillage(level, pos)) return false;

        Map<BlockPos, BlockState> blocks = new HashMap<>();
        // Gathering into a map keeps a single state per position before anything touches the
        // level.
        EnversVillagePiece.achony(rand, pos, blocks);
        // Only air, replaceable blocks and leaves are written, as in the village.
        for (var e : blocks.entrySet()) placeBlock(level, e.getKey(), e.getValue());
        return true;
    }
}
