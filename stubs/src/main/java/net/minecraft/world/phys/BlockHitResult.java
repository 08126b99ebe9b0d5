// Stand-in for Minecraft: net.minecraft.world.phys.BlockHitResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

public class BlockHitResult {
}
