// Stand-in for Minecraft: net.minecraft.world.RandomizableContainer, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class RandomizableContainer {
}
