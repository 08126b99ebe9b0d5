// Stand-in for Minecraft: net.minecraft.world.item.FishingRodItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Use is inherited, so no bobber is cast as in Minecraft.
 */
public class FishingRodItem extends Item {
    public FishingRodItem(Properties properties) {
        super(properties);
    }
}
