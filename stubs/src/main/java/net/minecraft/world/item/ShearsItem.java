// Stand-in for Minecraft: net.minecraft.world.item.ShearsItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem(Properties properties) {
        super(properties);
    }
}
