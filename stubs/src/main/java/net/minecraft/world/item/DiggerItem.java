// Stand-in for Minecraft: net.minecraft.world.item.DiggerItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class DiggerItem {
}
