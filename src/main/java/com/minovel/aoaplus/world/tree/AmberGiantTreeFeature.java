package com.minovel.aoaplus.world.tree;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.world.feature.LelyGround;
import com.minovel.aoaplus.world.structure.PregenGuard;
import com.minovel.aoaplus.world.structure.WorldTreeLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Arbre géant d'ambre : tronc épais et incliné, racines, branches maîtresses et houppiers de
 * feuilles persistantes. En génération du monde, il est centré sur le chunk (plus un décalage
 * éventuel lu dans {@link #OFFSET}) et posé au sol donné par {@link LelyGround#ground}.
 */
public class AmberGiantTreeFeature extends LegacyTree {

    /** Compteurs : [0] tentatives, [1] pas de sol, [2] support non solide,
     *  [4] échec hauteur/sol, [5] succès. */
    public static final AtomicIntegerArray STATS = new AtomicIntegerArray(6);

    /** Décalage du thread courant : x, z, mode (1 = orienté vers l'arbre-monde), x et z de l'arbre-monde. */
    public static final ThreadLocal<int[]> OFFSET = new ThreadLocal<>();

    /** Décalages candidats vers l'arbre-monde {@code wt}, en gardant au moins 39 blocs de distance avec lui. */
    public static int[][] offsetsToward(BlockPos origin, BlockPos wt) {
        // Chunk centre: the origin is floored to a multiple of 16, then 8 is added. For example
        // x=37 gives 40, and x=-5 gives -8.
        int cx = (origin.getX() & ~15) + 8, cz = (origin.getZ() & ~15) + 8;
        double dx = wt.getX() - cx, dz = wt.getZ() - cz, d = Math.sqrt(dx * dx + dz * dz);
        // Beyond 82 blocks the world tree is ignored. The only candidate is a centred tree with
        // mode 0.
        if (d > 82.0D) return new int[][]{{0, 0, 0, 0, 0}};
        // Under one block no direction can be derived, so there is no candidate at all.
        if (d < 1.0D) return new int[0][];
        // Unit vector toward the world tree, scaled to 4 blocks and rounded. For example dx=30,
        // dz=40, d=50 gives (2, 3).
        int ux = (int) Math.round(dx / d * 4.0), uz = (int) Math.round(dz / d * 4.0);
        List<int[]> l = new ArrayList<>();
        // Candidates are 4 blocks toward the tree, the centre, and two perpendicular shifts of
        // half that length. Integer division truncates toward zero.
        int[][] pos = {{ux, uz}, {0, 0}, {-uz / 2, ux / 2}, {uz / 2, -ux / 2}};
        // Every mode 1 candidate comes before the mode 0 ones. A candidate is kept only at 39
        // blocks or more from the world tree, so the result can be empty.
        for (int mode = 1; mode >= 0; mode--)
            for (int[] o : pos)
                if (Math.hypot(cx + o[0] - wt.getX(), cz + o[1] - wt.getZ()) >= 39.0D)
                    l.add(new int[]{o[0], o[1], mode, wt.getX(), wt.getZ()});   // x, z, mode, cxWt, czWt
        return l.toArray(new int[0][]);
    }

    /**
     * Guards the log below so that only the first failure is reported.
     */
    private static final AtomicBoolean WARNED = new AtomicBoolean();

    /** Vrai si un arbre-monde est à moins de 64 blocs ; l'erreur n'est journalisée qu'une fois. */
    public static boolean nearWorldTree(WorldGenLevel level, int x, int z) {
        try {
            ServerLevel sl = level.getLevel();
            ChunkGenerator gen = sl.getChunkSource().getGenerator();
            return WorldTreeLocator.near(PregenGuard.levelSeed(sl), gen.getBiomeSource(),
                    sl.getChunkSource().randomState().sampler(), x, z, 64);
        } catch (Exception e) {
            // Any exception is treated as "no world tree nearby", and generation goes on.
            if (WARNED.compareAndSet(false, true)) AoAPlus.LOGGER.error("nearWorldTree", e);
            return false;
        }
    }

    @Override
    protected boolean generateTree(WorldGenLevel level, RandomSource r, BlockPos origin, boolean isWorldGen) {
        BlockPos pos = origin;
        // A ghost run near the World Tree counts into a throwaway array; only the real run shows in STATS.
        AtomicIntegerArray stats = DRY_RUN.get() != null ? new AtomicIntegerArray(6) : STATS;
        if (isWorldGen) {
            int[] off = OFFSET.get();
            // Same chunk centre as offsetsToward, shifted by the thread's offset. Without an
            // offset the tree stays centred.
            int cx = (origin.getX() & ~15) + 8 + (off == null ? 0 : off[0]);
            int cz = (origin.getZ() & ~15) + 8 + (off == null ? 0 : off[1]);
            int gy = LelyGround.ground(level, cx, cz);
            stats.incrementAndGet(0);
            // A negative height from LelyGround.ground means no ground was found.
            if (gy < 0) { stats.incrementAndGet(1); return false; }   // pas de sol
            pos = new BlockPos(cx, gy, cz);
            if (!level.getBlockState(pos.below()).isSolid()) { stats.incrementAndGet(2);
                return false; }
            // dégage un cylindre de rayon 4 sur 30 blocs, sans toucher au terrain
            for (int dx = -4; dx <= 4; dx++)
                for (int dz = -4; dz <= 4; dz++)
                    for (int y = 0; y < 30; y++) {
                        BlockPos q = pos.offset(dx, y, dz);
                        BlockState st = level.getBlockState(q);
                        // Only blocks inside the disc dx²+dz² ≤ 16 are cleared, and only if they
                        // are neither air nor terrain.
                        if (st.isAir() || LelyGround.terrain(level, q) || dx * dx + dz * dz > 16) continue;
                        level.setBlock(q, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 2);
                    }
        }

        // mode 1 : arbre plus haut, dernière branche orientée vers l'arbre-monde
        int[] off = OFFSET.get();
        // Steering also needs the world tree coordinates at [3] and [4], hence the length check.
        boolean steer = off != null && off.length > 4 && off[2] == 1;
        // A steered trunk is 44 to 52 blocks tall, otherwise 32 to 42.
        int H = steer ? 44 + r.nextInt(9) : 32 + r.nextInt(11);
        // The 6 extra blocks leave room for the crown placed above H.
        if (!checkSafeHeight(level, pos, H + 6, 1, isWorldGen) || !checkAndPrepSoil(level, pos, 1, isWorldGen)) {
            stats.incrementAndGet(4);
            return false;
        }
        if (isWorldGen) stats.incrementAndGet(5);

        BlockState log = state("aoa3:achony_log");
        BlockState resin = state("aoaplus:amber_resin_block");
        BlockState lA = persist(state("aoa3:achony_leaves"));   // PersistenceRequired : ne se fane jamais
        BlockState lB = persist(state("aoa3:churry_leaves"));
        BlockState lC = persist(state("aoa3:lelyetian_leaves"));

        float ph = r.nextFloat() * (float) Math.PI * 2.0F;   // phase de l'ondulation du tronc
        float lean = 1.2F + r.nextFloat();                    // inclinaison de base (blocs)

        // ── 1. tronc : évasé à la base, ondulant, avec de la résine dans l'écorce ──
        for (int y = -2; y < H; y++) {
            // t runs from 0 at the base to just under 1 at the top. The two buried layers are
            // clamped to t=0.
            float t = (float) Math.max(0, y) / H;
            // Radius tapers from 4 to 2.1, plus a flare of 3.6 that fades quadratically over 8
            // layers. For example y=0 gives 7.6; y=4 with H=40 gives 3.81+0.9=4.71.
            float R = Mth.lerp(t, 4.0F, 2.1F) + (y < 8 ? 3.6F * (1.0F - Math.max(0, y) / 8.0F)
                    * (1.0F - Math.max(0, y) / 8.0F) : 0.0F);
            // The sway is scaled by t, so the base stays centred and only the upper trunk leans.
            float ox = lean * Mth.sin(t * 3.6F + ph) * t, oz = lean * Mth.cos(t * 2.9F + ph) * t;
            int Ri = (int) Math.ceil(R) + 1;
            for (int dx = -Ri; dx <= Ri; dx++)
                for (int dz = -Ri; dz <= Ri; dz++) {
                    float d = Mth.sqrt((dx - ox) * (dx - ox) + (dz - oz) * (dz - oz));
                    if (d > R) continue;
                    // Only the outer 1.1-block shell counts as bark. Resin appears there in 3.5%
                    // of blocks, and only for y from 4 to H-5.
                    boolean bark = d > R - 1.1F;
                    placeBlock(level, pos.offset(dx, y, dz),
                            bark && y > 3 && y < H - 4 && r.nextFloat() < 0.035F ? resin : log, true);
                }
        }
        // ── 2. racines ──
        int nr = 5 + r.nextInt(3);
        float ra0 = r.nextFloat() * (float) Math.PI * 2.0F;
        for (int i = 0; i < nr; i++) {
            // Roots are spread evenly around the trunk, each with up to ±0.25 rad of jitter.
            float a = ra0 + i * (float) Math.PI * 2.0F / nr + (r.nextFloat() - 0.5F) * 0.5F;
            int L = 6 + r.nextInt(5);
            for (int k = 0; k <= L * 2; k++) {
                float s = k / 2.0F, f = s / L;
                float x = Mth.cos(a) * (3.0F + s), z = Mth.sin(a) * (3.0F + s);
                // A root starts 4.5 above the base and ends 1.5 below it at the tip (f=1).
                float y = 4.5F * (1.0F - f) * (1.0F - f) - 1.5F * f;
                sphere(level, pos, x, y, z, Mth.lerp(f, 1.7F, 0.7F),
                        log.setValue(net.minecraft.world.level.block.RotatedPillarBlock.AXIS,
                                Math.abs(Mth.cos(a)) > 0.7F ? net.minecraft.core.Direction.Axis.X
                                        : net.minecraft.core.Direction.Axis.Z), true);
            }
        }
        // ── 3. branches maitresses + houppiers ──
        int nb = 4 + r.nextInt(3);
        float ba0 = r.nextFloat() * (float) Math.PI * 2.0F;
        // Offsets the start angle so that branch nb-1 points at the world tree, before jitter.
        // atan2(dz, dx) matches cos for x and sin for z.
        if (steer) ba0 = (float) Math.atan2(off[4] - pos.getZ(), off[3] - pos.getX())
                - (nb - 1) * (float) Math.PI * 2.0F / nb;
        for (int i = 0; i < nb; i++) {
            float a = ba0 + i * (float) Math.PI * 2.0F / nb + (r.nextFloat() - 0.5F) * 0.6F;
            // Branch heights spread from 52% to 88% of H, plus 0 to 2 blocks.
            float y0 = H * (0.52F + 0.36F * i / Math.max(1, nb - 1)) + r.nextInt(3);
            float t0 = y0 / H;
            // Same sway formula as the trunk, so each branch leaves from the trunk axis.
            float ox = lean * Mth.sin(t0 * 3.6F + ph) * t0, oz = lean * Mth.cos(t0 * 2.9F + ph) * t0;
            int L = 11 + r.nextInt(4) + (steer && i == nb - 1 ? 4 : 0);   // la derniere branche vise l'arbre-monde
            float ex = 0, ey = 0, ez = 0;
            float tw = (r.nextFloat() - 0.5F) * 0.7F;
            for (int k = 0; k <= L * 3; k++) {
                float s = k / 3.0F, f = s / L;
                float aa = a + tw * f;
                ex = ox + Mth.cos(aa) * (2.5F + s);
                ez = oz + Mth.sin(aa) * (2.5F + s);
                // The branch dips up to 2.5 blocks midway, then ends 6 blocks above y0.
                ey = y0 - 2.5F * Mth.sin(f * (float) Math.PI) + 6.0F * f * f;
                sphere(level, pos, ex, ey, ez, Mth.lerp(f, 2.5F, 0.9F),
                        log.setValue(net.minecraft.world.level.block.RotatedPillarBlock.AXIS,
                                Math.abs(Mth.cos(aa)) > 0.7F ? net.minecraft.core.Direction.Axis.X
                                        : net.minecraft.core.Direction.Axis.Z), true);
                // Two thirds of the way along the branch.
                if (k == L * 2) // petit houppier le long de la branche
                    canopy(level, r, pos, ex, ey + 2.0F, ez, 3.6F, 1.8F, lA, lB, lC);
            }
            // ex, ey, ez still hold the branch tip from the last step.
            canopy(level, r, pos, ex, ey + 2.0F, ez, 5.6F + r.nextFloat(), 2.6F, lA, lB, lC);
        }
        // couronne au sommet du tronc
        float t1 = 1.0F, tx = lean * Mth.sin(t1 * 3.6F + ph), tz = lean * Mth.cos(t1 * 2.9F + ph);
        canopy(level, r, pos, tx, H + 1.5F, tz, 7.5F + r.nextFloat() * 1.5F, 4.0F, lA, lB, lC);
        return true;
    }

    /** Met PERSISTENT à vrai si l'état le possède. */
    private static BlockState persist(BlockState s) {
        // Leaves without a PERSISTENT property are returned unchanged.
        return s.hasProperty(net.minecraft.world.level.block.LeavesBlock.PERSISTENT)
                ? s.setValue(net.minecraft.world.level.block.LeavesBlock.PERSISTENT, true) : s;
    }

    /** Sphère pleine de centre flottant (racines, branches). */
    private void sphere(WorldGenLevel level, BlockPos origin, float cx, float cy, float cz, float rad, BlockState st, boolean overwrite) {
        int R = (int) Math.ceil(rad);
        for (int dx = -R; dx <= R; dx++)
            for (int dy = -R; dy <= R; dy++)
                for (int dz = -R; dz <= R; dz++) {
                    // The centre is snapped to the grid, but the distance test uses the exact
                    // float centre.
                    float x = Math.round(cx) + dx, y = Math.round(cy) + dy, z = Math.round(cz) + dz;
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) + (z - cz) * (z - cz) <= rad * rad)
                        placeBlock(level, origin.offset((int) x, (int) y, (int) z), st, overwrite);
                }
    }

    /** Houppier ellipsoïdal (rayon horizontal rx, vertical ry) à face basse clairsemée,
     *  mélange de trois feuillages, avec des grappes pendantes. */
    private void canopy(WorldGenLevel level, RandomSource r, BlockPos origin, float cx, float cy, float cz,
                        float rx, float ry, BlockState lA, BlockState lB, BlockState lC) {
        int R = (int) Math.ceil(rx) + 1, Ry = (int) Math.ceil(ry) + 1;
        for (int dx = -R; dx <= R; dx++)
            for (int dy = -Ry; dy <= Ry; dy++)
                for (int dz = -R; dz <= R; dz++) {
                    float nx = dx / rx, ny = dy / ry, nz = dz / rx;
                    float d = nx * nx + ny * ny + nz * nz;
                    // Below the centre, up to 0.25 is added near the axis, which thins the
                    // underside.
                    if (dy < 0) d += 0.25F * (1.0F - (nx * nx + nz * nz));   // face basse moins dense
                    if (d > 1.0F) continue;
                    // In the outer shell (d > 0.72), 45% of positions are skipped.
                    if (d > 0.72F && r.nextFloat() < 0.45F) continue;        // lisière irrégulière
                    float pick = r.nextFloat();
                    // Mix is 64% lA, 32% lB and 4% lC.
                    placeBlock(level, origin.offset(Math.round(cx) + dx, Math.round(cy) + dy, Math.round(cz) + dz),
                            pick < 0.64F ? lA : pick < 0.96F ? lB : lC);
                }
        // grappes pendantes sous le houppier
        for (int i = 0; i < 6; i++) {
            // Cluster position lies within centre ± (int) rx, so the fractional radius is dropped.
            int hx = Math.round(cx) + r.nextInt((int) rx * 2 + 1) - (int) rx;
            int hz = Math.round(cz) + r.nextInt((int) rx * 2 + 1) - (int) rx;
            int hy = Math.round(cy - ry * 0.6F);
            // The bound is drawn again on every pass, so the cluster length is not one uniform
            // pick.
            for (int k = 0; k < 2 + r.nextInt(3); k++)
                placeBlock(level, origin.offset(hx, hy - k, hz), lA);
        }
    }
}
