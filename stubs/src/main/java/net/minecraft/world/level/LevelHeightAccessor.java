// Stand-in for Minecraft: net.minecraft.world.level.LevelHeightAccessor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getMinBuildHeight();

    // One above the highest buildable y.
    int getMaxBuildHeight();

    default int getHeight() {
        return getMaxBuildHeight() - getMinBuildHeight();
    }
}
