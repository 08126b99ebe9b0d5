// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootParams, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

// The level and the values a loot roll reads.
public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    /**
     * Stored but never read here; in Minecraft, getLuck hands it to the roll.
     */
    private final float luck;

    private LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
        this.level = level;
        this.params = Map.copyOf(params);
        this.luck = luck;
    }

    public ServerLevel getLevel() {
        return level;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) {
        return (T) params.get(param);
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public <T> Builder withParameter(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
            if (value == null) params.remove(param);
            else params.put(param, value);
            return this;
        }

        public Builder withLuck(float luck) {
            this.luck = luck;
            return this;
        }

        // Fails when a parameter the set requires is missing.
        public LootParams create(LootContextParamSet set) {
            // Only required parameters are checked; Minecraft's create also throws for a parameter
            // the set does not allow.
            for (LootContextParam<?> p : set.required())
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required loot parameter " + p.name());
            return new LootParams(level, params, luck);
        }
    }
}
