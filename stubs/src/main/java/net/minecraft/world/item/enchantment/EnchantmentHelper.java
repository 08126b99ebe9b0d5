// Stand-in for Minecraft: net.minecraft.world.item.enchantment.EnchantmentHelper, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
