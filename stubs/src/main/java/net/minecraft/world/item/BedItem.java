// Stand-in for Minecraft: net.minecraft.world.item.BedItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) {
        super(block, properties);
    }
}
