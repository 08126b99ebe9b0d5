// Stand-in for Minecraft: net.minecraft.core.Holder, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class Holder<T> {

    public static class Reference<T> {
    }
}
