// Stand-in for Minecraft: net.minecraft.world.item.BlockItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
