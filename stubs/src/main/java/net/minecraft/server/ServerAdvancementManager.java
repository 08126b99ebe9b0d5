// Stand-in for Minecraft: net.minecraft.server.ServerAdvancementManager, the advancements the server loaded (returned by MinecraftServer.getAdvancements).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

    /** The advancement with this id, or null when none is loaded. */
    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }

    /** Adds a loaded advancement (the host loads them from the data). */
    public void add(AdvancementHolder advancement) {
        advancements.put(advancement.id(), advancement);
    }
}
