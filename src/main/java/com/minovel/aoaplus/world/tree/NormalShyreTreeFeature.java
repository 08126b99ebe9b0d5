/*
 * Overrides getLeaf so this Shyre tree variant returns the aoa3:shyre_leaves default state, looked
 * up on each call.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class NormalShyreTreeFeature extends ShyreTreeFeature {
    @Override
    protected BlockState getLeaf() { return state("aoa3:shyre_leaves"); }
}
