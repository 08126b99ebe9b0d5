// Stand-in for NeoForge: net.neoforged.neoforge.common.loot.LootModifierManager. Reads the global loot modifiers of the
// data on the class path (data/neoforge/loot_modifiers/global_loot_modifiers.json names them, in order; each is
// data/<ns>/loot_modifiers/<path>.json with its "type"), and applies them to every loot roll.
package net.neoforged.neoforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public final class LootModifierManager {
    /** The modifier types by id (NeoForge's registry of loot modifier serializers), filled by the mods. */
    public static final Map<ResourceLocation, MapCodec<? extends IGlobalLootModifier>> SERIALIZERS = new LinkedHashMap<>();
    private static List<IGlobalLootModifier> modifiers;

    private LootModifierManager() {
    }

    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        // The list is loaded once and kept for the life of the process, whereas NeoForge reloads
        // the modifiers from the data packs on each data reload.
        if (modifiers == null) modifiers = load();
        return modifiers;
    }

    public static ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : getAllLootMods()) loot = modifier.apply(loot, context);
        return loot;
    }

    private static List<IGlobalLootModifier> load() {
        List<ResourceLocation> ids = new ArrayList<>();
        try {
            Enumeration<URL> lists = LootModifierManager.class.getClassLoader().getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json");
            for (URL url : Collections.list(lists)) {
                JsonObject list = read(url.openStream()).getAsJsonObject();
                if (list.has("replace") && list.get("replace").getAsBoolean()) ids.clear();
                for (JsonElement e : list.getAsJsonArray("entries")) {
                    ResourceLocation id = ResourceLocation.parse(e.getAsString());
                    if (!ids.contains(id)) ids.add(id);
                }
            }
            List<IGlobalLootModifier> out = new ArrayList<>();
            for (ResourceLocation id : ids) {
                String file = "data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json";
                InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(file);
                // A missing file, an unknown type or a decode error throws and fails the whole
                // load here, whereas NeoForge logs a warning and skips only that modifier.
                if (in == null) throw new IllegalStateException("Missing loot modifier " + file);
                JsonObject json = read(in).getAsJsonObject();
                MapCodec<? extends IGlobalLootModifier> codec = SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
                if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type") + " in " + file);
                Map<String, JsonElement> fields = new LinkedHashMap<>(json.asMap());
                out.add(codec.decode(JsonOps.INSTANCE, fields).getOrThrow());
            }
            return List.copyOf(out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the loot modifiers", e);
        }
    }

    private static JsonElement read(InputStream in) throws IOException {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }
}
