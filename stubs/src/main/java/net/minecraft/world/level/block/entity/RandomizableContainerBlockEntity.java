// Stand-in for Minecraft: net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

// A container (chest, barrel) whose contents are rolled from a loot table when first opened.
public class RandomizableContainerBlockEntity extends BlockEntity implements RandomizableContainer {
    @Nullable
    private ResourceKey<LootTable> lootTable;
    private long lootTableSeed;

    public RandomizableContainerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Nullable
    public ResourceKey<LootTable> getLootTable() {
        return lootTable;
    }

    @Override
    public void setLootTable(@Nullable ResourceKey<LootTable> lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }
}
