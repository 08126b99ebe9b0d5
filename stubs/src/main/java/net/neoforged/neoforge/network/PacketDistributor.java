// Stand-in for NeoForge: net.neoforged.neoforge.network.PacketDistributor, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Sends payloads. There is no connection: each payload goes through its codec (written, then read back) and is
 * handed to the handler registered for its direction. A payload with no handler is dropped.
 */
public final class PacketDistributor {
    private PacketDistributor() {
    }

    /**
     * To the client of the player: the client handler gets the client's local player when it is that player's. A
     * dedicated server has no client in this process, so nothing receives it.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
        if (!net.neoforged.fml.loading.FMLEnvironment.dist.isClient()) return;
        Player local = Minecraft.getInstance().player;
        // Here another player's payload still reaches this client's handler, which is given the
        // server player; NeoForge sends it only to that player's own client.
        Player receiver = local != null && local.getUUID().equals(player.getUUID()) ? local : player;
        deliver(payload, true, receiver);
        for (CustomPacketPayload p : more) deliver(p, true, receiver);
    }

    /** From the client to the server: the server handler gets the server's player of the local player. */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
        Player sender = serverPlayerOf(Minecraft.getInstance().player);
        deliver(payload, false, sender);
        for (CustomPacketPayload p : more) deliver(p, false, sender);
    }

    private static Player serverPlayerOf(Player local) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (local == null || server == null) return local;
        for (ServerLevel level : server.getAllLevels())
            for (ServerPlayer p : level.players())
                if (p.getUUID().equals(local.getUUID())) return p;
        return local;
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload, boolean toClient, Player player) {
        PayloadRegistrar.Registration<T> reg = PayloadRegistrar.find((CustomPacketPayload.Type<T>) payload.type(), toClient);
        if (reg == null) return;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), new RegistryAccess());
        reg.codec().encode(buf, payload);
        T received = reg.codec().decode(buf);
        if (toClient) standin.WorldLog.say("sent " + payload.type().id() + " to " + player.getName().getString() + ": " + received);
        // The handler runs at once on the calling thread; NeoForge sends the payload over the
        // connection instead.
        reg.handler().handle(received, () -> player);
    }
}
