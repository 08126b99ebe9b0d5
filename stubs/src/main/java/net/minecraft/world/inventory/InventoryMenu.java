// Stand-in for Minecraft: net.minecraft.world.inventory.InventoryMenu, with only what com.minovel.aoaplus uses.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

/**
 * No slots or 2x2 crafting grid here.
 */
public class InventoryMenu extends AbstractContainerMenu {
    private final Inventory inventory;

    public InventoryMenu(Inventory inventory) {
        super(0);
        this.inventory = inventory;
    }
}
