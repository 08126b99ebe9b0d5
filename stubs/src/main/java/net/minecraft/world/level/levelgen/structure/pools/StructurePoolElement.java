// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

// One choice of a template pool.
public abstract class StructurePoolElement {
    // The jigsaw blocks of the element at that placement, in random order.
    public abstract List<StructureTemplate.StructureBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager templates, BlockPos pos,
                                                                                      Rotation rotation, RandomSource random);

    public abstract BoundingBox getBoundingBox(StructureTemplateManager templates, BlockPos pos, Rotation rotation);

    public abstract boolean place(StructureTemplateManager templates, WorldGenLevel level, StructureManager structureManager,
                                  ChunkGenerator generator, BlockPos pos, BlockPos pivot, Rotation rotation, BoundingBox box,
                                  RandomSource random, LiquidSettings liquidSettings);

    public int getGroundLevelDelta() {
        return 1;
    }
}
