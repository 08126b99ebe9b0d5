/*
 * Sends a client toast the first time a player meets an aoa3 creature, either by killing it or by
 * being killed by it. The server death handler picks the player and the creature type. unlock then
 * checks the namespace and the player's kill statistics, and sends an Unlocked payload carrying
 * the type id, which makes the client show the toast.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.client.BestiaryToast;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * « Nouvelle créature inscrite au Bestiaire » à la première rencontre d'un mob aoa3 : le joueur le
 * tue ou se fait tuer par lui. Détection serveur par les stats vanilla du joueur.
 */
public final class BestiaryToasts {
    public record Unlocked(ResourceLocation entity) implements CustomPacketPayload {
        public static final Type<Unlocked> TYPE = new Type<>(AoAPlus.id("bestiary_unlocked"));
        public static final StreamCodec<ByteBuf, Unlocked> CODEC =
                ResourceLocation.STREAM_CODEC.map(Unlocked::new, Unlocked::entity);
        @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
    }

    /**
     * Only the aoa3 namespace is listed, so aoaplus creatures never trigger a toast.
     */
    static boolean listed(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("aoa3");
    }

    /**
     * A creature counts as met once either kill statistic for it is above zero. The check runs
     * during the death event, so it only works if the counter for this death is incremented after
     * the event.
     */
    static boolean known(ServerPlayer sp, EntityType<?> type) {
        return sp.getStats().getValue(Stats.ENTITY_KILLED.get(type)) > 0
                || sp.getStats().getValue(Stats.ENTITY_KILLED_BY.get(type)) > 0;
    }

    /** Prévient {@code sp} si {@code type} est une créature d'aoa3 encore jamais rencontrée. */
    public static void unlock(ServerPlayer sp, EntityType<?> type) {
        if (listed(type) && !known(sp, type))
            PacketDistributor.sendToPlayer(sp, new Unlocked(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
    }

    private BestiaryToasts() {}

    @EventBusSubscriber(modid = "aoaplus")
    public static final class Events {
        @SubscribeEvent
        public static void onDeath(LivingDeathEvent ev) {
            LivingEntity dead = ev.getEntity();
            // Statistics and payloads are only available on the server side.
            if (dead.level().isClientSide) return;
            // A player killed by another player or by a non-living source unlocks nothing, and a
            // mob killed by another mob is ignored.
            if (dead instanceof ServerPlayer sp) {
                // Le joueur meurt : la créature qui l'a tué entre au Bestiaire (hors joueurs).
                if (ev.getSource().getEntity() instanceof LivingEntity killer
                        && !(killer instanceof ServerPlayer))
                    unlock(sp, killer.getType());
            } else if (ev.getSource().getEntity() instanceof ServerPlayer sp)
                unlock(sp, dead.getType());
        }
    }

    @EventBusSubscriber(modid = "aoaplus", bus = EventBusSubscriber.Bus.MOD)
    public static final class Registration {
        @SubscribeEvent
        public static void register(RegisterPayloadHandlersEvent event) {
            // Optional channel version 1; the toast is shown on the client's main thread.
            event.registrar("1").optional().playToClient(Unlocked.TYPE, Unlocked.CODEC, (payload, ctx) ->
                    ctx.enqueueWork(() -> BestiaryToast.show(payload.entity())));
        }
    }
}
