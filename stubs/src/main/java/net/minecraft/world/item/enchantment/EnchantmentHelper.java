// Stand-in for Minecraft: net.minecraft.world.item.enchantment.EnchantmentHelper, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }

    /** The highest level on anything the entity wears or holds. */
    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        int best = 0;
        // Checks every slot; Minecraft checks only the slots the enchantment's definition lists.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            best = Math.max(best, getItemEnchantmentLevel(enchantment, entity.getItemBySlot(slot)));
        }
        return best;
    }
}
