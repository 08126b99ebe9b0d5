/*
 * Builds the guide list for the client's selected language and caches it, so repeated calls to
 * get() reuse one parse until the language changes or invalidate() runs. get() calls load(), which
 * parses the index and then calls read() once per guide id, trying the selected language before
 * en_us. Guides with no readable or non-empty file in either language are skipped, and categories
 * that end up empty are dropped. A failure in the index or its structure is logged, and the
 * categories built before it are still returned.
 */
package com.minovel.aoaplus.client.guides;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Loads guides from resources: guides/index.json lists the categories and their guide ids, and
 * each guide is a .txt file under guides/<lang>/ (falling back to en_us). The first line of a
 * guide file is its title. Used by {@link GuidesTab}.
 */
public final class Guides {

    /**
     * lines holds the guide text after its title line, so lines.size() is one less than the file's
     * line count.
     */
    public record Guide(String id, String category, String title, List<String> lines) {}

    public record Category(String id, List<Guide> guides) {}

    /** Guides are cached until the language changes or {@link #invalidate()} is called. */
    private static List<Category> cache = null;
    /**
     * Compared with the selected language on every get(), so switching language forces a reload
     * even while a cache exists.
     */
    private static String cacheLang = "";

    public static List<Category> get() {
        Minecraft mc = Minecraft.getInstance();
        String lang = mc.getLanguageManager().getSelected();
        if (cache == null || !lang.equals(cacheLang)) {
            cache = load(mc.getResourceManager(), lang);
            cacheLang = lang;
        }
        return cache;
    }

    /**
     * Only clears the list; the next get() rebuilds it with whatever language is selected then.
     */
    public static void invalidate() {
        cache = null;
    }

    private static List<Category> load(ResourceManager rm, String lang) {
        List<Category> out = new ArrayList<>();
        try {
            Optional<Resource> index = rm.getResource(ResourceLocation.fromNamespaceAndPath("aoaplus", "guides/index.json"));
            // The empty result is cached by get() like any other, so a missing index is not
            // retried until the language changes or invalidate() runs.
            if (index.isEmpty()) return out;
            JsonObject root;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(index.get().open(), StandardCharsets.UTF_8))) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
            JsonArray cats = root.getAsJsonArray("categories");
            for (JsonElement ce : cats) {
                JsonObject c = ce.getAsJsonObject();
                String catId = c.get("id").getAsString();
                List<Guide> guides = new ArrayList<>();
                for (JsonElement ge : c.getAsJsonArray("guides")) {
                    String id = ge.getAsString();
                    List<String> lines = read(rm, lang, id);
                    // Fall back to English if this language has no file for the guide.
                    if (lines == null) lines = read(rm, "en_us", id);
                    // An empty file has no title line, so the guide is skipped rather than failing
                    // on get(0).
                    if (lines == null || lines.isEmpty()) continue;
                    String title = lines.get(0).trim();
                    // The stored lines are a subList view over the list returned by read().
                    guides.add(new Guide(id, catId, title, lines.subList(1, lines.size())));
                }
                if (!guides.isEmpty()) out.add(new Category(catId, guides));
            }
        } catch (Exception e) {
            LogUtils.getLogger().error("[aoaplus] Impossible de charger les guides", e);
        }
        return out;
    }

    /**
     * Returns null when the file is absent or cannot be read, which load() treats as "try en_us
     * next".
     */
    private static List<String> read(ResourceManager rm, String lang, String id) {
        Optional<Resource> res = rm.getResource(ResourceLocation.fromNamespaceAndPath(
                "aoaplus", "guides/" + lang + "/" + id + ".txt"));
        if (res.isEmpty()) return null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(res.get().open(), StandardCharsets.UTF_8))) {
            return r.lines().collect(Collectors.toList());
        } catch (Exception e) {
            return null;
        }
    }

    private Guides() {}
}
