// Stand-in for Minecraft: net.minecraft.world.level.levelgen.placement.PlacementModifier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.placement;

public class PlacementModifier {
}
