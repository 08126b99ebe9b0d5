// Stand-in for Minecraft: net.minecraft.Util, with only what com.minovel.aoaplus uses.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    private Util() {
    }

    /** Gives the object to the initializer, then returns it. */
    public static <T> T make(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}
