// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.placement;

public class RandomSpreadStructurePlacement {
}
