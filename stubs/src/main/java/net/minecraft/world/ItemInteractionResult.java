// Stand-in for Minecraft: net.minecraft.world.ItemInteractionResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class ItemInteractionResult {
}
