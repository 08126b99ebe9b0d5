// Stand-in for Minecraft: net.minecraft.world.item.alchemy.PotionContents, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.alchemy;

public class PotionContents {
}
