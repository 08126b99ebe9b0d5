// Stand-in for Minecraft: net.minecraft.world.item.PickaxeItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class PickaxeItem {
}
