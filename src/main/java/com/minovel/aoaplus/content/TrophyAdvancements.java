/*
 * Awards advancement criteria to players carrying original trophies. `init` loads a JSON table
 * from the classpath into MAP and registers a player tick listener. On every 40th tick of each
 * server player, every inventory slot is checked: a stack's item id and stored entity id form the
 * key looked up in MAP. Each target found is awarded unless its advancement is unknown to the
 * server or already done.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.tslat.aoa3.common.registration.item.AoADataComponents;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;

/**
 * Accorde les critères d'avancements liés aux trophées d'origine présents dans l'inventaire du joueur,
 * vérifié toutes les 40 ticks. Les correspondances (item|entité → avancement, critère) sont lues depuis
 * /aoaplus_trophy_advancements.json.
 */
public final class TrophyAdvancements {
    private record Target(ResourceLocation advancement, String criterion) {}
    /**
     * Key is "itemId|entityId", with a list so one trophy can grant several criteria; filled only
     * by `load`.
     */
    private static final Map<String, List<Target>> MAP = new HashMap<>();

    private static void load() {
        try (InputStream in = TrophyAdvancements.class.getResourceAsStream("/aoaplus_trophy_advancements.json")) {
            // A missing resource leaves the table empty without logging.
            if (in == null) return;
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                // Each element needs item, entity, advancement and criterion; a missing field
                // throws, and entries added before the failure are kept.
                MAP.computeIfAbsent(o.get("item").getAsString() + "|" + o.get("entity").getAsString(), k -> new ArrayList<>())
                        .add(new Target(ResourceLocation.parse(o.get("advancement").getAsString()), o.get("criterion").getAsString()));
            }
        } catch (Exception ex) {
            AoAPlus.LOGGER.error("Table des progrès de trophées illisible", ex);
        }
    }

    private static void onTick(PlayerTickEvent.Post ev) {
        // Client-side players are skipped, and the tick-count modulo spreads checks per player.
        if (!(ev.getEntity() instanceof ServerPlayer player) || player.tickCount % 40 != 0) return;
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) check(player, inv.getItem(i));
    }

    private static void check(ServerPlayer player, ItemStack stack) {
        if (stack.isEmpty()) return;
        TrophyBlock.TrophyData data = stack.get(AoADataComponents.TROPHY_DATA);
        // Only stacks whose trophy data marks them original can match.
        if (data == null || !data.isOriginalTrophy()) return;
        // The registry key prints as "namespace:path", so JSON item values must use that form.
        List<Target> targets = MAP.get(BuiltInRegistries.ITEM.getKey(stack.getItem()) + "|" + data.entityData().getString("id"));
        if (targets == null) return;
        for (Target t : targets) {
            AdvancementHolder holder = player.server.getAdvancements().get(t.advancement());
            // A null holder means the advancement id is not loaded on this server.
            if (holder != null && !player.getAdvancements().getOrStartProgress(holder).isDone()) {
                player.getAdvancements().award(holder, t.criterion());
            }
        }
    }

    public static void init() {
        // Loads the table before registering the listener, so the first tick sees a filled map.
        load();
        NeoForge.EVENT_BUS.addListener(TrophyAdvancements::onTick);
    }

    private TrophyAdvancements() {}
}
