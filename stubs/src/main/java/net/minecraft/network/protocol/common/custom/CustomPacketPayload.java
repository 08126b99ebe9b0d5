// Stand-in for Minecraft: net.minecraft.network.protocol.common.custom.CustomPacketPayload, with only what com.minovel.aoaplus uses.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
