// Stand-in for Minecraft: net.minecraft.world.item.PickaxeItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
