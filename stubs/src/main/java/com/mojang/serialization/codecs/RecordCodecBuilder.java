// Stand-in for DataFixerUpper: com.mojang.serialization.codecs.RecordCodecBuilder, with only what com.minovel.aoaplus uses.
package com.mojang.serialization.codecs;

public class RecordCodecBuilder {
}
