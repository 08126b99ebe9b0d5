// Stand-in for Minecraft: net.minecraft.world.inventory.MerchantMenu, with only what com.minovel.aoaplus uses.
package net.minecraft.world.inventory;

import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu extends AbstractContainerMenu {
    private MerchantOffers offers;
    private boolean canRestock;

    /**
     * Takes the offers directly; Minecraft's menu gets them from a merchant.
     */
    public MerchantMenu(int containerId, MerchantOffers offers) {
        super(containerId);
        this.offers = offers;
    }

    public MerchantOffers getOffers() {
        return offers;
    }

    public boolean canRestock() {
        return canRestock;
    }

    public void setCanRestock(boolean canRestock) {
        this.canRestock = canRestock;
    }
}
