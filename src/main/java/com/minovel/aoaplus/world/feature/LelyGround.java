package com.minovel.aoaplus.world.feature;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

/** Shared terrain recognition and surface lookup. */
public final class LelyGround {
    private LelyGround() {}

    /** Block ids that count as ground. */
    public static final Set<String> TERRAIN = Set.of(
            "aoa3:lelyetian_grass", "aoaplus:rust_moss_block",
            "aoa3:lelyetian_stone", "aoaplus:lelyetian_gravel",
            "aoaplus:ochre_clay", "aoaplus:rust_clay", "aoaplus:cream_clay",
            "aoaplus:mossy_lelyetian_stone", "aoaplus:lelyetian_cobblestone",
            "aoaplus:pearl_frost", "aoaplus:frosted_lelyetian_grass", "minecraft:dirt");

    public static boolean terrain(WorldGenLevel level, BlockPos pos) {
        // Matching is by full registry id, namespace included.
        return TERRAIN.contains(BuiltInRegistries.BLOCK.getKey(
                level.getBlockState(pos).getBlock()).toString());
    }

    /** Scans down from the higher of the two surface heightmaps (at most 70
     *  blocks) for the first terrain block and returns the y above it, or -1
     *  when none is found. */
    public static int ground(WorldGenLevel level, int x, int z) {
        // Taking the higher of the worldgen and live heightmaps starts the scan above whichever
        // surface is more recent.
        int top = Math.max(
                level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z),
                level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z));
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        // At most 70 cells are tested; the min build height itself is never tested.
        for (int y = top; y > Math.max(level.getMinBuildHeight(), top - 70); y--) {
            if (TERRAIN.contains(BuiltInRegistries.BLOCK.getKey(
                    level.getBlockState(p.set(x, y, z)).getBlock()).toString())) {
                // The result is the first cell above the terrain block. Grass at 64 returns 65.
                return y + 1;
            }
        }
        return -1;
    }
}
