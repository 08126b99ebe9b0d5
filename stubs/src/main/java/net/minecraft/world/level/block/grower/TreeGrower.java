// Stand-in for Minecraft: net.minecraft.world.level.block.grower.TreeGrower, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.grower;

public class TreeGrower {
}
