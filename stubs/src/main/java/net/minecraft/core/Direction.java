// Stand-in for Minecraft: net.minecraft.core.Direction, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public enum Direction {
    CODEC, DOWN, EAST, NORTH, SOUTH, UP, WEST;

    public class Axis {
    }

    public class Plane {
    }
}
