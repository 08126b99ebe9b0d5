// Stand-in for Minecraft: net.minecraft.world.item.context.BlockPlaceContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
