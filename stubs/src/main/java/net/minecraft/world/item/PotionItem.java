// Stand-in for Minecraft: net.minecraft.world.item.PotionItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Not drinkable here, with no use duration or effects, unlike Minecraft's potion.
 */
public class PotionItem extends Item {
    public PotionItem(Properties properties) {
        super(properties);
    }
}
