/*
 * Overrides getLeaf so this Haven tree variant returns the aoa3:turquoise_haven_leaves default
 * state, looked up on each call.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class TurquoiseHavenTreeFeature extends HavenTreeFeature {
    @Override
    protected BlockState getLeaf() { return state("aoa3:turquoise_haven_leaves"); }
}
