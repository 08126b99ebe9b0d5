// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.mojang.datafixers.util.Either;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

// A pool choice made of one template, named by id (left) or held directly (right); placed, its jigsaw blocks become
// their final state.
public class SinglePoolElement extends StructurePoolElement {
    protected final Either<ResourceLocation, StructureTemplate> template;

    public SinglePoolElement(Either<ResourceLocation, StructureTemplate> template) {
        this.template = template;
    }

    private StructureTemplate template(StructureTemplateManager templates) {
        return template.map(templates::getOrCreate, t -> t);
    }

    @Override
    public List<StructureTemplate.StructureBlockInfo> getShuffledJigsawBlocks(StructureTemplateManager templates, BlockPos pos,
                                                                             Rotation rotation, RandomSource random) {
        List<StructureTemplate.StructureBlockInfo> out = new ArrayList<>(template(templates)
                .filterBlocks(pos, new StructurePlaceSettings().setRotation(rotation), Blocks.JIGSAW, true));
        // Only shuffled in this stub, with a java.util.Random seeded from one draw; Minecraft
        // shuffles with the RandomSource itself and then sorts the blocks by selection priority.
        Collections.shuffle(out, new Random(random.nextLong()));
        return out;
    }

    @Override
    public BoundingBox getBoundingBox(StructureTemplateManager templates, BlockPos pos, Rotation rotation) {
        return template(templates).getBoundingBox(new StructurePlaceSettings().setRotation(rotation), pos);
    }

    @Override
    public boolean place(StructureTemplateManager templates, WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                         BlockPos pos, BlockPos pivot, Rotation rotation, BoundingBox box, RandomSource random, LiquidSettings liquidSettings) {
        // No processor list is applied in this stub; Minecraft adds the element's processors to
        // these settings, and its jigsaw replacement processor sets the final states during
        // placement.
        StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(rotation);
        if (!template(templates).placeInWorld(level, pos, pivot, settings, random, 18)) return false;
        // Each jigsaw block then becomes its final_state (air when it names none).
        for (StructureTemplate.StructureBlockInfo info : template(templates).filterBlocks(pos, settings, Blocks.JIGSAW, false)) {
            String state = info.nbt() != null && info.nbt().contains("final_state") ? info.nbt().getString("final_state") : "minecraft:air";
            try {
                level.setBlock(StructureTemplate.calculateRelativePosition(settings, info.pos().offset(pos.subtract(pivot))).offset(pivot),
                        net.minecraft.commands.arguments.blocks.BlockStateParser.parseForBlock(net.minecraft.core.registries.BuiltInRegistries.BLOCK.asLookup(), state, false).blockState(), 18);
            } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
                throw new IllegalArgumentException("Invalid final_state " + state, e);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Single[" + template + "]";
    }
}
