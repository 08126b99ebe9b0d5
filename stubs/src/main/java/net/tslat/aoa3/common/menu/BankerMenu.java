// Stand-in for the host mod: net.tslat.aoa3.common.menu.BankerMenu, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

// The bank screen's menu for one banker (its coin exchange slots are not rebuilt).
public class BankerMenu extends AbstractContainerMenu {
    private final AoABanker banker;

    public BankerMenu(int containerId, Inventory playerInventory, AoABanker banker) {
        super(containerId);
        this.banker = banker;
    }

    public AoABanker getBanker() {
        return banker;
    }
}
