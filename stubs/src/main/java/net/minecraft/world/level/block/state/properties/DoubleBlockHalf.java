// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.DoubleBlockHalf, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

public class DoubleBlockHalf {
}
