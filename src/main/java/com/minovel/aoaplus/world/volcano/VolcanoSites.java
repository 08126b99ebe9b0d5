package com.minovel.aoaplus.world.volcano;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Volcano sites of the barathos dimension. Pure and stateless: every position and shape is derived
 * from the aoaplus:volcano_sites noise of the level's random state, so all callers share one
 * geometry without saved data.
 */
public final class VolcanoSites {
    private VolcanoSites() {}

    public static final ResourceKey<NormalNoise.NoiseParameters> NOISE = ResourceKey
            .create(Registries.NOISE, ResourceLocation.fromNamespaceAndPath("aoaplus", "volcano_sites"));

    /** Site lattice pitch (blocks). */
    public static final int CELL = 2048;
    /** Caldera rim top / crater floor (y). */
    public static final int LIP = 232;
    public static final int FLOOR = 180;

    /** Heart chamber center height + radii. */
    public static final int CAVE_Y = 96;
    public static final double CAVE_RXZ = 48, CAVE_RY = 26;
    public static final int ARENA_R = 34;
    /** Number of tunnels radiating from the heart chamber. */
    public static final int TUNNELS = 6;
    /** Per-tunnel rise per step. */
    private static final double[] RISE = { 0.12, 0.30, 0.18, 0.42, 0.24, 0.36 };

    public record Site(int cx, int cz, int x, int z, double ang, double rx, double rz) {}

    public static NormalNoise noise(ServerLevel l) {
        return l.getChunkSource().randomState().getOrCreateNoise(NOISE);
    }

    private static double r01(NormalNoise n, double a, double b, double c) {
        // Scaling by 1.4 before clamping spreads the values toward ±1.
        return Mth.clamp(n.getValue(a, b, c) * 1.4, -1.0, 1.0);
    }

    /** Deterministic site for lattice cell (cellX,cellZ), or null when absent. */
    public static Site site(NormalNoise n, int cellX, int cellZ) {
        double k = n.getValue(cellX * 7.31 + 0.5, 11.0, cellZ * 7.31 + 0.5);
        if (k < 0.12) return null; // no site in this cell
        double jx = r01(n, cellX * 7.31 + 3.1, 23.0, cellZ * 7.31), jz = r01(n, cellX * 7.31, 37.0, cellZ * 7.31 + 3.1);
        // Jitter is clamped to ±560, so a centre lies 464 to 1584 blocks into its cell. That keeps
        // it more than the largest radius (324) from any cell edge, which is why siteAt only
        // checks the containing cell.
        int x = cellX * CELL + CELL / 2 + (int) Math.round(jx * 560);
        int z = cellZ * CELL + CELL / 2 + (int) Math.round(jz * 560);
        // ang lies in [0, 2π].
        double ang = (r01(n, cellX * 7.31 + 5.5, 41.0, cellZ * 7.31 + 1.7) + 1) * Math.PI;
        // s lies in [0.92, 1.08], so rx spans 276–324 and rz spans about 212–248.
        double s = 1 + 0.08 * r01(n, cellX * 7.31 + 1.1, 53.0, cellZ * 7.31 + 4.4);
        return new Site(cellX, cellZ, x, z, ang, 300 * s, 230 * s);
    }

    /** Site of the lattice cell containing (x,z), or null. */
    public static Site siteAt(NormalNoise n, int x, int z) {
        return site(n, Math.floorDiv(x, CELL), Math.floorDiv(z, CELL));
    }

    /** Noise-perturbed elliptical distance from the site centre: e = 1 at the caldera rim, &lt;1 inward. */
    public static double ellipse(Site s, NormalNoise n, int x, int z) {
        double dx = x - s.x() + 28 * n.getValue(x * 0.006, 61.0, z * 0.006);
        double dz = z - s.z() + 28 * n.getValue(x * 0.006, 67.0, z * 0.006);
        double c = Math.cos(s.ang()), sn = Math.sin(s.ang());
        // This rotates the offset by ang, so rx lies along the ang axis and rz across it.
        double u = dx * c + dz * sn, v = -dx * sn + dz * c;
        return Math.sqrt((u / s.rx()) * (u / s.rx()) + (v / s.rz()) * (v / s.rz()));
    }

    /** Crater radius as a fraction of the ellipse, with slight noise. */
    public static double craterE(Site s, NormalNoise n, int x, int z) {
        // Depends only on (x, z), not on the site, giving a fraction of 0.28–0.32 when the noise
        // lies in [-1, 1].
        return 0.30 + 0.02 * n.getValue(x * 0.02, 71.0, z * 0.02);
    }

