// Stand-in for Minecraft: net.minecraft.world.item.ItemNameBlockItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
