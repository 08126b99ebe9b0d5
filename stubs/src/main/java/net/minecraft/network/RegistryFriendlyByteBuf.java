// Stand-in for Minecraft: net.minecraft.network.RegistryFriendlyByteBuf, with only what com.minovel.aoaplus uses.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
