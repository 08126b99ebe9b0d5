// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.Half, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

public class Half {
}
