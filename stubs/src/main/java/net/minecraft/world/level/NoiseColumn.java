// Stand-in for Minecraft: net.minecraft.world.level.NoiseColumn, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// A column of block states from minY upwards.
public class NoiseColumn {
    private final int minY;
    private final BlockState[] column;

    public NoiseColumn(int minY, BlockState[] column) {
        this.minY = minY;
        this.column = column;
    }

    public BlockState getBlock(int y) {
        int i = y - minY;
        return i >= 0 && i < column.length ? column[i] : Blocks.AIR.defaultBlockState();
    }
}
