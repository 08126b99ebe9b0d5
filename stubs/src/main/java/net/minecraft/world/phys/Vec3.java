// Stand-in for Minecraft: net.minecraft.world.phys.Vec3, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

public class Vec3 {
}
