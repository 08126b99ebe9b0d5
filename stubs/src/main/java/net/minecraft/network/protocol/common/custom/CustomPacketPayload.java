// Stand-in for Minecraft: net.minecraft.network.protocol.common.custom.CustomPacketPayload, with only what com.minovel.aoaplus uses.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
