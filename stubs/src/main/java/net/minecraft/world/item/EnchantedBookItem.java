// Stand-in for Minecraft: net.minecraft.world.item.EnchantedBookItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) {
        super(properties);
    }

    /** A book storing the enchantment at its level. */
    public static ItemStack createForEnchantment(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY.with(instance.enchantment, instance.level));
        return book;
    }
}
