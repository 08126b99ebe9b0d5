// Stand-in for Minecraft: net.minecraft.world.item.enchantment.EnchantmentInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

public class EnchantmentInstance {
}
