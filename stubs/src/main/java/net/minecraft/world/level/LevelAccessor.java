// Stand-in for Minecraft: net.minecraft.world.level.LevelAccessor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class LevelAccessor {
}
