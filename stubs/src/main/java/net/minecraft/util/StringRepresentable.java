// Stand-in for Minecraft: net.minecraft.util.StringRepresentable, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public interface StringRepresentable {
}
