// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

// What saving and loading pieces may need.
public record StructurePieceSerializationContext(StructureTemplateManager structureTemplateManager) {
}
