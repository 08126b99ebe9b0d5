// Stand-in for Minecraft: net.minecraft.util.Mth, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public class Mth {
}
