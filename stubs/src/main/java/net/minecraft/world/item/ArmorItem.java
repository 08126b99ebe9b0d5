// Stand-in for Minecraft: net.minecraft.world.item.ArmorItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class ArmorItem {

    public static class Type {
    }
}
