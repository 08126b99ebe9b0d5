// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

// A saved box of blocks, with positions relative to its corner.
public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private final Vec3i size = new Vec3i(0, 0, 0);

    // Where a template-relative position lands: mirrored, then rotated about the pivot.
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos) {
        int x = pos.getX(), z = pos.getZ();
        if (settings.getMirror() == Mirror.LEFT_RIGHT) z = -z;
        else if (settings.getMirror() == Mirror.FRONT_BACK) x = -x;
        return new BlockPos(x, pos.getY(), z).rotate(settings.getRotation());
    }

    public BoundingBox getBoundingBox(StructurePlaceSettings settings, BlockPos pos) {
        BlockPos a = calculateRelativePosition(settings, BlockPos.ZERO);
        BlockPos b = calculateRelativePosition(settings, new BlockPos(Math.max(0, size.getX() - 1), Math.max(0, size.getY() - 1), Math.max(0, size.getZ() - 1)));
        return new BoundingBox(pos.getX() + a.getX(), pos.getY() + a.getY(), pos.getZ() + a.getZ(),
                pos.getX() + b.getX(), pos.getY() + b.getY(), pos.getZ() + b.getZ());
    }

    // The template's blocks of one kind, at their world positions for that placement.
    public List<StructureBlockInfo> filterBlocks(BlockPos pos, StructurePlaceSettings settings, Block block, boolean relative) {
        List<StructureBlockInfo> out = new ArrayList<>();
        for (StructureBlockInfo info : blocks) {
            if (!info.state().is(block)) continue;
            out.add(new StructureBlockInfo(relative ? calculateRelativePosition(settings, info.pos()).offset(pos) : info.pos(), info.state(), info.nbt()));
        }
        return out;
    }

    // Sets every template block at its transformed position; the pivot is where rotation turns about.
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
                                RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        for (StructureBlockInfo info : blocks) {
            BlockPos rel = calculateRelativePosition(settings, info.pos().offset(pos.subtract(pivot))).offset(pivot);
            level.setBlock(rel, info.state(), flags);
        }
        return true;
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state, @Nullable CompoundTag nbt) {
    }
}
