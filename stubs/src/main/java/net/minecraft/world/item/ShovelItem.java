// Stand-in for Minecraft: net.minecraft.world.item.ShovelItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * No path-making or campfire dousing on useOn, unlike Minecraft's shovel.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
