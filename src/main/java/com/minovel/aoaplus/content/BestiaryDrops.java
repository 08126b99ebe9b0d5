/*
 * Estimates on the server what a creature drops by running its real loot table many times with a
 * fake player as the killer, and sends the result to the client that asked. A client Request names
 * an entity type. The handler runs compute on the server thread, which either reads the per-type
 * cache or rolls the table twice, first bare-handed and then with a Looting III diamond sword, and
 * answers with a Response of at most MAX_ENTRIES entries. The cache is shared by all requests and
 * is emptied on every data reload.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.client.BestiaryDropsClient;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Calcul SERVEUR du butin d'une créature pour le Bestiaire. On relance la vraie loot table, à la
 * demande du client, avec un joueur fantôme comme tueur.
 *
 * Les chances sont ESTIMÉES par échantillonnage de la vraie table, en deux passes : sans arme,
 * puis à l'épée en diamant + Butin III, qui ne sert qu'à la quantité maximale avec looting.
 */
public final class BestiaryDrops {
    /**
     * Chance is occurrences divided by ROLLS, so an item seen in 500 of 2000 rolls gets 0.25, with
     * a resolution of 1/2000.
     */
    public static final int ROLLS = 2000;
    /**
     * The looting pass only feeds maxLooting, so it uses fewer rolls.
     */
    public static final int ROLLS_L3 = 1000;
    /**
     * Also bounds the list codec of Response, which rejects longer lists, so compute truncates to
     * stay within it.
     */
    public static final int MAX_ENTRIES = 24; // taille maximale de la liste envoyée au client

    /**
     * @param maxLooting quantité maximale observée à l'épée en diamant + Butin III (au moins {@code max}).
     */
    public record Entry(ItemStack stack, float chance, int min, int max, int maxLooting) {
        /**
         * The field order here is the wire order, and both sides decode it the same way.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Entry> CODEC = StreamCodec.composite(
                ItemStack.STREAM_CODEC, Entry::stack,
                ByteBufCodecs.FLOAT, Entry::chance,
                ByteBufCodecs.VAR_INT, Entry::min,
                ByteBufCodecs.VAR_INT, Entry::max,
                ByteBufCodecs.VAR_INT, Entry::maxLooting,
                Entry::new);
    }

    public record Request(ResourceLocation entity) implements CustomPacketPayload {
        public static final Type<Request> TYPE = new Type<>(AoAPlus.id("bestiary_drops_request"));
        public static final StreamCodec<ByteBuf, Request> CODEC =
                ResourceLocation.STREAM_CODEC.map(Request::new, Request::entity);
        @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
    }

    public record Response(ResourceLocation entity, List<Entry> drops) implements CustomPacketPayload {
        public static final Type<Response> TYPE = new Type<>(AoAPlus.id("bestiary_drops"));
        public static final StreamCodec<RegistryFriendlyByteBuf, Response> CODEC = StreamCodec.composite(
                ResourceLocation.STREAM_CODEC, Response::entity,
                Entry.CODEC.apply(ByteBufCodecs.list(MAX_ENTRIES)), Response::drops,
                Response::new);
        @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
    }

    /** Cache serveur par type d'entité ; vidé quand les données sont rechargées. */
    private static final Map<EntityType<?>, List<Entry>> CACHE = new ConcurrentHashMap<>();

    private BestiaryDrops() {}

    /**
     * Returns the cached list for the type or computes and caches a new one. An empty list is
     * cached for non-living types, for empty tables and for failed computations, and it stays
     * until the next reload.
     */
    public static List<Entry> compute(ServerLevel level, EntityType<?> type) {
        List<Entry> cached = CACHE.get(type);
        if (cached != null) return cached;
        List<Entry> out = List.of();
        Entity e = null;
        FakePlayer killer = FakePlayerFactory.getMinecraft(level);
        // The fake player is shared per level, so its main-hand item is copied here and put back
        // in finally, whatever the outcome.
        ItemStack previous = killer.getMainHandItem().copy();
        try {
            // The entity is created but never added to the level; it only serves as loot context
            // and is discarded in finally.
            e = type.create(level);
            if (e instanceof LivingEntity living) {
                // Victim and killer are placed one block apart just above the bottom of the world,
                // and each roll uses the victim's position as ORIGIN.
                living.moveTo(0.5, level.getMinBuildHeight() + 1, 0.5);
                killer.moveTo(1.5, level.getMinBuildHeight() + 1, 0.5);
                ResourceKey<LootTable> key = living.getLootTable();
                LootTable table = level.getServer().reloadableRegistries().getLootTable(key);
                // Mobs without a loot table give no entries.
                if (table != LootTable.EMPTY) {
                    // Empties the hand so the first pass runs with no weapon and no Looting.
                    killer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                    Map<Item, int[]> base = roll(level, table, living, killer, ROLLS);
                    ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
                    sword.enchant(level.registryAccess()
                            .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 3);
                    killer.setItemInHand(InteractionHand.MAIN_HAND, sword);
                    Map<Item, int[]> looting = roll(level, table, living, killer, ROLLS_L3);
                    List<Entry> list = new ArrayList<>();
                    // Only items seen in the bare-handed pass are listed, so an item that drops
                    // only with Looting is left out.
                    for (var it : base.entrySet()) {
                        int[] s = it.getValue();
                        int[] l = looting.get(it.getKey());
                        // Stacks are rebuilt from the item alone with a count of 1. min and max
                        // come from the base pass, and maxLooting is never below max: a base max
                        // of 2 and a looting max of 5 give 5, while an item absent from the
                        // looting pass keeps 2.
                        list.add(new Entry(new ItemStack(it.getKey()), s[0] / (float) ROLLS,
                                s[1], s[2], Math.max(s[2], l == null ? 0 : l[2])));
                    }
                    // Les plus probables d'abord ; égalité → ordre stable par id.
                    list.sort(Comparator.<Entry>comparingDouble(en -> -en.chance())
                            .thenComparing(en -> BuiltInRegistries.ITEM.getKey(en.stack().getItem()).toString()));
                    // Truncation happens after sorting, so the items cut are the least likely
                    // ones.
                    out = list.size() > MAX_ENTRIES
                            ? List.copyOf(list.subList(0, MAX_ENTRIES))
                            : List.copyOf(list);
                }
            }
        } catch (Throwable t) {
            // Any failure, including a pass with too many failed rolls, is logged and leaves out
            // empty, and that empty list is then cached.
            AoAPlus.LOGGER.warn("Bestiaire : butin de {} non calculable : {}",
                    BuiltInRegistries.ENTITY_TYPE.getKey(type), t.toString());
        } finally {
            killer.setItemInHand(InteractionHand.MAIN_HAND, previous);
            if (e != null) e.discard();
        }
        CACHE.put(type, out);
        return out;
    }

