// Stand-in for Minecraft: net.minecraft.server.ReloadableServerRegistries, the data the server reloads (returned by MinecraftServer.reloadableRegistries).
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    private ReloadableServerRegistries() {
    }

    public static class Holder {
        /** The loot table with this key, or the empty table when there is none. */
        public LootTable getLootTable(ResourceKey<LootTable> key) {
            LootTable table = BuiltInRegistries.getOrCreate(Registries.LOOT_TABLE).get(key);
            return table != null ? table : LootTable.EMPTY;
        }
    }
}
