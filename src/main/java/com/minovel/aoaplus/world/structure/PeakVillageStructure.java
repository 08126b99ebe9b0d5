package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.world.volcano.VolcanoSites;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Village des cimes. On scanne les hauteurs d'une fenêtre ±40 (pas de 8)
 * autour du centre du chunk, on garde jusqu'à 4 sommets à moins de 16 du
 * maximum et espacés d'au moins 17 blocs (≥2 nécessaires), et on refuse
 * si un sommet tombe dans le cratère d'un volcan (marge 0,12).
 */
public class PeakVillageStructure extends Structure {

	public static final MapCodec<PeakVillageStructure> CODEC = simpleCodec(PeakVillageStructure::new);

	// hauteur minimale du sommet le plus haut
	public static final int MIN_CREST_Y = 116;

	public PeakVillageStructure(Structure.StructureSettings settings) {
		super(settings);
	}

	@Override
	protected Optional<Structure.GenerationStub> findGenerationPoint(Structure.GenerationContext ctx) {
		ChunkPos cp = ctx.chunkPos();
		int bx = cp.getMiddleBlockX(), bz = cp.getMiddleBlockZ();

		List<int[]> samples = new ArrayList<>();
		// Heights are sampled on an 11×11 grid at 8-block steps, 121 samples in all.
		int max = -1;
		for (int dx = -40; dx <= 40; dx += 8)
			for (int dz = -40; dz <= 40; dz += 8) {
				int y = h(ctx, bx + dx, bz + dz);
				samples.add(new int[] { bx + dx, y, bz + dz });
				if (y > max) max = y;
			}
		if (max < MIN_CREST_Y) return Optional.empty();

		// Samples are sorted highest first. Heights stay within build limits, so the subtraction
		// cannot overflow.
		samples.sort((a, b) -> b[1] - a[1]);
		List<int[]> spires = new ArrayList<>();
		for (int[] s : samples) {
			// Since the list is sorted, the first sample more than 16 below the max ends the scan.
			if (s[1] < max - 16 || spires.size() >= 4) break;
			// Refining can move a sample up to 4 blocks. Spacing is checked on the refined point,
			// and the first spire may end up higher than max.
			int[] top = refine(ctx, s);
			boolean far = true;
			for (int[] o : spires)
				if (Math.hypot(o[0] - top[0], o[2] - top[2]) < 17) { far = false; break; }
			if (far) spires.add(top);
		}
		if (spires.size() < 2) return Optional.empty();

		// sommet dans le cratère d'un volcan = refus
		NormalNoise vn = ctx.randomState().getOrCreateNoise(VolcanoSites.NOISE);
		// The volcano site is looked up at the main spire only, and every spire is tested against
		// that one site.
		VolcanoSites.Site vs = VolcanoSites.siteAt(vn, spires.get(0)[0], spires.get(0)[2]);
		if (vs != null) {
			for (int[] sp : spires)
				if (VolcanoSites.ellipse(vs, vn, sp[0], sp[2])
						< VolcanoSites.craterE(vs, vn, sp[0], sp[2]) + 0.12)
					return Optional.empty();
		}

		// Départ au sommet le plus haut.
		int[] main = spires.get(0);
		// The piece seed differs for each world seed and start chunk.
		long seed = ctx.seed() ^ cp.toLong();
		return Optional.of(new Structure.GenerationStub(
				new BlockPos(main[0], main[1], main[2]),
				b -> b.addPiece(new PeakVillagePiece(spires, seed))));
	}

	// Affine un échantillon : cherche plus haut dans un voisinage ±4 (pas de 2).
	private static int[] refine(Structure.GenerationContext ctx, int[] s) {
		int[] best = s.clone();
		for (int dx = -4; dx <= 4; dx += 2)
			for (int dz = -4; dz <= 4; dz += 2) {
				int y = h(ctx, s[0] + dx, s[2] + dz);
				if (y > best[1]) best = new int[] { s[0] + dx, y, s[2] + dz };
			}
		return best;
	}

	// hauteur du dernier bloc de surface (heightmap WORLD_SURFACE_WG)
	private static int h(Structure.GenerationContext ctx, int x, int z) {
		// getFirstFreeHeight returns the first free row, so subtracting 1 gives the top block.
		return ctx.chunkGenerator().getFirstFreeHeight(
				x, z, Heightmap.Types.WORLD_SURFACE_WG,
				ctx.heightAccessor(), ctx.randomState()) - 1;
	}

	@Override
	public StructureType<?> type() {
		return AoAPlusWorldgen.PEAK_VILLAGE.get();
	}
}
