// Stand-in for Minecraft: net.minecraft.world.BossEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class BossEvent {

    public static class BossBarColor {
    }

    public static class BossBarOverlay {
    }
}
