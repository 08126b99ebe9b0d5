// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;

// Lays out a jigsaw structure. The stand-in places the start element only (no child pieces are attached).
public class JigsawPlacement {
    public static Optional<Structure.GenerationStub> addPieces(Structure.GenerationContext context, Holder<StructureTemplatePool> startPool,
                                                             Optional<ResourceLocation> startJigsawName, int maxDepth, BlockPos startPos,
                                                             boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap,
                                                             int maxDistanceFromCenter, PoolAliasLookup aliasLookup,
                                                             DimensionPadding dimensionPadding, LiquidSettings liquidSettings) {
        // The element is drawn before the rotation in this stub; Minecraft draws the rotation
        // first, so the same random gives other picks.
        StructurePoolElement element = startPool.value().getRandomTemplate(context.random());
        if (element == EmptyPoolElement.INSTANCE) return Optional.empty();
        Rotation rotation = Rotation.getRandom(context.random());
        int y = startPos.getY();
        if (projectStartToHeightmap.isPresent()) {
            y += context.chunkGenerator().getFirstFreeHeight(startPos.getX(), startPos.getZ(), projectStartToHeightmap.get(),
                    context.heightAccessor(), context.randomState());
        }
        // startJigsawName and the ground level delta do not shift the piece in this stub;
        // Minecraft moves it so the named jigsaw sits at the start and its floor meets the height
        // found.
        BlockPos pos = new BlockPos(startPos.getX(), y, startPos.getZ());
        BoundingBox box = element.getBoundingBox(context.structureTemplateManager(), pos, rotation);
        PoolElementStructurePiece piece = new PoolElementStructurePiece(context.structureTemplateManager(), element, pos,
                element.getGroundLevelDelta(), rotation, box, liquidSettings);
        return Optional.of(new Structure.GenerationStub(pos, builder -> builder.addPiece(piece)));
    }
}
