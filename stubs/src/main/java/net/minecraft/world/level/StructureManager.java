// Stand-in for Minecraft: net.minecraft.world.level.StructureManager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

// The structures generated in a level; the stand-in generates none.
public class StructureManager {
    public StructureStart getStructureWithPieceAt(BlockPos pos, TagKey<Structure> structures) {
        return StructureStart.INVALID_START;
    }
}
