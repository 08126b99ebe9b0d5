// Stand-in for NeoForge: net.neoforged.neoforge.items.ItemHandlerHelper, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ItemHandlerHelper {
    private ItemHandlerHelper() {
    }

    /** Puts the stack into the player's inventory; what does not fit is dropped at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.isEmpty()) return;
        // Unlike NeoForge, this plays no item pickup sound.
        if (!player.getInventory().add(stack) && !stack.isEmpty()) player.drop(stack, false);
    }
}
