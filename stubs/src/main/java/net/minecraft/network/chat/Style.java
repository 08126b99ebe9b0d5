// Stand-in for Minecraft: net.minecraft.network.chat.Style, with only what com.minovel.aoaplus uses.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Colour and bold of a text (unset values are null). */
public final class Style {
    public static final Style EMPTY = new Style(null, null);

    private final Integer color;
    private final Boolean bold;

    private Style(Integer color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public Style withColor(int rgb) {
        return new Style(rgb, bold);
    }

    public Style withBold(Boolean bold) {
        return new Style(color, bold);
    }

    /** A colour format sets the colour, BOLD sets bold. */
    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.BOLD) return withBold(true);
        // Other formats change nothing, unlike Minecraft, where ITALIC and similar set flags and
        // RESET clears all.
        return format.getColor() != null ? withColor(format.getColor()) : this;
    }

    @Override
    public String toString() {
        return "Style{color=" + color + ", bold=" + bold + "}";
    }
}
