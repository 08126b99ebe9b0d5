// Stand-in for Minecraft: net.minecraft.world.InteractionResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public class InteractionResult {
}
