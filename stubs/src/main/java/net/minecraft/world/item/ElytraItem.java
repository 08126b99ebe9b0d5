// Stand-in for Minecraft: net.minecraft.world.item.ElytraItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * No equip-on-use or gliding check, unlike Minecraft's elytra.
 */
public class ElytraItem extends Item {
    public ElytraItem(Properties properties) {
        super(properties);
    }
}
