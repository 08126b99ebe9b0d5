// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.StructureStart, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
}
