// Stand-in for Minecraft: net.minecraft.core.HolderLookup, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class HolderLookup {

    public static class Provider {
    }
}
