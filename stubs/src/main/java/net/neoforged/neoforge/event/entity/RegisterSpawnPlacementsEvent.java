// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

public class RegisterSpawnPlacementsEvent {

    public static class Operation {
    }
}
