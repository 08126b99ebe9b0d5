// Stand-in for Minecraft: net.minecraft.Util, with only what com.minovel.aoaplus uses.
package net.minecraft;

public class Util {
}
