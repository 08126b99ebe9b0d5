package com.minovel.aoaplus.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Guardian boss music: the four AoA3 guardian tracks. While a living
 * guardian is within {@code RANGE_SQ} of the player, its track plays as
 * its own layer; layers stop once their guardian is out of range or dead,
 * and everything stops when no guardian remains.
 */
public final class GuardianMusic {

	// Guardian entity-type path → music sound event id.
	private static final Map<String, String> TRACKS = Map.of(
			"red_guardian", "aoa3:entity.red_guardian.music",
			"blue_guardian", "aoa3:entity.blue_guardian.music",
			"green_guardian", "aoa3:entity.green_guardian.music",
			"yellow_guardian", "aoa3:entity.yellow_guardian.music");

	/**
	 * Kept squared so it compares directly with distanceToSqr without a square root; the radius is
	 * 72 blocks.
	 */
	private static final double RANGE_SQ = 72.0 * 72.0; // 5184

	private static final Map<String, SoundInstance> PLAYING = new HashMap<>();
	private static final RandomSource RANDOM = RandomSource.create();

	private GuardianMusic() {}

	public static boolean isGuardian(EntityType<?> type) {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
		return id.getNamespace().equals("aoa3") && TRACKS.containsKey(id.getPath());
	}

	/** Is any guardian track layered in? */
	public static boolean active() {
		return !PLAYING.isEmpty();
	}

	/** Guardian tracks currently layered (entity-type paths). */
	public static Set<String> layers() {
		return Collections.unmodifiableSet(PLAYING.keySet());
	}

	/**
	 * Entity-type paths of living guardians within range of the player. The result is empty when
	 * there is no level or player. TreeSet fixes the order in which layers start.
	 */
	private static Set<String> wanted(Minecraft mc) {
		Set<String> out = new TreeSet<>();
		if (mc.level == null || mc.player == null)
			return out;
		for (Entity e : mc.level.entitiesForRendering()) {
			if (e instanceof LivingEntity le && le.isAlive() && isGuardian(e.getType())
					&& e.distanceToSqr(mc.player) < RANGE_SQ) {
				out.add(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath());
			}
		}
		return out;
	}

	private static void start(Minecraft mc, String guardian) {
		// If the track id is not registered, nothing is recorded in PLAYING, so the start is tried
		// again on a later tick.
		SoundEvent ev = BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(TRACKS.get(guardian)));
		if (ev == null)
			return;
		// Non-looping, unattenuated and relative to the listener, so it plays at full volume
		// wherever the guardian stands.
		SoundInstance s = new SimpleSoundInstance(ev.getLocation(), SoundSource.MUSIC, 1.0f, 1.0f, RANDOM,
				false, 0, SoundInstance.Attenuation.NONE, 0.0, 0.0, 0.0, true);
		mc.getSoundManager().play(s);
		PLAYING.put(guardian, s);
	}

	private static void stopAll(Minecraft mc) {
		for (SoundInstance s : PLAYING.values())
			mc.getSoundManager().stop(s);
		PLAYING.clear();
	}

	private static void tick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		// Leaving the world silences every layer.
		if (mc.level == null) {
			if (!PLAYING.isEmpty())
				stopAll(mc);
			return;
		}
		// While paused, layers are left exactly as they are.
		if (mc.isPaused())
			return;
		Set<String> want = wanted(mc);
		if (want.isEmpty()) {
			if (!PLAYING.isEmpty())
				stopAll(mc);
			return;
		}
		// Drop instances that are for guardians no longer present.
		for (Iterator<Map.Entry<String, SoundInstance>> it = PLAYING.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, SoundInstance> en = it.next();
			if (!want.contains(en.getKey())) {
				mc.getSoundManager().stop(en.getValue());
				it.remove();
			}
		}
		// While all layers are still playing, only add missing ones; otherwise
		// park the vanilla music and restart every wanted layer together.
		boolean ended = PLAYING.values().stream().anyMatch(s -> !mc.getSoundManager().isActive(s));
		if (!PLAYING.isEmpty() && !ended) {
			for (String g : want)
				if (!PLAYING.containsKey(g))
					start(mc, g);
		} else {
			// Vanilla music is only stopped when layers (re)start, not on every tick.
			if (mc.getMusicManager() != null)
				mc.getMusicManager().stopPlaying();
			stopAll(mc);
			for (String g : want)
				start(mc, g);
		}
	}

	public static void init() {
		NeoForge.EVENT_BUS.addListener(GuardianMusic::tick);
	}
}
