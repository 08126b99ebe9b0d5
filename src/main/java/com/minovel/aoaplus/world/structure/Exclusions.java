package com.minovel.aoaplus.world.structure;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;

/**
 * Zones exclues : l'Arbre-Monde (parties protégées de sa pièce) et les
 * sites de sanctuaire.
 */
public final class Exclusions {
	private Exclusions() {}

	/** Vrai si le niveau est la dimension Lelyetia. */
	public static boolean lelyetia(WorldGenLevel l) {
		// The full dimension id string must match exactly.
		return l.getLevel().dimension().location().toString().equals("aoa3:lelyetia");
	}

	// (x, z) du centre de l'arbre ; la hauteur est mise en cache.
	private record Key(long seed, int x, int z) {}

	private static final ConcurrentHashMap<Key, Integer> CENTER_Y = new ConcurrentHashMap<>();

	/** Arbre-Monde le plus proche dans un rayon de blocs, avec la hauteur de son centre. */
	public static Optional<BlockPos> worldTree(WorldGenLevel l, int x, int z, int r) {
		// Any failure while locating is treated as no tree.
		try {
			ServerLevel sl = l.getLevel();
			ServerChunkCache cs = sl.getChunkSource();
			long seed = PregenGuard.levelSeed(sl);
			Optional<BlockPos> t = WorldTreeLocator.nearest(seed,
					cs.getGenerator().getBiomeSource(), cs.randomState().sampler(), x, z, r);
			if (t.isEmpty()) return Optional.empty();
			var c = t.get();
			// Only the centre height is cached. The nearest lookup runs on every call.
			int y = CENTER_Y.computeIfAbsent(new Key(seed, c.getX(), c.getZ()),
					k -> WorldTreeStructure.centerY(cs.getGenerator(), sl, cs.randomState(), c.getX(), c.getZ()));
			return Optional.of(new BlockPos(c.getX(), y, c.getZ()));
		} catch (Exception e) {
			return Optional.empty();
		}
	}

	/** Vrai si (x, y, z) du monde tombe dans une partie protégée de l'arbre. */
	public static boolean inWorldTree(BlockPos center, int x, int y, int z) {
		// World coordinates are converted to offsets from the tree centre.
		return WorldTreePiece.isProtected(x - center.getX(), y - center.getY(), z - center.getZ());
	}

	public static int worldTreeKind(BlockPos center, int x, int y, int z) {
		return WorldTreePiece.protectedKind(x - center.getX(), y - center.getY(), z - center.getZ());
	}

	// biomes où un sanctuaire peut apparaître
	private static final Set<ResourceKey<Biome>> SANCTUARY_BIOMES = Set.of(
			ResourceKey.create(Registries.BIOME, ResourceLocation.parse("aoaplus:lelyetian_meadows")),
			ResourceKey.create(Registries.BIOME, ResourceLocation.parse("aoaplus:achony_forest")),
			ResourceKey.create(Registries.BIOME, ResourceLocation.parse("aoaplus:churry_grove")),
			ResourceKey.create(Registries.BIOME, ResourceLocation.parse("aoa3:lelyetian_plains")));

	// 1 chunk sur 48 tiré comme emplacement de sanctuaire.
	public static final int SANCTUARY_RARITY = 48;
	public static final int SANCTUARY_CLEAR = 15;

	/** Tirage pur à (seed, chunk). */
	public static boolean sanctuaryDraw(long seed, int chunkX, int chunkZ) {
		// Chunk coordinates are mixed with distinct multipliers and then bit-scrambled. The result
		// depends only on the seed and the chunk, with no world access.
		long h = seed * -7046029254386353131L
				^ (long) chunkX * 341873128712L
				^ (long) chunkZ * 132897987541L
				^ 0x5A17C7L;
		h ^= h >>> 31;
		h *= -4658895280553007687L;
		h ^= h >>> 29;
		// floorMod keeps negative hashes in 0..47, so about one chunk in 48 is drawn.
		return Math.floorMod(h, SANCTUARY_RARITY) == 0;
	}

	/** Vrai si le chunk est un site de sanctuaire (tirage puis biome). */
	public static boolean sanctuarySite(WorldGenLevel l, int chunkX, int chunkZ) {
		ServerLevel sl = l.getLevel();
		// tirage bon marché d'abord : le biome n'est évalué que pour les chunks tirés
		if (!sanctuaryDraw(PregenGuard.levelSeed(sl), chunkX, chunkZ)) return false;
		ServerChunkCache cs = sl.getChunkSource();
		// This is the chunk's centre block. getNoiseBiome takes quarter-block coordinates, so Y 20
		// is block 80.
		int x = chunkX * 16 + 8, z = chunkZ * 16 + 8;
		Holder<Biome> b = cs.getGenerator().getBiomeSource()
				.getNoiseBiome(x >> 2, 20, z >> 2, cs.randomState().sampler());
		for (ResourceKey<Biome> k : SANCTUARY_BIOMES) if (b.is(k)) return true;
		return false;
	}

	/** Un site de sanctuaire tombe-t-il dans le rayon ? On teste le centre
	 * de chaque chunk, pas chaque colonne. */
	public static boolean nearSanctuary(WorldGenLevel l, int x, int z, int r) {
		try {
			// >> rounds toward negative infinity, so negative coordinates map to the correct
			// chunks.
			int c0x = (x - r) >> 4, c1x = (x + r) >> 4;
			int c0z = (z - r) >> 4, c1z = (z + r) >> 4;
			for (int cx = c0x; cx <= c1x; cx++)
				for (int cz = c0z; cz <= c1z; cz++) {
					// The distance to the chunk centre is tested first, so sanctuarySite only runs
					// for chunks inside the circle.
					int sx = cx * 16 + 8 - x, sz = cz * 16 + 8 - z;
					if (sx * sx + sz * sz <= r * r && sanctuarySite(l, cx, cz)) return true;
				}
			return false;
		} catch (Exception e) {
			return false;
		}
	}
}
