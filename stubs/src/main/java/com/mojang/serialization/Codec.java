// Stand-in for DataFixerUpper: com.mojang.serialization.Codec, with only what com.minovel.aoaplus uses.
package com.mojang.serialization;

public class Codec<T> {
}
