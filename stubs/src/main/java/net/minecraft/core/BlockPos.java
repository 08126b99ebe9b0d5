// Stand-in for Minecraft: net.minecraft.core.BlockPos, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class BlockPos {

    public static class MutableBlockPos {
    }
}
