// Stand-in for DataFixerUpper: com.mojang.serialization.MapCodec, with only what com.minovel.aoaplus uses.
package com.mojang.serialization;

public class MapCodec<T> {
}
