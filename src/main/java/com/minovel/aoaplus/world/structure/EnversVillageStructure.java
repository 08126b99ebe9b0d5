package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Village d'Envers : un arbre central entouré de deux anneaux d'arbres,
 * placé aux points trouvés par EnversVillageLocator.
 */
public class EnversVillageStructure extends Structure {

	public static final MapCodec<EnversVillageStructure> CODEC = simpleCodec(EnversVillageStructure::new);

	public EnversVillageStructure(Structure.StructureSettings settings) {
		super(settings);
	}

	@Override
	protected Optional<Structure.GenerationStub> findGenerationPoint(Structure.GenerationContext ctx) {
		ChunkGenerator gen = ctx.chunkGenerator();
		LevelHeightAccessor h = ctx.heightAccessor();
		RandomState rs = ctx.randomState();
		// The world seed is read from the generator's level. ctx.seed() is used only when no
		// loaded level owns this generator.
		Optional<BlockPos> c = EnversVillageLocator.forStart(
				PregenGuard.levelSeed(gen, ctx.seed()), gen, h, rs, ctx.chunkPos());
		if (c.isEmpty()) return Optional.empty();
		BlockPos o = c.get();

		// Emprise déjà générée : on ne modifie pas un monde existant.
		if (PregenGuard.footprintAlreadyGenerated(gen, o.getX(), o.getZ(), 40)) return Optional.empty();

		// The layout is seeded from the world seed and the centre, so the same point always yields
		// the same trees.
		Random r = new Random(PregenGuard.levelSeed(gen, ctx.seed())
				^ o.getX() * 341873128712L ^ o.getZ() * 132897987541L);
		List<EnversVillagePiece.Tree> trees = new ArrayList<>();
		// l'arbre central, toujours présent, puis deux anneaux de six places
		EnversVillagePiece.Tree center = new EnversVillagePiece.Tree(
				o.getX(), o.getZ(), o.getY(), false, 7, true);
		trees.add(center);
		for (int ring = 0; ring < 2; ring++) {
			int n = 6;
			int rad = ring == 0 ? 13 : 24;
			double a0 = r.nextDouble() * Math.PI * 2;
			for (int i = 0; i < n; i++) {
				// The six slots are 60° apart, each jittered by up to ±0.25 rad. The radius is
				// jittered by -1, 0 or +1.
				double a = a0 + i * Math.PI * 2 / n + (r.nextDouble() - 0.5) * 0.5;
				int x = o.getX() + (int) Math.round(Math.cos(a) * (rad + r.nextInt(3) - 1));
				int z = o.getZ() + (int) Math.round(Math.sin(a) * (rad + r.nextInt(3) - 1));
				boolean far = true;
				for (EnversVillagePiece.Tree t : trees) {
					// Any two trees, the centre included, must be at least 11 blocks apart. Trees
					// added earlier therefore push out later ones.
					if ((t.x() - x) * (t.x() - x) + (t.z() - z) * (t.z() - z) < 11 * 11) {
						far = false;
						break;
					}
				}
				if (!far) continue;
				// l'anneau externe est clairsemé
				if (ring == 1 && r.nextFloat() < 0.30f) continue;
				int ce = EnversVillageLocator.ceiling(gen, h, rs, x, z);
				// sol trouvé et à moins de 8 blocs du centre
				if (ce == Integer.MIN_VALUE || Math.abs(ce - o.getY()) > 8) continue;
				trees.add(new EnversVillagePiece.Tree(x, z, ce, r.nextBoolean(),
						5 + r.nextInt(7), false));
			}
		}
		// trop peu d'arbres : pas de village
		if (trees.size() < 5) return Optional.empty();

		// premier bloc non-air en descendant depuis le haut, dans une colonne voisine du centre
		int top = o.getY();
		// The scan uses the column two blocks east of the centre, going down from the
		// second-highest row. If it finds nothing above the centre, top stays at o.getY().
		NoiseColumn col = gen.getBaseColumn(o.getX() + 2, o.getZ(), h, rs);
		for (int y = h.getMaxBuildHeight() - 2; y > o.getY(); y--) {
			if (!col.getBlock(y).isAir()) { top = y; break; }
		}
		// The seed is drawn after all placement draws, so it depends on them.
		long seed = r.nextLong();
		int topY = top;
		// The start sits 8 blocks below the centre height.
		return Optional.of(new Structure.GenerationStub(new BlockPos(o.getX(), o.getY() - 8, o.getZ()),
				b -> b.addPiece(new EnversVillagePiece(trees, topY, seed))));
	}

	@Override
	public StructureType<?> type() {
		return AoAPlusWorldgen.ENVERS_VILLAGE.get();
	}
}
