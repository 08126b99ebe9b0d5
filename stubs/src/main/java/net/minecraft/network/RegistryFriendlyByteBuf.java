// Stand-in for Minecraft: net.minecraft.network.RegistryFriendlyByteBuf, with only what com.minovel.aoaplus uses.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import net.minecraft.core.RegistryAccess;

/** A buffer that also carries the registries (for values written by registry id). */
public class RegistryFriendlyByteBuf extends WrappedByteBuf {
    private final RegistryAccess registryAccess;

    public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
        super(source);
        this.registryAccess = registryAccess;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }
}
