/*
 * Carries a server-to-client instruction to show a screen-overlay texture for a number of ticks.
 * send builds the texture path from a set name and sends the packet only to a live server-side
 * player. The codec writes the location first and then the duration as a variable-length int.
 * Registration hands each received payload to the client overlay through enqueueWork, so the add
 * runs on the client's main thread, not the network thread.
 */
package com.minovel.aoaplus.entity.base;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.client.LegacyScreenOverlayClient;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * S2C packet: "show this screen-overlay texture for N ticks", handled on the
 * client by {@link LegacyScreenOverlayClient}.
 */
public record LegacyScreenOverlay(ResourceLocation texture, int duration) implements CustomPacketPayload {
	public static final Type<LegacyScreenOverlay> TYPE =
			new Type<>(AoAPlus.id("legacy_screen_overlay"));

	/**
	 * Field order here fixes the wire order, and the constructor must take the decoded values in
	 * that same order.
	 */
	public static final StreamCodec<ByteBuf, LegacyScreenOverlay> CODEC = StreamCodec.composite(
			ResourceLocation.STREAM_CODEC, LegacyScreenOverlay::texture,
			ByteBufCodecs.VAR_INT, LegacyScreenOverlay::duration,
			LegacyScreenOverlay::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	/** Texture set names → shared gui/overlay/effect paths. */
	public static final String STATIC = "static";
	public static final String PURPLE_FOG = "purple_fog";
	public static final String DARKNESS = "darkness";
	public static final String CIRCLES = "circles";
	public static final String LIGHTWALKER = "lightwalker";
	public static final String BLOODY = "bloody";
	public static final String GRILLFACE = "grillface";
	public static final String SCRATCHES = "scratches";

	/** Send overlay "textures/gui/overlay/effect/<set>.png" to a living player. */
	public static void send(Entity target, String set, int duration) {
		// Targets that are not server players, or are dead, are skipped without sending; the set
		// bloody resolves through AoAPlus.id to textures/gui/overlay/effect/bloody.png.
		if (target instanceof ServerPlayer player && target.isAlive())
			PacketDistributor.sendToPlayer(player,
					new LegacyScreenOverlay(AoAPlus.id("textures/gui/overlay/effect/" + set + ".png"), duration));
	}

	@EventBusSubscriber(modid = "aoaplus", bus = EventBusSubscriber.Bus.MOD)
	public static final class Registration {
		@SubscribeEvent
		public static void register(RegisterPayloadHandlersEvent event) {
			// Registered under version 1 and marked optional, so a peer without this payload can
			// still connect; it flows server to client only.
			event.registrar("1").optional().playToClient(TYPE, CODEC,
					(LegacyScreenOverlay payload, IPayloadContext context) -> context.enqueueWork(() ->
							LegacyScreenOverlayClient.add(payload.texture(), payload.duration())));
		}
	}
}
