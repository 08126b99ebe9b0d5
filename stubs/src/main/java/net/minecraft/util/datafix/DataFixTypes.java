// Stand-in for Minecraft: net.minecraft.util.datafix.DataFixTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.util.datafix;

// The kinds of saved data that data fixers upgrade (the stand-in upgrades none).
public enum DataFixTypes {
}