    /**
     * Whether {@code p} is inside a barathos volcano: within the crater (plus a small margin), or
     * inside the caldera rim without sky above. Outside any site this is always false.
     */
    public static boolean insideVolcano(ServerLevelAccessor la, BlockPos p) {
        ServerLevel l = la.getLevel();
        if (!l.dimension().location().toString().equals("aoa3:barathos")) return false;
        NormalNoise n = noise(l);
        Site s = siteAt(n, p.getX(), p.getZ());
        if (s == null) return false;
        double e = ellipse(s, n, p.getX(), p.getZ());
        // The 0.03 margin also covers the crater wall just outside craterE.
        if (e < craterE(s, n, p.getX(), p.getZ()) + 0.03) return true; // within the crater
        return e < 1.0 && !l.canSeeSky(p.above()); // inside the rim with no sky above
    }

    /** Inside the crater core. */
    public static boolean inCrater(NormalNoise n, int x, int z) {
        Site s = siteAt(n, x, z);
        return s != null && ellipse(s, n, x, z) < craterE(s, n, x, z);
    }

    /**
     * Volcano surface height — crater bowl inside, flank with ridges, crest and a secondary peak
     * outside. {@code base} is the column's natural surface, returned outside any site. Capped at 250.
     */
    public static double height(NormalNoise n, int x, int z, double base) {
        Site s = siteAt(n, x, z);
        if (s == null) return base;
        double e = ellipse(s, n, x, z);
        if (e >= 1.0) return base; // outside the volcano
        double ec = craterE(s, n, x, z);
        if (e < ec) { // crater bowl, flat in the middle and rising toward its edge
            // v stays 0 until u reaches 0.45, then climbs to 1 at the crater edge. So the bowl
            // meets the rim at FLOOR + 52 = 232 = LIP.
            double u = e / ec, v = Math.max(0.0, (u - 0.45) / 0.55);
            return FLOOR + 52 * v * v + 1.5 * v * n.getValue(x * 0.05, 73.0, z * 0.05);
        }
        // flank: falls from the rim height toward base
        double t = (e - ec) / (1.0 - ec);
        // The 1.10 factor with the clamp gives a flat LIP plateau for t up to about 0.076. The
        // flank then reaches base at t = 1.
        double sh = Math.min(1.0, 1.10 * Math.pow(1.0 - t, 1.20));
        double h = base + (LIP - base) * sh;

        // Ridges fade in between t = 0.04 and 0.24, then shrink to 45% at the outer edge.
        double rf = Mth.clamp((t - 0.04) * 5.0, 0, 1) * (1.0 - 0.55 * t); // weaker outward
        double ridge = 1.0 - Math.abs(n.getValue(x * 0.018, 79.0, z * 0.018));
        ridge *= ridge;
        h += rf * (16 * ridge - 7 + 5 * n.getValue(x * 0.045, 83.0, z * 0.045)
                + 2.5 * n.getValue(x * 0.11, 89.0, z * 0.11));
        h += crest(s, n, x, z, t);
        double a2 = s.ang() + 2.2; // secondary peak on the flank
        // The peak centre sits 0.62·rx from the site at ang + 2.2, with a radius of 0.24·rx on
        // both axes.
        double bx = s.x() + Math.cos(a2) * s.rx() * 0.62, bz = s.z() + Math.sin(a2) * s.rx() * 0.62;
        double d2 = Math.hypot(x - bx, z - bz) / (s.rx() * 0.24);
        if (d2 < 1.0) h = Math.max(h, base + (LIP - base) * 0.42 * Math.pow(1 - d2, 1.4) + 8 * ridge * (1 - d2));
        return Math.min(h, 250);
    }

    /** crest() weight by angle around the site, limited to 15–90% of the flank. */
    public static double crestWeight(Site s, NormalNoise n, int x, int z, double t) {
        if (t < 0.15 || t > 0.90) return 0;
        double phi = Math.atan2(z - s.z(), x - s.x());
        double w = 0;
        for (int k = 0; k < 2; k++) { // two opposing sectors
            double a = s.ang() + 0.9 + k * Math.PI;
            // d is measured in units of 26°. Weight is full within 15.6° of the sector axis and
            // zero beyond 41.6°.
            double d = Math.abs(Mth.wrapDegrees(Math.toDegrees(phi - a))) / 26.0;
            w = Math.max(w, Mth.clamp(1.6 - d, 0, 1));
        }
        // The weight ramps up from t = 0.15 to about 0.32 and down from about 0.73 to 0.90.
        return w * Mth.clamp((t - 0.15) * 6, 0, 1) * Mth.clamp((0.90 - t) * 6, 0, 1);
    }

