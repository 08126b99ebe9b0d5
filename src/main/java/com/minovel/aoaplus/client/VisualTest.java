package com.minovel.aoaplus.client;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.BackupConfirmScreen;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Visual verifier. Active only when {@code -Daoaplus.visualtest=true}.
 * Walks through every AoA+ entity (1.12 + 1.21 registries), summons each one without AI in a
 * cleared area, frames the camera around it and dumps one PNG per entity via {@link Screenshot#grab}.
 * Optional {@code -Daoaplus.visualtest.only=a,b} restricts to entity ids whose path is contained
 * in that value. Also auto-confirms backup / confirm prompts so the world loads.
 */
public final class VisualTest {

	/**
	 * Null until the player is in a world; built once, then walked by index.
	 */
	private static List<ResourceLocation> queue;
	private static int index = -1;
	private static int timer = 0;
	private static int phase = 0; // 0 summon, 1 position camera, 2 screenshot

	public static void init() {
		if (!Boolean.getBoolean("aoaplus.visualtest")) return;
		// The listener is only added when the property is set, so normal sessions never tick this.
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> tick());
	}

	private static void cmd(String c) {
		Minecraft.getInstance().player.connection.sendCommand(c);
	}

	private static void tick() {
		Minecraft mc = Minecraft.getInstance();

		// auto-confirm backup / confirm prompts so the world loads
		if (mc.screen instanceof BackupConfirmScreen || mc.screen instanceof ConfirmScreen) {
			var buttons = mc.screen.children().stream().filter(w -> w instanceof Button).map(w -> (Button) w).toList();
			if (!buttons.isEmpty()) {
				// On a backup prompt with several buttons the second one is pressed; every other
				// prompt takes the first.
				Button b = (buttons.size() > 1 && mc.screen instanceof BackupConfirmScreen) ? buttons.get(1) : buttons.get(0);
				AoAPlus.LOGGER.info("VISUALTEST auto-confirm {} -> {}", mc.screen.getClass().getSimpleName(), b.getMessage().getString());
				b.onPress();
			}
			return;
		}

		// Waits through menus and loading until both player and level exist.
		if (mc.player == null || mc.level == null) return;

		// one-time build of the queue + stage the area once in-world
		if (queue == null) {
			queue = new ArrayList<>();
			String only = System.getProperty("aoaplus.visualtest.only", "");
			List<DeferredHolder<EntityType<?>, ? extends EntityType<?>>> all = new ArrayList<>(AoAPlusEntities.ENTITIES.getEntries());
			all.addAll(L112.ENTITIES.getEntries());
			for (var h : all) {
				// A path matches if it appears anywhere in the property string, so a path that is
				// a substring of a listed id is also picked.
				if (!only.isEmpty() && !only.contains(h.getId().getPath())) continue;
				queue.add(h.getId());
			}
			mc.options.hideGui = true;
			cmd("gamerule doDaylightCycle false");
			cmd("gamerule doMobSpawning false");
			cmd("time set 6000");
			cmd("weather clear");
			cmd("gamemode spectator");
			cmd("fill -6 99 -6 6 99 6 minecraft:smooth_stone");
			cmd("fill -6 100 -6 6 110 6 minecraft:air");
			// Gives the staging commands 60 ticks to take effect before the first summon.
			timer = 60;
			return;
		}

		// Post-decrement: timer 60 skips 60 ticks and runs on the 61st.
		if (timer-- > 0) return;

		if (phase == 0) {
			index++;
			if (index >= queue.size()) {
				AoAPlus.LOGGER.info("VISUALTEST DONE");
				mc.stop();
				return;
			}
			ResourceLocation id = queue.get(index);
			// Removing every non-player first leaves only the new entity, so phase 1 sizes the
			// right one.
			cmd("kill @e[type=!minecraft:player]");
			cmd("summon " + id + " 0.5 100 0.5 {NoAI:1b,NoGravity:1b,PersistenceRequired:1b,Rotation:[150f,0f]}");
			phase = 1;
			timer = 12;
		} else if (phase == 1) {
			// find the spawned entity to size the framing
			float h = 1.8f, w = 0.6f;
			for (Entity e : mc.level.entitiesForRendering()) {
				if (e == mc.player) continue;
				// The 1.8 by 0.6 defaults stand if nothing matches; with several matches the last
				// one wins.
				if (BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).equals(queue.get(index))) {
					h = e.getBbHeight();
					w = e.getBbWidth();
				}
			}
			// back up far enough to fit the whole model (height + width padding) in view
			double dist = Math.max(2.2, Math.max(h, w) * 1.7 + 1.0);
			double eye = 100.0 + h * 0.55;
			// tp places the feet, so the 1.62 eye height is taken off; the example lands at
			// y≈99.94, z≈-3.56, yaw 0 facing the entity, pitched 8 down.
			cmd(String.format(Locale.ROOT, "tp @s 0.5 %.2f %.2f 0 8", eye - 1.62 + dist * 0.14, 0.5 - dist));
			phase = 2;
			timer = 14;
		} else {
			ResourceLocation id = queue.get(index);
			// Saved as vt_<path>.png in the game directory; ids with the same path share one file
			// name.
			Screenshot.grab(new File("."), "vt_" + id.getPath() + ".png", mc.getMainRenderTarget(), msg -> {});
			phase = 0;
			timer = 3;
		}
	}

	private VisualTest() {}
}
