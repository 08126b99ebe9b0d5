package com.minovel.aoaplus.world.structure;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

/**
 * Où sont les villages d'Envers : une position candidate par aire de
 * placement, retenue seulement si le plafond y est à bonne hauteur et
 * que le terrain autour est assez plat. Résultats mis en cache.
 */
public final class EnversVillageLocator {

	public static final int SPACING = 26;
	public static final int SEPARATION = 8;
	public static final int SALT = 581399113;
	// Demi-côté de l'emprise d'un village, en blocs.
	public static final int RADIUS = 36;

	/**
	 * Positions come from these constants and the seed, so changing any of them moves every
	 * village.
	 */
	public static final RandomSpreadStructurePlacement PLACEMENT =
			new RandomSpreadStructurePlacement(SPACING, SEPARATION, RandomSpreadType.LINEAR, SALT);

	private EnversVillageLocator() {}

	/**
	 * The seed is part of the key, so different worlds never share results.
	 */
	private record Key(long seed, int cx, int cz) {}

	/**
	 * Entries are never removed.
	 */
	private static final ConcurrentHashMap<Key, Optional<BlockPos>> CACHE = new ConcurrentHashMap<>();

	/** Premier bloc non-air d'une colonne en partant du bas, s'il surmonte
	 *  au moins 25 blocs d'air ; sinon Integer.MIN_VALUE. */
	public static int ceiling(ChunkGenerator gen, LevelHeightAccessor h, RandomState rs, int x, int z) {
		NoiseColumn col = gen.getBaseColumn(x, z, h, rs);
		int air = 0;
		for (int y = h.getMinBuildHeight(); y < h.getMaxBuildHeight() - 1; y++) {
			// The first non-air block only counts if at least 25 air blocks lie below it. A column
			// that is solid at the bottom, or that has no solid block up to the second-highest
			// row, yields Integer.MIN_VALUE.
			if (!col.getBlock(y).isAir()) return air >= 25 ? y : Integer.MIN_VALUE;
			air++;
		}
		return Integer.MIN_VALUE;
	}

	/** Point du village de l'aire, ou vide. */
	public static Optional<BlockPos> village(long seed, ChunkGenerator gen, LevelHeightAccessor h,
			RandomState rs, int cellX, int cellZ) {
		return CACHE.computeIfAbsent(new Key(seed, cellX, cellZ), k -> {
			// getPotentialStructureChunk takes chunk coordinates, and cellX * SPACING is the
			// cell's first chunk. For example, cell 2 starts at chunk 52.
			ChunkPos st = PLACEMENT.getPotentialStructureChunk(seed, cellX * SPACING, cellZ * SPACING);
			int x = st.getMiddleBlockX();
			int z = st.getMiddleBlockZ();
			// Integer.MIN_VALUE fails c < 35 below, so a missing ceiling means no village.
			int c = ceiling(gen, h, rs, x, z);
			// Plafond admis entre 35 et 95.
			if (c < 35 || c > 95) return Optional.empty();
			// Terrain plat : les quatre points à 20 blocs ne s'écartent pas de plus de 8.
			for (int[] d : new int[][] { {20, 0}, {-20, 0}, {0, 20}, {0, -20} }) {
				int o = ceiling(gen, h, rs, x + d[0], z + d[1]);
				// All four neighbours need a ceiling of their own, not just a close height.
				if (o == Integer.MIN_VALUE || Math.abs(o - c) > 8) return Optional.empty();
			}
			return Optional.of(new BlockPos(x, c, z));
		});
	}

	public static Optional<BlockPos> forStart(long seed, ChunkGenerator gen, LevelHeightAccessor h,
			RandomState rs, ChunkPos start) {
		// floorDiv keeps negative chunks in the right cell. Chunk -1 maps to cell -1, not 0.
		return village(seed, gen, h, rs, Math.floorDiv(start.x, SPACING), Math.floorDiv(start.z, SPACING));
	}

	/** Vrai si (x, z) tombe dans l'emprise d'un village (3×3 aires voisines). */
	public static boolean inside(long seed, ChunkGenerator gen, LevelHeightAccessor h,
			RandomState rs, int x, int z) {
		// Block to chunk (>> 4), then chunk to cell. The 3×3 cells are checked because a 36-block
		// footprint can cross a cell border.
		int cx = Math.floorDiv(x >> 4, SPACING);
		int cz = Math.floorDiv(z >> 4, SPACING);
		for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
			Optional<BlockPos> v = village(seed, gen, h, rs, cx + dx, cz + dz);
			if (v.isPresent() && Math.abs(v.get().getX() - x) <= RADIUS
					&& Math.abs(v.get().getZ() - z) <= RADIUS) return true;
		}
		return false;
	}
}
