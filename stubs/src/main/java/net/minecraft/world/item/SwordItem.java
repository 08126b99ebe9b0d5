// Stand-in for Minecraft: net.minecraft.world.item.SwordItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Only holds the tier: unlike Minecraft's sword, no cobweb tool rule and no durability loss on
 * hit.
 */
public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }
}
