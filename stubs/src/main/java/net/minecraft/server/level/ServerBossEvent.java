// Stand-in for Minecraft: net.minecraft.server.level.ServerBossEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A boss bar and the players who see it (drawing it is the client's job; the server's account says who was sent it). */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public void addPlayer(ServerPlayer player) {
        // Logs only when the player was not already in the set, and never sends a packet, unlike
        // the game, which sends the bar to the player's connection.
        if (players.add(player)) standin.WorldLog.say("boss bar " + getName().getString() + " shown to " + player.getName().getString());
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player)) standin.WorldLog.say("boss bar " + getName().getString() + " hidden from " + player.getName().getString());
    }

    public Collection<ServerPlayer> getPlayers() {
        return Collections.unmodifiableSet(players);
    }
}
