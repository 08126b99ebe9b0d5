// Stand-in for Minecraft: net.minecraft.world.phys.shapes.Shapes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys.shapes;

public class Shapes {
}
