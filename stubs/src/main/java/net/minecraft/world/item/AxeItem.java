// Stand-in for Minecraft: net.minecraft.world.item.AxeItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
