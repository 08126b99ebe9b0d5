// Stand-in for Minecraft: net.minecraft.world.item.trading.ItemCost, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** What a trade asks for: an item and a count. */
public record ItemCost(Item item, int count) {
    public ItemCost(ItemLike item, int count) {
        this(item.asItem(), count);
    }

    public ItemCost(ItemLike item) {
        this(item.asItem(), 1);
    }

    /**
     * No component predicate here, unlike Minecraft's ItemCost.
     */
    public ItemStack itemStack() {
        return new ItemStack(item, count);
    }
}
