package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.AoAPlus;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Garde contre la génération de structures sur des chunks déjà générés,
 * et accès à la graine réelle du niveau.
 */
public final class PregenGuard {
	private PregenGuard() {}

	/** Vrai si un chunk de l'emprise est déjà sauvegardé au stade FEATURES ou au-delà. */
	public static boolean footprintAlreadyGenerated(ChunkGenerator gen, int cx, int cz, int radius) {
		// With no running server the guard never blocks generation.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null) return false;
		ServerLevel level = null;
		for (ServerLevel l : server.getAllLevels()) {
			// The level is matched by generator identity. If several levels share one generator,
			// the first one wins.
			if (l.getChunkSource().getGenerator() == gen) { level = l; break; }
		}
		if (level == null) return false;
		int x0 = (cx - radius) >> 4, x1 = (cx + radius) >> 4;
		int z0 = (cz - radius) >> 4, z1 = (cz + radius) >> 4;
		try {
			for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) {
				// The wait is up to 3 seconds per chunk. A timeout or read error ends the whole
				// scan, which then returns false.
				Optional<CompoundTag> tag = level.getChunkSource().chunkMap.read(new ChunkPos(x, z))
						.get(3, TimeUnit.SECONDS);
				// A chunk that was never saved, or has no Status, does not count as generated.
				if (tag.isEmpty() || !tag.get().contains("Status")) continue;
				ChunkStatus st = ChunkStatus.byName(tag.get().getString("Status"));
				// Any chunk saved at FEATURES or a later status blocks the structure.
				if (st.isOrAfter(ChunkStatus.FEATURES)) return true;
			}
		} catch (Exception e) {
			AoAPlus.LOGGER.debug("PregenGuard : lecture impossible", e);
		}
		return false;
	}

	/** La graine du monde, lue depuis l'état du générateur. */
	public static long levelSeed(ServerLevel sl) {
		return sl.getChunkSource().getGeneratorState().getLevelSeed();
	}

	/**
	 * The fallback is returned when no loaded level uses this generator.
	 */
	public static long levelSeed(ChunkGenerator gen, long fallback) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null) for (ServerLevel l : server.getAllLevels()) {
			if (l.getChunkSource().getGenerator() == gen) return levelSeed(l);
		}
		return fallback;
	}
}
