// Stand-in for Minecraft: net.minecraft.world.DifficultyInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class DifficultyInstance {
}
