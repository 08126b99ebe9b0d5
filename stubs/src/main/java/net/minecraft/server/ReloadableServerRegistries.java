// Stand-in for Minecraft: net.minecraft.server.ReloadableServerRegistries, the data the server reloads (returned by MinecraftServer.reloadableRegistries).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    private ReloadableServerRegistries() {
    }

    public static class Holder {
        private final Map<ResourceKey<LootTable>, LootTable> loaded = new ConcurrentHashMap<>();

        /** The loot table with this key (registered, or data/<ns>/loot_table/<path>.json on the class path), or the empty table when there is none. */
        public LootTable getLootTable(ResourceKey<LootTable> key) {
            LootTable table = BuiltInRegistries.getOrCreate(Registries.LOOT_TABLE).get(key);
            return table != null ? table : loaded.computeIfAbsent(key, Holder::load);
        }

        private static LootTable load(ResourceKey<LootTable> key) {
            String file = "data/" + key.location().getNamespace() + "/loot_table/" + key.location().getPath() + ".json";
            // Read from the class path on first request, unlike Minecraft, which loads every table
            // from data packs at reload.
            try (InputStream in = Holder.class.getClassLoader().getResourceAsStream(file)) {
                if (in == null) return LootTable.EMPTY;
                // A table that fails to parse throws here, unlike Minecraft, which logs the error
                // at reload and leaves it out.
                LootTable table = LootTable.DIRECT_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
                        .getOrThrow();
                table.setLootTableId(key.location());
                return table;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }
}
