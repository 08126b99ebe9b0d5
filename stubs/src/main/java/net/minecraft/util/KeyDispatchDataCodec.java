// Stand-in for Minecraft: net.minecraft.util.KeyDispatchDataCodec, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

import com.mojang.serialization.MapCodec;

// The map codec of one dispatched type (the "type" key picks it).
public record KeyDispatchDataCodec<A>(MapCodec<A> codec) {
    public static <A> KeyDispatchDataCodec<A> of(MapCodec<A> codec) {
        return new KeyDispatchDataCodec<>(codec);
    }
}
