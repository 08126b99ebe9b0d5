// Stand-in for Minecraft: net.minecraft.util.ColorRGBA, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public record ColorRGBA(int rgba) {
}
