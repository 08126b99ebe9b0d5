/*
 * A celevus tree with the parent's shape that grows green celevus leaves instead.
 */
package com.minovel.aoaplus.world.tree;

import net.minecraft.world.level.block.state.BlockState;

public class GreenCelevusTreeFeature extends CelevusTreeFeature {

    @Override
    protected BlockState getLeaf() {
        return state("aoa3:green_celevus_leaves");
    }
}
