// Stand-in for Minecraft: net.minecraft.world.level.levelgen.Heightmap, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

public class Heightmap {

    public static class Types {
    }
}
