// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

// One loot roll in progress: its parameters, random and the id of the table rolled.
public class LootContext {
    private final LootParams params;
    private final RandomSource random;
    @Nullable private final ResourceLocation queriedLootTableId;

    /**
     * The constructor is public here; Minecraft builds a LootContext through its Builder.
     */
    public LootContext(LootParams params, RandomSource random, @Nullable ResourceLocation queriedLootTableId) {
        this.params = params;
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
    }

    /** The id of the table being rolled (null for a table not loaded by id). */
    @Nullable
    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public LootParams getParams() {
        return params;
    }

    public RandomSource getRandom() {
        return random;
    }
}
