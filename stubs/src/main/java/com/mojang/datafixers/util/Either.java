// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Either, with only what com.minovel.aoaplus uses.
package com.mojang.datafixers.util;

public class Either<T, U> {
}
