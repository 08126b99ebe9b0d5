// Stand-in for Minecraft: net.minecraft.world.level.portal.DimensionTransition, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.portal;

public class DimensionTransition {
}
