/*
 * A celevus tree with the parent's shape that grows blue celevus leaves instead.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class BlueCelevusTreeFeature extends CelevusTreeFeature {

    @Override
    protected BlockState getLeaf() {
        return state("aoa3:blue_celevus_leaves");
    }
}
