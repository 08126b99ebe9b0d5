// Stand-in for Minecraft: net.minecraft.client.multiplayer.ClientPacketListener, with only what com.minovel.aoaplus uses.
package net.minecraft.client.multiplayer;

import java.util.function.Consumer;

// Hands each command the player sends to the host's command handler.
public class ClientPacketListener {
    private final Consumer<String> commandHandler;

    public ClientPacketListener(Consumer<String> commandHandler) {
        this.commandHandler = commandHandler;
    }

    public void sendCommand(String command) {
        commandHandler.accept(command);
    }
}
