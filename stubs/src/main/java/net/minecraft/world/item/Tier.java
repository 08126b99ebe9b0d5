// Stand-in for Minecraft: net.minecraft.world.item.Tier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/** The material of a tool or weapon. */
public interface Tier {
}
