// Stand-in for Minecraft: net.minecraft.world.level.material.Fluids, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

public class Fluids {
}
