/*
 * Overrides getLeaf so this Celevus tree variant returns the aoa3:red_celevus_leaves default
 * state, looked up on each call.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class RedCelevusTreeFeature extends CelevusTreeFeature {
    @Override
    protected BlockState getLeaf() { return state("aoa3:red_celevus_leaves"); }
}
