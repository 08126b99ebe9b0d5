// Stand-in for Minecraft: net.minecraft.world.level.ItemLike, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class ItemLike {
}
