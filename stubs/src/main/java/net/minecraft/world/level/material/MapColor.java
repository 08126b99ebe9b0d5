// Stand-in for Minecraft: net.minecraft.world.level.material.MapColor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

// The colour a block shows on maps (plain RGB values).
public record MapColor(int col) {
    /**
     * A record holding only the colour; Minecraft's MapColor also carries an id, the index that
     * maps store, and defines many more colours.
     */
    public static final MapColor NONE = new MapColor(0x000000);
    public static final MapColor PLANT = new MapColor(0x007C00);
    public static final MapColor WOOD = new MapColor(0x8F7748);
    public static final MapColor STONE = new MapColor(0x707070);
    public static final MapColor SAND = new MapColor(0xF7E9A3);
    public static final MapColor METAL = new MapColor(0xA7A7A7);
    public static final MapColor QUARTZ = new MapColor(0xFFFCF5);
    public static final MapColor GOLD = new MapColor(0xFAEE4D);
    public static final MapColor COLOR_ORANGE = new MapColor(0xD87F33);
    public static final MapColor COLOR_YELLOW = new MapColor(0xE5E533);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(0x6699D8);
    public static final MapColor COLOR_GRAY = new MapColor(0x4C4C4C);
    public static final MapColor COLOR_LIGHT_GRAY = new MapColor(0x999999);
    public static final MapColor COLOR_RED = new MapColor(0x993333);
    public static final MapColor COLOR_BLACK = new MapColor(0x191919);
    public static final MapColor TERRACOTTA_WHITE = new MapColor(0xD1B1A1);
    public static final MapColor TERRACOTTA_ORANGE = new MapColor(0x9F5224);
    public static final MapColor TERRACOTTA_BROWN = new MapColor(0x4C3223);
    public static final MapColor TERRACOTTA_RED = new MapColor(0x8E3C2E);
}
