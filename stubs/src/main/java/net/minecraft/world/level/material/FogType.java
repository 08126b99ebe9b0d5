// Stand-in for Minecraft: net.minecraft.world.level.material.FogType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

public class FogType {
}