    /**
     * Rolls the table n times and returns, for each item, the number of rolls in which it appeared
     * and the smallest and largest total it reached in a single roll.
     */
    private static Map<Item, int[]> roll(ServerLevel level, LootTable table, LivingEntity victim, FakePlayer killer, int n) {
        Map<Item, int[]> stats = new HashMap<>(); // item → {occurrences, min, max}
        // With n = 2000, the 1001st failure rethrows and aborts the pass. Up to 1000 failures only
        // shrink the sample, while chance is still divided by ROLLS.
        int errors = 0;
        for (int i = 0; i < n; i++) {
            try {
                LootParams params = new LootParams.Builder(level)
                        .withParameter(LootContextParams.THIS_ENTITY, victim)
                        .withParameter(LootContextParams.ORIGIN, victim.position())
                        .withParameter(LootContextParams.DAMAGE_SOURCE, level.damageSources().playerAttack(killer))
                        .withParameter(LootContextParams.ATTACKING_ENTITY, killer)
                        .withParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, killer)
                        .withParameter(LootContextParams.LAST_DAMAGE_PLAYER, killer)
                        .withLuck(killer.getLuck())
                        .create(LootContextParamSets.ENTITY);
                // Several stacks of one item in a single roll are summed first, so stacks of 16
                // and 8 count as one appearance of 24.
                Map<Item, Integer> counts = new HashMap<>();
                for (ItemStack s : table.getRandomItems(params))
                    if (!s.isEmpty()) counts.merge(s.getItem(), s.getCount(), Integer::sum);
                for (var c : counts.entrySet()) {
                    // min starts at MAX_VALUE and is replaced on the first appearance, because the
                    // array is only created when the item occurs.
                    int[] s = stats.computeIfAbsent(c.getKey(), k -> new int[]{0, Integer.MAX_VALUE, 0});
                    s[0]++;
                    s[1] = Math.min(s[1], c.getValue());
                    s[2] = Math.max(s[2], c.getValue());
                }
            } catch (Throwable t) {
                // Les tirages en échec sont sautés ; au-delà de la moitié, l'erreur remonte.
                if (++errors > n / 2) throw t;
            }
        }
        return stats;
    }

    /** Invalidation sur {@code /reload} ou changement de datapack. */
    public static void clearCache() {
        // After this, the next compute call for each type rolls its tables again.
        CACHE.clear();
    }

    @EventBusSubscriber(modid = "aoaplus", bus = EventBusSubscriber.Bus.MOD)
    public static final class Registration {
        @SubscribeEvent
        public static void register(RegisterPayloadHandlersEvent event) {
            // Channel version 1, marked optional, so a side without these payloads can still
            // connect.
            PayloadRegistrar reg = event.registrar("1").optional();
            // The work is queued on the main thread because compute creates an entity and reads
            // the level.
            reg.playToServer(Request.TYPE, Request.CODEC, (payload, ctx) -> ctx.enqueueWork(() -> {
                if (ctx.player() instanceof ServerPlayer sp) {
                    // Unknown entity ids get no reply.
                    EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(payload.entity()).orElse(null);
                    if (type == null) return;
                    // The reply echoes the requested id so the client can tell which creature the
                    // drops belong to.
                    PacketDistributor.sendToPlayer(sp,
                            new Response(payload.entity(), compute(sp.serverLevel(), type)));
                }
            }));
            // The drops are passed to the client bestiary on the client's main thread.
            reg.playToClient(Response.TYPE, Response.CODEC, (payload, ctx) ->
                    ctx.enqueueWork(() -> BestiaryDropsClient.receive(payload.entity(), payload.drops())));
        }
    }

    /** Vide le cache à chaque rechargement des données. */
    @EventBusSubscriber(modid = "aoaplus")
    public static final class Reload {
        @SubscribeEvent
        public static void onReload(AddReloadListenerEvent event) {
            // Fires on every data reload, so the next request for each type rolls the reloaded
            // loot tables.
            clearCache();
        }
    }
}
