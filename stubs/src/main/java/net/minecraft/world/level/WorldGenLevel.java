// Stand-in for Minecraft: net.minecraft.world.level.WorldGenLevel, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
