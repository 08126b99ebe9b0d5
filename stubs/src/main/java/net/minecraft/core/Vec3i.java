// Stand-in for Minecraft: net.minecraft.core.Vec3i, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class Vec3i {
}
