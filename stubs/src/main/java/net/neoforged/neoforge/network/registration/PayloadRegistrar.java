// Stand-in for NeoForge: net.neoforged.neoforge.network.registration.PayloadRegistrar, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Records the codec and handler of each payload type, per direction. */
public class PayloadRegistrar {
    public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    private static final Map<ResourceLocation, Registration<?>> TO_CLIENT = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Registration<?>> TO_SERVER = new ConcurrentHashMap<>();

    /** The version is not checked: there is no other side to compare with. */
    public PayloadRegistrar(String version) {
    }

    /** For payloads the other side may lack; with no other side, the same registrar. */
    public PayloadRegistrar optional() {
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        add(TO_CLIENT, type, new Registration<>(codec, handler));
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        add(TO_SERVER, type, new Registration<>(codec, handler));
        return this;
    }

    private static void add(Map<ResourceLocation, Registration<?>> map, CustomPacketPayload.Type<?> type, Registration<?> reg) {
        if (map.putIfAbsent(type.id(), reg) != null) throw new IllegalStateException("Duplicate payload registration " + type.id());
    }

    /** The registration of a client-bound (toClient) or server-bound payload type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> Registration<T> find(CustomPacketPayload.Type<T> type, boolean toClient) {
        return (Registration<T>) (toClient ? TO_CLIENT : TO_SERVER).get(type.id());
    }
}
