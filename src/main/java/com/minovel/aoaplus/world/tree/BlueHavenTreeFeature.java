/*
 * A haven tree with the parent's shape that grows blue haven leaves instead.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class BlueHavenTreeFeature extends HavenTreeFeature {

    @Override
    protected BlockState getLeaf() {
        return state("aoa3:blue_haven_leaves");
    }
}
