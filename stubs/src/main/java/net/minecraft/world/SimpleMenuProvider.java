// Stand-in for Minecraft: net.minecraft.world.SimpleMenuProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class SimpleMenuProvider {
}
