// Stand-in for Minecraft: net.minecraft.world.item.BedItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) {
        super(block, properties);
    }

    /** The foot at the position, the head one block to the north, if there is room. */
    @Override
    protected boolean placeBlock(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        // The head always goes north; Minecraft lays it the way the placing player faces.
        net.minecraft.core.BlockPos head = pos.relative(net.minecraft.core.Direction.NORTH);
        if (!level.getBlockState(head).isAir()) return false;
        state = state.setValue(net.minecraft.world.level.block.BedBlock.FACING, net.minecraft.core.Direction.NORTH);
        return level.setBlock(pos, state, 11)
                && level.setBlock(head, state.setValue(net.minecraft.world.level.block.BedBlock.PART, net.minecraft.world.level.block.state.properties.BedPart.HEAD), 11);
    }
}
