/*
 * A shyre tree with the parent's shape that grows bright shyre leaves instead.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class BrightShyreTreeFeature extends ShyreTreeFeature {

    @Override
    protected BlockState getLeaf() {
        return state("aoa3:bright_shyre_leaves");
    }
}
