// Stand-in for Minecraft: net.minecraft.world.level.chunk.CarvingMask, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.chunk;

import java.util.BitSet;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

// The carved cells of one chunk, by local x/z and absolute y.
public class CarvingMask {
    /**
     * A fixed floor, where Minecraft takes the chunk's minimum height in its constructor.
     */
    private static final int MIN_Y = -2048;
    private final BitSet mask = new BitSet();

    // Marks a cell carved: x and z within the chunk (0..15), y absolute.
    public void set(int x, int y, int z) {
        mask.set((x & 15) | (z & 15) << 4 | (y - MIN_Y) << 8);
    }

    public Stream<BlockPos> stream(ChunkPos pos) {
        return mask.stream().mapToObj(i -> new BlockPos(pos.getMinBlockX() + (i & 15), (i >> 8) + MIN_Y, pos.getMinBlockZ() + ((i >> 4) & 15)));
    }
}
