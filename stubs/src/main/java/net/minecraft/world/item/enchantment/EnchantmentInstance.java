// Stand-in for Minecraft: net.minecraft.world.item.enchantment.EnchantmentInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

public class EnchantmentInstance {
    public final Holder<Enchantment> enchantment;
    public final int level;

    public EnchantmentInstance(Holder<Enchantment> enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
