// Stand-in for Minecraft: net.minecraft.network.codec.ByteBufCodecs, with only what com.minovel.aoaplus uses.
package net.minecraft.network.codec;

public class ByteBufCodecs {
}
