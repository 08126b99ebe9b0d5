// Stand-in for Minecraft: net.minecraft.world.item.alchemy.Potions, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.alchemy;

public class Potions {
}
