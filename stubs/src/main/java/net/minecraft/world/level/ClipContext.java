// Stand-in for Minecraft: net.minecraft.world.level.ClipContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class ClipContext {

    public static class Block {
    }

    public static class Fluid {
    }
}
