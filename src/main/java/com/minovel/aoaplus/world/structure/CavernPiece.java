/*
 * Carves a rounded cavern around an inner box: each column inside a wobbly superellipse footprint
 * has its solid blocks turned to cave air. Carving starts at the inner floor and rises to a height
 * that shrinks toward the rim, and an optional floor block is then placed underneath. The first
 * constructor widens the inner box into the piece bounds. The inner box, pad and floor id are
 * saved and reloaded so that postProcess rebuilds the same shape in each chunk it touches.
 */
package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * Une caverne creusée autour d'une boîte intérieure élargie de la marge :
 * les blocs solides sont remplacés par de l'air de grotte (l'air, la bedrock
 * et les fluides sont laissés), puis un sol optionnel est posé sous le creux.
 */
public class CavernPiece extends StructurePiece {

	private final BoundingBox inner;
	private final int pad;
	private final String floor;

	public CavernPiece(BoundingBox inner, int pad, String floor) {
		// The bounds reach pad+2 past the inner box on each horizontal side and on top, but only 1
		// below, so the floor row under inner.minY stays inside.
		super(AoAPlusWorldgen.CAVERN_PIECE.get(), 0, new BoundingBox(
				inner.minX() - pad - 2, inner.minY() - 1, inner.minZ() - pad - 2,
				inner.maxX() + pad + 2, inner.maxY() + pad + 2, inner.maxZ() + pad + 2));
		this.inner = inner;
		this.pad = pad;
		this.floor = floor;
	}

	public CavernPiece(CompoundTag tag) {
		super(AoAPlusWorldgen.CAVERN_PIECE.get(), tag);
		// Expects six ints in the order written by addAdditionalSaveData: min X, Y, Z, then max X,
		// Y, Z.
		int[] b = tag.getIntArray("Inner");
		this.inner = new BoundingBox(b[0], b[1], b[2], b[3], b[4], b[5]);
		this.pad = tag.getInt("Pad");
		this.floor = tag.getString("Floor");
	}

	@Override
	protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
		tag.putIntArray("Inner", new int[] { inner.minX(), inner.minY(), inner.minZ(),
				inner.maxX(), inner.maxY(), inner.maxZ() });
		tag.putInt("Pad", pad);
		tag.putString("Floor", floor);
	}

	/** Légère ondulation du contour pour éviter une forme trop régulière. */
	private static double wobble(int x, int z) {
		// Each sine lies in [-1, 1], so the factor stays between 0.88 and 1.12.
		return 1.0 + 0.06 * (Math.sin(x * 0.37 + z * 0.21) + Math.sin(z * 0.43 - x * 0.17));
	}

	@Override
	public void postProcess(
			WorldGenLevel level, StructureManager sm, ChunkGenerator gen, RandomSource random,
			BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {

		double cx = (inner.minX() + inner.maxX()) / 2.0;
		double cz = (inner.minZ() + inner.maxZ()) / 2.0;
		// Spans count both ends, so an inner X range of 0..9 (span 10) with pad 3 gives rx = 8.
		double rx = inner.getXSpan() / 2.0 + pad;
		double rz = inner.getZSpan() / 2.0 + pad;
		double ry = inner.getYSpan() + pad;
		int floorY = inner.minY();
		BlockState air = Blocks.CAVE_AIR.defaultBlockState();
		// An empty floor id means no floor is placed; otherwise it is parsed as a block registry
		// name.
		BlockState floorState = floor.isEmpty() ? null
				: BuiltInRegistries.BLOCK.get(ResourceLocation.parse(floor)).defaultBlockState();
		BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
		int top = level.getMaxBuildHeight() - 1;

		// Clipping to chunkBox keeps each call within the chunk being processed.
		for (int x = Math.max(boundingBox.minX(), chunkBox.minX());
				x <= Math.min(boundingBox.maxX(), chunkBox.maxX()); x++) {
			for (int z = Math.max(boundingBox.minZ(), chunkBox.minZ());
					z <= Math.min(boundingBox.maxZ(), chunkBox.maxZ()); z++) {
				double w = wobble(x, z);
				double hx = Math.abs(x - cx) / (rx * w);
				double hz = Math.abs(z - cz) / (rz * w);
				// Fourth powers make a squarer footprint than an ellipse; h >= 1 lies outside it.
				double h = hx * hx * hx * hx + hz * hz * hz * hz;
				if (h >= 1.0) continue;
				// With ry = 8, h = 0.75 and w = 1: sqrt(0.25) = 0.5, so floor(8 × 0.5 × 1.0) gives
				// 4.
				int height = (int) Math.floor(ry * Math.sqrt(1.0 - h) * (0.92 + 0.08 * w));

				for (int y = floorY; y <= Math.min(floorY + height, Math.min(boundingBox.maxY(), top)); y++) {
					m.set(x, y, z);
					BlockState s = level.getBlockState(m);
					// Air, bedrock and any block holding a fluid are left in place.
					if (s.isAir() || s.is(Blocks.BEDROCK) || !s.getFluidState().isEmpty()) continue;
					level.setBlock(m, air, 2);
				}

				// Le sol : on pose le bloc choisi sous chaque colonne creusée, sauf sur la bedrock.
				m.set(x, floorY - 1, z);
				BlockState below = level.getBlockState(m);
				// A floor is laid only under columns inside the footprint, and only over air,
				// replaceable or full solid blocks.
				if (floorState != null && (below.isAir() || below.canBeReplaced() || below.isSolidRender(level, m))
						&& !below.is(Blocks.BEDROCK)) {
					level.setBlock(m, floorState, 2);
				}
			}
		}
	}
}
