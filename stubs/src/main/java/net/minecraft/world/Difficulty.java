// Stand-in for Minecraft: net.minecraft.world.Difficulty, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class Difficulty {
}
