// Stand-in for Minecraft: net.minecraft.world.level.block.grower.TreeGrower, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.grower;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

// Names the tree features a sapling grows into.
public final class TreeGrower {
    private final String name;
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree;
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers;

    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                      Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.name = name;
        this.megaTree = megaTree;
        this.tree = tree;
        this.flowers = flowers;
    }

    // Replaces the sapling with the tree feature; the sapling comes back when the feature fails.
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        // Only the plain tree is grown here. Minecraft first tries the mega tree on a 2x2 of
        // saplings and picks the flowers variant near flowers.
        if (tree.isEmpty()) return false;
        Optional<? extends Holder<ConfiguredFeature<?, ?>>> holder = level.registryAccess()
                .registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(tree.get());
        if (holder.isEmpty()) return false;
        BlockState replaced = level.getFluidState(pos).createLegacyBlock();
        level.setBlock(pos, replaced, 4);
        if (holder.get().value().place(level, generator, random, pos)) return true;
        level.setBlock(pos, state, 4);
        return false;
    }
}
