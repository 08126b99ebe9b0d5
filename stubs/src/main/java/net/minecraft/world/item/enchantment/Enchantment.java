// Stand-in for Minecraft: net.minecraft.world.item.enchantment.Enchantment, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** An enchantment's name and highest level. */
public class Enchantment {
    private final Component description;
    private final int maxLevel;

    public Enchantment(Component description, int maxLevel) {
        this.description = description;
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    /** The name, followed by the level unless the enchantment has only one level. */
    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        // No colour here; Minecraft greys the name, or reddens it for curses.
        MutableComponent name = Component.empty().append(enchantment.value().description);
        if (level != 1 || enchantment.value().getMaxLevel() != 1) {
            name.append(Component.literal(" ")).append(Component.translatable("enchantment.level." + level));
        }
        return name;
    }
}
