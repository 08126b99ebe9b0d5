// Stand-in for Minecraft: net.minecraft.world.item.ShieldItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }
}
