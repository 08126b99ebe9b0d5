// Stand-in for Minecraft: net.minecraft.world.RandomizableContainer, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootTable;

public interface RandomizableContainer {
    void setLootTable(ResourceKey<LootTable> lootTable, long seed);

    // Sets the loot table of the container block entity at pos, if there is one.
    static void setBlockEntityLootTable(BlockGetter level, RandomSource random, BlockPos pos, ResourceKey<LootTable> lootTable) {
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof RandomizableContainer container) {
            container.setLootTable(lootTable, random.nextLong());
        }
    }
}
