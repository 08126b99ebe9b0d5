// Stand-in for Minecraft: net.minecraft.util.KeyDispatchDataCodec, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public class KeyDispatchDataCodec<T> {
}
