// Stand-in for the host mod: net.tslat.aoa3.util.InventoryUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class InventoryUtil {
    // Into the inventory, or dropped at the player's feet when it doesn't fit.
    public static void giveItemTo(ServerPlayer player, ItemStack stack) {
        ItemHandlerHelper.giveItemToPlayer(player, stack);
    }
}
