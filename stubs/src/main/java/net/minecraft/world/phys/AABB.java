// Stand-in for Minecraft: net.minecraft.world.phys.AABB, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

public class AABB {
}
