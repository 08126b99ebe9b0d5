// Stand-in for Minecraft: net.minecraft.ChatFormatting, with only what com.minovel.aoaplus uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN(0x00AA00),
    DARK_RED(0xAA0000),
    GOLD(0xFFAA00),
    GRAY(0xAAAAAA),
    GREEN(0x55FF55),
    AQUA(0x55FFFF),
    DARK_AQUA(0x00AAAA),
    RED(0xFF5555),
    LIGHT_PURPLE(0xFF55FF),
    YELLOW(0xFFFF55),
    BOLD(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    /** The RGB colour, or null for a non-colour format. */
    public Integer getColor() {
        return color;
    }
}
