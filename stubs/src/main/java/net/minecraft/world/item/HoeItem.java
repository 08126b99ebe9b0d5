// Stand-in for Minecraft: net.minecraft.world.item.HoeItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * No tilling on useOn, unlike Minecraft's hoe.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
