// Stand-in for Minecraft: net.minecraft.world.level.levelgen.RandomState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
