// Stand-in for Minecraft: net.minecraft.world.InteractionResultHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
