// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

// One loot roll in progress: its parameters and random.
public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    public LootContext(LootParams params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    public LootParams getParams() {
        return params;
    }

    public RandomSource getRandom() {
        return random;
    }
}
