// Stand-in for Minecraft: net.minecraft.world.level.levelgen.GenerationStep, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Carving {
        AIR
    }
}
