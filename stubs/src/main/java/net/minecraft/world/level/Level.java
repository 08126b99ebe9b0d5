// Stand-in for Minecraft: net.minecraft.world.level.Level, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class Level {

    public static class ExplosionInteraction {
    }
}
