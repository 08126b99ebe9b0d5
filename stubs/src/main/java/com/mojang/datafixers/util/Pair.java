// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Pair, with only what com.minovel.aoaplus uses.
package com.mojang.datafixers.util;

public class Pair<T, U> {
}
