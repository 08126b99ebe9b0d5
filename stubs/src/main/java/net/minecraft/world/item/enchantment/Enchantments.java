// Stand-in for Minecraft: net.minecraft.world.item.enchantment.Enchantments, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

public class Enchantments {
}
