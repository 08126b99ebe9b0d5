// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.MobSpawnEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class MobSpawnEvent {

    public static class PositionCheck {

        public static class Result {
        }
    }
}
