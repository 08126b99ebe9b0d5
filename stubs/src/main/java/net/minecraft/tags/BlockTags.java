// Stand-in for Minecraft: net.minecraft.tags.BlockTags, with only what com.minovel.aoaplus uses.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> LEAVES = create("leaves");
    public static final TagKey<Block> LOGS = create("logs");
    public static final TagKey<Block> DIRT = create("dirt");
    public static final TagKey<Block> FLOWERS = create("flowers");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");

    private BlockTags() {
    }

    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
    }
}
