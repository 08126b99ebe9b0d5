// Stand-in for Minecraft: net.minecraft.world.item.Item, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class Item {

    public static class Properties {
    }

    public static class TooltipContext {
    }
}
