// Stand-in for Minecraft: net.minecraft.commands.CommandSourceStack, with only what com.minovel.aoaplus uses.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command (a player, or the server when player is null) and the feedback the command gave. */
public class CommandSourceStack {
    /** One feedback line; failure lines come from sendFailure. */
    public record Feedback(Component message, boolean failure) {
    }

    private final MinecraftServer server;
    private final ServerLevel level;
    private final ServerPlayer player;
    private final int permissionLevel;
    private final List<Feedback> feedback = new ArrayList<>();

    public CommandSourceStack(MinecraftServer server, ServerLevel level, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.level = level;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public ServerLevel getLevel() {
        return level;
    }

    /** The player running the command, or null when it is not a player. */
    public ServerPlayer getPlayer() {
        return player;
    }

    /**
     * broadcastToAdmins is ignored and the message is only recorded; Minecraft's version also
     * sends it to operators when the flag is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        feedback.add(new Feedback(message.get(), false));
    }

    public void sendFailure(Component message) {
        feedback.add(new Feedback(message, true));
    }

    /** The feedback sent so far, in order. */
    public List<Feedback> getFeedback() {
        return feedback;
    }
}
