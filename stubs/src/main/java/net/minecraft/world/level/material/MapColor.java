// Stand-in for Minecraft: net.minecraft.world.level.material.MapColor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

public class MapColor {
}
