// Stand-in for Minecraft: net.minecraft.world.item.enchantment.Enchantment, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
