package com.minovel.aoaplus.world.structure;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

/**
 * Position déterministe des arbres-mondes, calculée à partir de la graine et de la grille seules.
 *
 * Pour chaque cellule, un candidat est tiré via le placement, puis conservé ou non en fonction
 * des seuls candidats voisins (décimation sur 2 cellules, distance minimale MIN_DIST) —
 * jamais du terrain ni des chunks déjà générés.
 */
public final class WorldTreeLocator {

    /** Taille d'une cellule de grille, en chunks. */
    public static final int SPACING = 20;
    /** Séparation du placement, en chunks. */
    public static final int SEPARATION = 8;
    /** Sel du placement. */
    public static final int SALT = 771204113;
    /** Distance minimale entre deux arbres retenus (centre à centre). */
    public static final int MIN_DIST = 600;

    /** Placement utilisé pour tirer le candidat de chaque cellule. */
    public static final RandomSpreadStructurePlacement PLACEMENT = new RandomSpreadStructurePlacement(
            SPACING, SEPARATION, RandomSpreadType.LINEAR, SALT);

    private static final ResourceKey<Biome> AMBER =
            ResourceKey.create(Registries.BIOME, ResourceLocation.parse("aoaplus:amber_weald"));

    private record Key(long seed, int cx, int cz) {}
    private static final ConcurrentHashMap<Key, Optional<BlockPos>> CAND = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Key, Boolean> KEEP = new ConcurrentHashMap<>();

    private WorldTreeLocator() {}

    /** Cellule d'un chunk (division arrondie vers le bas). */
    private static int cell(int chunk) {
        // This is floor division, so negative chunks round down. Chunk -1 gives cell -1 where
        // plain division gives 0, and chunk -20 stays at cell -1.
        int c = chunk / SPACING;
        return chunk < 0 && chunk % SPACING != 0 ? c - 1 : c;
    }

    /** Tirage déterministe d'une cellule (hash de la graine et des coordonnées de cellule). */
    private static long draw(long seed, int cx, int cz) {
        // Only the seed and the cell coordinates feed the hash, so the ranking of cells is the
        // same across calls and threads. Equal draws never discard each other, because the
        // comparison below is strict.
        long h = seed ^ (cx * 341873128712L) ^ (cz * 132897987541L);
        h ^= h >>> 29;
        h *= -4658895280553007687L;
        return h ^ (h >>> 32);
    }

