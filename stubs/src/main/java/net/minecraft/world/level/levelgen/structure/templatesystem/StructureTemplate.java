// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.jetbrains.annotations.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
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
    private Vec3i size = new Vec3i(0, 0, 0);

    // Reads the game's template NBT (size, palette of Name + Properties, blocks of state + pos + nbt), given as maps and lists.
    @SuppressWarnings("unchecked")
    void load(Map<String, Object> root) throws CommandSyntaxException {
        // Unlike the game's reader, only the single palette key is read and entities are skipped;
        // an unknown block name throws from parseForBlock, where the game yields air.
        List<Object> s = (List<Object>) root.get("size");
        size = new Vec3i((Integer) s.get(0), (Integer) s.get(1), (Integer) s.get(2));
        List<BlockState> palette = new ArrayList<>();
        for (Object o : (List<Object>) root.get("palette")) {
            Map<String, Object> entry = (Map<String, Object>) o;
            StringBuilder state = new StringBuilder((String) entry.get("Name"));
            if (entry.get("Properties") instanceof Map<?, ?> props && !props.isEmpty()) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                props.forEach((k, v) -> j.add(k + "=" + v));
                state.append(j);
            }
            palette.add(BlockStateParser.parseForBlock(BuiltInRegistries.BLOCK.asLookup(), state.toString(), false).blockState());
        }
        for (Object o : (List<Object>) root.get("blocks")) {
            Map<String, Object> b = (Map<String, Object>) o;
            List<Object> p = (List<Object>) b.get("pos");
            blocks.add(new StructureBlockInfo(new BlockPos((Integer) p.get(0), (Integer) p.get(1), (Integer) p.get(2)),
                    palette.get((Integer) b.get("state")), b.get("nbt") instanceof Map<?, ?> nbt ? tag((Map<String, Object>) nbt) : null));
        }
    }

    // The strings, ints and compounds of a block's NBT.
    @SuppressWarnings("unchecked")
    private static CompoundTag tag(Map<String, Object> map) {
        // Only strings, ints and compounds are kept; other NBT types are dropped, which the game
        // keeps.
        CompoundTag tag = new CompoundTag();
        map.forEach((k, v) -> {
            if (v instanceof String str) tag.putString(k, str);
            else if (v instanceof Integer i) tag.putInt(k, i);
            else if (v instanceof Map<?, ?> m) tag.put(k, tag((Map<String, Object>) m));
        });
        return tag;
    }

    // Where a template-relative position lands: mirrored, then rotated about the pivot.
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos) {
        // Turns about the origin, as these settings hold no rotation pivot, unlike the game's.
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
        // Block NBT, random, processors, waterlogging and entities play no part here, unlike the
        // game's placement.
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
