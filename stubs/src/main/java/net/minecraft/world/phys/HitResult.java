// Stand-in for Minecraft: net.minecraft.world.phys.HitResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

public class HitResult {

    public static class Type {
    }
}
