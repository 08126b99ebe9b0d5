// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
}
