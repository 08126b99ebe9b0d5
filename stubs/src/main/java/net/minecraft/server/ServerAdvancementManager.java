// Stand-in for Minecraft: net.minecraft.server.ServerAdvancementManager, the advancements the server loaded (returned by MinecraftServer.getAdvancements).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

    /** The advancement with this id, or null when none is loaded; data/<ns>/advancement/<path>.json on the class path is loaded on first use. */
    public AdvancementHolder get(ResourceLocation id) {
        return advancements.computeIfAbsent(id, ServerAdvancementManager::load);
    }

    /**
     * Loaded from the class path on first get, unlike Minecraft, which loads every advancement
     * from data packs at reload.
     */
    private static AdvancementHolder load(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json";
        try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Only criterion names and requirements are read, unlike Minecraft, which also parses
            // the parent, display, rewards and each criterion's trigger and conditions.
            Set<String> criteria = json.has("criteria") ? Set.copyOf(json.getAsJsonObject("criteria").keySet()) : Set.of();
            if (!json.has("requirements")) return new AdvancementHolder(id, criteria);
            // "requirements": a list of groups of criterion names; each group is met by any one of its criteria
            List<Set<String>> requirements = new ArrayList<>();
            for (JsonElement group : json.getAsJsonArray("requirements")) {
                Set<String> names = new LinkedHashSet<>();
                group.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
                requirements.add(names);
            }
            return new AdvancementHolder(id, criteria, requirements);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** Adds a loaded advancement (the host loads them from the data). */
    public void add(AdvancementHolder advancement) {
        advancements.put(advancement.id(), advancement);
    }
}
