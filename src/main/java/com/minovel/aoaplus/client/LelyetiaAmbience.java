/*
 * Each unpaused client tick in the aoa3:lelyetia dimension eases a sky-exposure value toward a
 * target measured at the player's eyes and counts down a timer. When the timer runs out it is
 * reset to 160 to 399 ticks, and a quiet critter sound with no position plays if exposure is at
 * least 0.15. Leaving the dimension resets exposure to 0 but leaves the timer alone.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.registry.Ambience;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LightLayer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Occasional soft critter sounds in Lelyetia, scaled by the player's sky exposure. */
public final class LelyetiaAmbience {
	/**
	 * Ticks left until the next sound attempt; the first attempt comes after 200.
	 */
	private static int next = 200;
	private static float exposure;

	static boolean isLelyetia(ClientLevel level) { return level.dimension().location().toString().equals("aoa3:lelyetia"); }

	private static void tick(ClientTickEvent.Post ev) {
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = mc.level; if (level == null || mc.player == null || mc.isPaused()) return;
		if (!isLelyetia(level)) { exposure = 0f; return; }
		BlockPos eye = BlockPos.containing(mc.player.getEyePosition());
		// Open sky targets 1; otherwise (sky light / 15)^2 * 0.6, so sky light 15 under a roof
		// gives 0.6 and sky light 0 gives 0.
		float target = level.canSeeSky(eye) ? 1f : (float) Math.pow(level.getBrightness(LightLayer.SKY, eye) / 15f, 2) * 0.6f;
		// Closes 5% of the gap each tick, so exposure changes gradually.
		exposure += (target - exposure) * 0.05f;
		if (--next > 0) return;
		RandomSource random = level.random;
		next = 160 + random.nextInt(240);
		// The timer is reset before this check, so a skipped sound still waits a full new
		// interval.
		if (exposure < 0.15f) return;
		mc.getSoundManager().play(new SimpleSoundInstance(Ambience.LELYETIA_CRITTERS.get().getLocation(), SoundSource.AMBIENT,
				(0.03f + random.nextFloat() * 0.015f) * exposure, 0.9f + random.nextFloat() * 0.25f,
				random, false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true));
	}

	public static void init() { NeoForge.EVENT_BUS.addListener(LelyetiaAmbience::tick); }
	private LelyetiaAmbience() {}
}
