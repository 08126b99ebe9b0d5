// Stand-in for Minecraft: net.minecraft.world.item.ArrowItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class ArrowItem extends Item {
    public ArrowItem(Properties properties) {
        super(properties);
    }
}
