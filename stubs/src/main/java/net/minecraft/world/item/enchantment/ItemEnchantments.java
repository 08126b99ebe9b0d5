// Stand-in for Minecraft: net.minecraft.world.item.enchantment.ItemEnchantments, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/** The enchantments on a stack, with their levels. */
public final class ItemEnchantments {
    /**
     * Keeps any level as given; Minecraft's Mutable.set removes levels at or below 0 and caps at
     * 255.
     */
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    private final Map<Enchantment, Integer> levels;

    private ItemEnchantments(Map<Enchantment, Integer> levels) {
        this.levels = levels;
    }

    public int getLevel(Holder<Enchantment> enchantment) {
        return levels.getOrDefault(enchantment.value(), 0);
    }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Enchantment, Integer> copy = new LinkedHashMap<>(levels);
        copy.put(enchantment.value(), level);
        return new ItemEnchantments(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemEnchantments e && levels.equals(e.levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }
}
