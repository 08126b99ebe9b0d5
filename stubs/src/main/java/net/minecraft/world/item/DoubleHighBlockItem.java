// Stand-in for Minecraft: net.minecraft.world.item.DoubleHighBlockItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class DoubleHighBlockItem extends BlockItem {
    public DoubleHighBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