    /** Stepped crest height added to the flank. */
    public static double crest(Site s, NormalNoise n, int x, int z, double t) {
        double w = crestWeight(s, n, x, z, t);
        if (w <= 0) return 0;
        double r = 1.0 - Math.abs(n.getValue(x * 0.028, 131.0, z * 0.028));
        r *= r;
        double v = w * (6 + 38 * r);
        double k = Math.floor(v / 7);
        double f = v - k * 7;
        // Height stays flat for the first 5 blocks of each 7-block step, then rises 3.5 per block
        // over the last 2, so each terrace joins the next. Example: v = 13 gives 7 + 1 × 3.5 =
        // 10.5.
        return k * 7 + Math.max(0, f - 5) * 3.5; // 7-block terraces
    }

    /** 1 = inside a site's caldera envelope (e &lt; 0.985), -1 outside. */
    public static double mask(NormalNoise n, int x, int z) {
        Site s = siteAt(n, x, z);
        return s != null && ellipse(s, n, x, z) < 0.985 ? 1 : -1;
    }

    // ─── heart chamber ─────────────────────────────────────────────────────────────────────────

    /** Heart ellipsoid with noise. Negative = inside the chamber. */
    public static double heartVal(Site s, NormalNoise n, int x, int y, int z) {
        double dx = (x - s.x()) / CAVE_RXZ, dy = (y - CAVE_Y) / CAVE_RY, dz = (z - s.z()) / CAVE_RXZ;
        double w = 0.16 * n.getValue(x * 0.06, y * 0.06 + 97.0, z * 0.06);
        return dx * dx + dy * dy + dz * dz - 1.0 - w;
    }

    public static boolean inHeartCave(Site s, NormalNoise n, int x, int y, int z) {
        double dx = (x - s.x()) / CAVE_RXZ, dy = (y - CAVE_Y) / CAVE_RY, dz = (z - s.z()) / CAVE_RXZ;
        double w = 0.16 * n.getValue(x * 0.06, y * 0.06 + 97.0, z * 0.06);
        // This is the same field as heartVal, so it holds exactly when heartVal < 0. Any change
        // must be made in both methods.
        return dx * dx + dy * dy + dz * dz < 1.0 + w;
    }

    // ─── tunnels ───────────────────────────────────────────────────────────────────────────────

    /**
     * Tunnel i as polyline points {x, y, z, r}, starting near the heart chamber and rising outward
     * along a noise-wobbled heading.
     */
    public static double[][] tunnel(Site s, NormalNoise n, int i) {
        double a = s.ang() + i * Math.PI * 2 / TUNNELS + 0.35 * n.getValue(s.cx() * 3.7 + i, 101.0, s.cz() * 3.7);
        // There is one step per block horizontally, so a tunnel runs about 226–265 points.
        int len = (int) (s.rx() * 0.82);
        double[][] pts = new double[len][4];
        // Tunnels start 42 blocks out, inside the 48-block chamber radius, at y = 88.
        double x = s.x() + Math.cos(a) * 42, z = s.z() + Math.sin(a) * 42, y = CAVE_Y - 8;
        for (int k = 0; k < len; k++) {
            double wob = 0.9 * n.getValue(k * 0.03, 103.0 + i * 7, s.cx() + s.cz());
            double da = a + wob * 0.6;
            x += Math.cos(da);
            z += Math.sin(da);
            y += RISE[i % RISE.length] + 0.12 * n.getValue(k * 0.05, 107.0 + i, 0.0);
            pts[k][0] = x;
            pts[k][1] = y;
            pts[k][2] = z;
            // Radius is 2.6–5.0 when the noise lies in [-1, 1].
            pts[k][3] = 2.6 + 1.2 * (n.getValue(k * 0.08, 109.0 + i, 0.0) + 1);
        }
        return pts;
    }

    // ─── nearest-site search ───────────────────────────────────────────────────────────────────

    /** Nearest site to (x,z) within {@code maxRing} lattice rings; null if none. */
    public static Site nearest(NormalNoise n, int x, int z, int maxRing) {
        int cx = Math.floorDiv(x, CELL), cz = Math.floorDiv(z, CELL);
        Site best = null;
        double bd = Double.MAX_VALUE;
        for (int r = 0; r <= maxRing; r++) {
            for (int i = -r; i <= r; i++)
                for (int j = -r; j <= r; j++) {
                    if (Math.max(Math.abs(i), Math.abs(j)) != r) continue; // ring shell only
                    Site s = site(n, cx + i, cz + j);
                    if (s == null) continue;
                    double d = Math.hypot(s.x() - x, s.z() - z);
                    if (d < bd) {
                        bd = d;
                        best = s;
                    }
                }
            // Ring 0 alone is not enough, because jitter can put a ring-1 centre closer than the
            // home cell's. Sites further out are not compared once a match is found.
            if (best != null && r >= 1) return best; // stop once found, after at least ring 1
        }
        return best;
    }
}
