// Stand-in for Minecraft: net.minecraft.world.level.NoiseColumn, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class NoiseColumn {
}
