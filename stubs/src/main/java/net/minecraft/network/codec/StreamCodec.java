// Stand-in for Minecraft: net.minecraft.network.codec.StreamCodec, with only what com.minovel.aoaplus uses.
package net.minecraft.network.codec;

public class StreamCodec<T, U> {
}
