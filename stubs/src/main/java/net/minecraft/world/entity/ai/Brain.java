// Stand-in for Minecraft: net.minecraft.world.entity.ai.Brain, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai;

public class Brain<T> {
}
