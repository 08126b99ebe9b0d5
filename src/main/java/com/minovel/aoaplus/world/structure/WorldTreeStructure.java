/*
 * Locates a world-tree for the starting chunk through WorldTreeLocator, seeded by the level seed
 * that PregenGuard resolves. The tree is dropped when its footprint of radius WorldTreePiece.R
 * reaches chunks that are already generated. Otherwise its center height is the median of nine
 * surface samples, and the stub adds one WorldTreePiece at that center.
 */
package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class WorldTreeStructure extends Structure {

    public static final MapCodec<WorldTreeStructure> CODEC = simpleCodec(WorldTreeStructure::new);

    public WorldTreeStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext ctx) {
        ChunkPos cp = ctx.chunkPos();
        var spot = WorldTreeLocator.forStart(
                PregenGuard.levelSeed(ctx.chunkGenerator(), ctx.seed()), ctx.biomeSource(), ctx.randomState().sampler(), cp);
        // Empty when the grid cell of the start chunk has no kept tree.
        if (spot.isEmpty()) return Optional.empty();
        int bx = spot.get().getX(), bz = spot.get().getZ();
        // Pas d'arbre si son empreinte touche des chunks déjà générés.
        if (PregenGuard.footprintAlreadyGenerated(ctx.chunkGenerator(), bx, bz, WorldTreePiece.R)) {
            return Optional.empty();
        }
        int y = centerY(ctx.chunkGenerator(), ctx.heightAccessor(), ctx.randomState(), bx, bz);

        BlockPos c = new BlockPos(bx, y, bz);
        return Optional.of(new GenerationStub(c, builder -> builder.addPiece(new WorldTreePiece(c))));
    }

    /** Hauteur médiane de la surface sur une grille 3×3 au pas de 16 blocs ;
     *  140 si la médiane est sous 60, plafonnée à 175. */
    public static int centerY(ChunkGenerator gen, LevelHeightAccessor h, RandomState rs, int bx, int bz) {
        int[] ys = new int[9];
        int k = 0;
        for (int dx = -16; dx <= 16; dx += 16)
            for (int dz = -16; dz <= 16; dz += 16)
                ys[k++] = gen.getFirstFreeHeight(bx + dx, bz + dz, Heightmap.Types.WORLD_SURFACE_WG, h, rs) - 1;
        Arrays.sort(ys);
        // After sorting, index 4 is the median of nine samples, so a single pit or spike cannot
        // move it. A median of 55 becomes 140, and a median of 190 is capped at 175.
        int y = ys[4];
        if (y < 60) y = 140;
        return Math.min(y, 175);
    }

    @Override
    public StructureType<?> type() {
        return AoAPlusWorldgen.WORLD_TREE.get();
    }
}
