// Stand-in for Minecraft: net.minecraft.core.Registry, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

public class Registry<T> {
}
