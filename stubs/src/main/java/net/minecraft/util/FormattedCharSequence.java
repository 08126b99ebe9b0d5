// Stand-in for Minecraft: net.minecraft.util.FormattedCharSequence, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

// A line of styled text ready to draw.
public interface FormattedCharSequence {
}
