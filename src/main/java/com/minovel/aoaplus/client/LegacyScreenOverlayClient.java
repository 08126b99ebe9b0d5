/*
 * Keeps a map from overlay texture to ticks remaining and draws each entry stretched over the
 * whole GUI in a layer above the vanilla camera overlays. add() sets an entry, the client tick
 * counts every entry down by one and drops it at zero, and render fades each one out over its last
 * 50 ticks. The map is emptied when the player is missing or dead, and on logout.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.AoAPlus;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.CameraType;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * Client-side full-screen texture overlays that fade out as their remaining ticks run down.
 */
public final class LegacyScreenOverlayClient {
	/**
	 * One entry per texture, so calling add again for a texture already shown restarts its
	 * countdown instead of stacking a second copy.
	 */
	private static final Map<ResourceLocation, Integer> OVERLAYS = new ConcurrentHashMap<>();
	private LegacyScreenOverlayClient() {}

	public static void add(ResourceLocation texture, int duration) { OVERLAYS.put(texture, duration); }

	private static void render(GuiGraphics graphics, DeltaTracker delta) {
		Minecraft mc = Minecraft.getInstance();
		// Drawn only in first-person view; in other camera modes entries keep counting down but
		// are not shown.
		if (OVERLAYS.isEmpty() || mc.player == null || mc.options.getCameraType() != CameraType.FIRST_PERSON) return;
		int width = graphics.guiWidth(), height = graphics.guiHeight();
		float p = delta.getGameTimeDeltaPartialTick(false);
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		for (var entry : OVERLAYS.entrySet()) {
			// Alpha is (ticks left minus partial tick) / 50, clamped to 0..1; 100 ticks left draws
			// fully opaque, while 25 ticks left at partial 0.5 gives 24.5 / 50 = 0.49.
			float a = Math.min(1f, Math.max(0f, (entry.getValue() - p) / 50f));
			if (a <= 0f) continue;
			graphics.setColor(1f, 1f, 1f, a);
			graphics.blit(entry.getKey(), 0, 0, -90, 0, 0, width, height, width, height);
		}
		// Color, depth mask and depth test are restored so GUI layers drawn later are unaffected.
		graphics.setColor(1f, 1f, 1f, 1f);
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
	}

	@EventBusSubscriber(modid = "aoaplus", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
	public static final class ModEvents {
		@SubscribeEvent
		public static void registerLayers(RegisterGuiLayersEvent event) {
			event.registerAbove(VanillaGuiLayers.CAMERA_OVERLAYS, AoAPlus.id("legacy_screen_overlays"), LegacyScreenOverlayClient::render);
		}
	}

	@EventBusSubscriber(modid = "aoaplus", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
	public static final class GameEvents {
		@SubscribeEvent
		public static void tick(ClientTickEvent.Post event) {
			Minecraft mc = Minecraft.getInstance();
			if (OVERLAYS.isEmpty() || mc.isPaused()) return;
			if (mc.player == null || !mc.player.isAlive()) { OVERLAYS.clear(); return; }
			// Decrement first, then prune, so an entry added with 1 tick is removed on the next
			// unpaused tick.
			OVERLAYS.replaceAll((tex, ticks) -> ticks - 1);
			OVERLAYS.values().removeIf(ticks -> ticks <= 0);
		}

		@SubscribeEvent
		public static void logout(ClientPlayerNetworkEvent.LoggingOut event) { OVERLAYS.clear(); }
	}
}