    public static Optional<BlockPos> tree(long seed, BiomeSource source, Climate.Sampler sampler, int cellX, int cellZ) {
        var c = candidate(seed, source, sampler, cellX, cellZ);
        if (c.isEmpty()) return c;
        // Décimation sur les cellules à 2 de distance : parmi des candidats à moins de MIN_DIST,
        // seul celui au plus petit tirage est gardé.
        boolean keep = KEEP.computeIfAbsent(new Key(seed, cellX, cellZ), k -> {
            // Neighbours are compared by their raw candidates, not by whether they are kept
            // themselves. A cell can therefore be dropped by a neighbour that is also dropped, and
            // the result does not depend on the order of queries.
            long mine = draw(seed, cellX, cellZ);
            // With cells of 320 blocks (20 chunks), a reach of two cells covers the 600-block
            // MIN_DIST.
            int r = 2;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx == 0 && dz == 0) continue;
                    var o = candidate(seed, source, sampler, cellX + dx, cellZ + dz);
                    if (o.isPresent() && o.get().distSqr(c.get()) < (long) MIN_DIST * MIN_DIST
                            && draw(seed, cellX + dx, cellZ + dz) < mine) return false;
                }
            }
            return true;
        }).booleanValue();
        return keep ? c : Optional.empty();
    }

    private static Optional<BlockPos> candidate(long seed, BiomeSource source, Climate.Sampler sampler, int cellX, int cellZ) {
        return CAND.computeIfAbsent(new Key(seed, cellX, cellZ), k -> {
            // The cell origin in chunks is passed, so each cell yields exactly one candidate
            // chunk. The stored position always has y = 0.
            ChunkPos start = PLACEMENT.getPotentialStructureChunk(seed, cellX * SPACING, cellZ * SPACING);
            int bx = start.getMiddleBlockX();
            int bz = start.getMiddleBlockZ();
            // Le point tiré, puis huit décalages de 48 blocs : le premier entouré d'amber_weald est retenu.
            int[][] offs = {{0, 0},
                    {48, 0}, {-48, 0}, {0, 48}, {0, -48},
                    {48, 48}, {-48, -48}, {48, -48}, {-48, 48}};
            for (int[] o : offs) {
                if (core(source, sampler, bx + o[0], bz + o[1])) {
                    return Optional.of(new BlockPos(bx + o[0], 0, bz + o[1]));
                }
            }
            // An empty result is cached too, so a cell with no amber_weald core is not sampled
            // again for that seed.
            return Optional.empty();
        });
    }

    /** Arbre retenu pour la cellule du chunk de départ, s'il existe. */
    public static Optional<BlockPos> forStart(long seed, BiomeSource source, Climate.Sampler sampler, ChunkPos start) {
        return tree(seed, source, sampler, cell(start.x), cell(start.z));
    }

    /** Arbre retenu le plus proche dans les cellules voisines, à moins de maxDist sur chaque axe. */
    public static Optional<BlockPos> nearest(long seed, BiomeSource source, Climate.Sampler sampler,
                                              int blockX, int blockZ, int maxDist) {
        // The >> 4 shift floors to chunks, negative blocks included. Only the 3×3 cells around the
        // block are searched, so a tree more than one cell away is not found, whatever maxDist is.
        int cx = cell(blockX >> 4), cz = cell(blockZ >> 4);
        Optional<BlockPos> best = Optional.empty();
        long bd = Long.MAX_VALUE;
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
            var t = tree(seed, source, sampler, cx + dx, cz + dz);
            if (t.isEmpty()) continue;
            if (Math.abs(t.get().getX() - blockX) < maxDist && Math.abs(t.get().getZ() - blockZ) < maxDist) {
                // Long arithmetic keeps the squared distance from overflowing int. On a tie, the
                // first tree found is kept.
                long d = (long) (t.get().getX() - blockX) * (t.get().getX() - blockX)
                       + (long) (t.get().getZ() - blockZ) * (t.get().getZ() - blockZ);
                if (d < bd) { bd = d; best = t; }
            }
        }
        return best;
    }

    /** Un arbre retenu se trouve-t-il à moins de maxDist sur chaque axe ? */
    public static boolean near(long seed, BiomeSource source, Climate.Sampler sampler,
                                int blockX, int blockZ, int maxDist) {
        int cx = cell(blockX >> 4), cz = cell(blockZ >> 4);
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) {
            var t = tree(seed, source, sampler, cx + dx, cz + dz);
            if (t.isPresent()
                    && Math.abs(t.get().getX() - blockX) < maxDist && Math.abs(t.get().getZ() - blockZ) < maxDist) return true;
        }
        return false;
    }

    /** Le point et huit points à 80 blocs autour sont tous en amber_weald. */
    private static boolean core(BiomeSource s, Climate.Sampler sp, int x, int z) {
        if (!amber(s, sp, x, z)) return false;
        for (int k = 0; k < 8; k++) {
            double a = k * Math.PI / 4;
            // Offsets are truncated toward zero. At k = 1, cos(π/4)·80 ≈ 56.57 gives 56; at k = 2
            // the cosine is tiny and gives 0.
            if (!amber(s, sp, x + (int) (Math.cos(a) * 80), z + (int) (Math.sin(a) * 80))) return false;
        }
        return true;
    }

    private static boolean amber(BiomeSource s, Climate.Sampler sp, int x, int z) {
        // getNoiseBiome takes quarter coordinates, so x >> 2 turns block 100 into 25. The fixed 35
        // samples block height 140.
        return s.getNoiseBiome(x >> 2, 35, z >> 2, sp).is(AMBER);
    }
}
