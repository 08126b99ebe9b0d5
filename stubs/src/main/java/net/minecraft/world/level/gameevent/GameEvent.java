// Stand-in for Minecraft: net.minecraft.world.level.gameevent.GameEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.gameevent;

public class GameEvent {

    public static class Context {
    }
}
