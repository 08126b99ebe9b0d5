// Stand-in for Minecraft: net.minecraft.world.phys.shapes.VoxelShape, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
