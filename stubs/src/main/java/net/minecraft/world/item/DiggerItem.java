// Stand-in for Minecraft: net.minecraft.world.item.DiggerItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    private final Tier tier;

    /**
     * Takes no block tag, so unlike Minecraft's DiggerItem it sets no tool component and does not
     * change mining.
     */
    public DiggerItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }
}
