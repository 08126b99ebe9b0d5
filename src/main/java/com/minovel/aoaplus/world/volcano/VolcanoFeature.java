package com.minovel.aoaplus.world.volcano;

import com.minovel.aoaplus.world.block.EmberLichenBlock;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.synth.NormalNoise;
import net.minecraft.world.level.material.Fluids;

/**
 * One pass per chunk: paint the cone surface over every column of the chunk,
 * carve the heart cave and vent tunnels when the chunk is near the site, and
 * build the arena when the chunk is close to the site centre.
 */
public class VolcanoFeature extends Feature<NoneFeatureConfiguration> {

    public VolcanoFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    private static BlockState stateOf(String id) {
        return LegacyTree.state(id);
    }

    /** Integer hash mapped to [0,1] for the cave micro-decoration. */
    private static double hash(int x, int y, int z) {
        // The multiplications run in long, so int coordinates cannot overflow; bits 16 to 31 are
        // scaled to [0,1] inclusive.
        long h = x * 3129871L ^ z * 116129781L ^ y * 25214903917L;
        h = h * h * 42317861L + h * 11L;
        return ((h >> 16) & 0xFFFFL) / 65535d;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel l = context.level();
        NormalNoise n = VolcanoSites.noise(l.getLevel());

        // Clearing the low four bits snaps to the chunk's minimum corner, also for negatives (-5 &
        // ~15 = -16), so x0 + 8 is the chunk centre used for every site test.
        int x0 = context.origin().getX() & ~15, z0 = context.origin().getZ() & ~15;
        VolcanoSites.Site s = VolcanoSites.siteAt(n, x0 + 8, z0 + 8);
        if (s == null) return false;
        // hard cull: skip chunks well outside the rim
        double dc = Math.hypot(x0 + 8 - s.x(), z0 + 8 - s.z());
        // Chunks whose centre is farther than 1.2 times the larger radius are skipped; with rx 80
        // and rz 60 the cutoff is 96 blocks.
        if (dc > Math.max(s.rx(), s.rz()) * 1.2) return false;
        STATS.incrementAndGet(0);

        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

        // ---- surface palette --------------------------------------------
        BlockState SNOW = stateOf("aoaplus:barathian_snow");
        BlockState STONE = stateOf("aoa3:baron_stone");
        BlockState GRAVEL = stateOf("aoaplus:barathian_gravel");
        BlockState SANDSTONE = stateOf("aoaplus:windcut_sandstone");
        BlockState ASH = stateOf("aoaplus:ashen_sand");
        BlockState LAVA = Blocks.LAVA.defaultBlockState();
        BlockState AIR = Blocks.AIR.defaultBlockState();
        BlockState[] SECTOR = {
                stateOf("aoaplus:dune_sand"), ASH,
                stateOf("aoaplus:sunbaked_crust"), SANDSTONE,
                stateOf("aoaplus:rust_clay"), stateOf("aoaplus:ochre_clay"),
                GRAVEL, stateOf("aoaplus:sunbaked_crust")
        };
        BlockState EMBER = stateOf("aoaplus:ember_sandstone");

        // ============ 1) cone surface + crater wall + channel floors ==========
        for (int x = x0; x < x0 + 16; x++) {
            for (int z = z0; z < z0 + 16; z++) {
                double e = VolcanoSites.ellipse(s, n, x, z);
                if (e >= 1) continue;
                int top = l.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
                double ec = VolcanoSites.craterE(s, n, x, z);
                double r = Math.hypot(x - s.x(), z - s.z());
                double nz = n.getValue(x * 0.09, 113, z * 0.09);

                if (e < ec) {
                    // crater floor: snow with occasional stone on top, left
                    // untouched within 35 blocks of the centre
                    if (r < 35) continue;
                    for (int k = 0; k < 3; k++) {
                        l.setBlock(m.set(x, top - k, z),
                                nz > 0.62 && k == 0 ? STONE : SNOW, 2);
                    }
                    STATS.incrementAndGet(1);
                    continue;
                }

                // This is only reached when ec <= e < 1, so 1 - ec is positive and tt maps the
                // wall-to-rim band onto [0,1); with ec 0.3 and e 0.65, tt is 0.5.
                double tt = (e - ec) / (1 - ec);
                double cw = VolcanoSites.crestWeight(s, n, x, z, tt);
                if (cw > 0.35) {
                    // collapsed-rim crest: dark gravel knuckles, not a pure spine
                    BlockState b = nz > 0.45 ? GRAVEL
                            : nz < -0.2 ? SANDSTONE
                            : stateOf("aoaplus:sunbaked_crust");
                    l.setBlock(m.set(x, top, z), b, 2);
                    l.setBlock(m.set(x, top - 1, z), SANDSTONE, 2);
                } else {
                    BlockState b;
                    if (e < ec + 0.015) {
                        // inner band right at the crater wall
                        b = nz > 0.2 ? GRAVEL : STONE;
                    } else if (top > 194) {
                        // high slopes: bare stone, wind-cut patches, a little gravel
                        b = nz > 0.35 ? GRAVEL : nz < -0.45 ? SANDSTONE : STONE;
                    } else if (top > 180) {
                        // transitional zone: gravel and ash patches
                        b = nz > 0.0 ? GRAVEL : ASH;
                    } else {
                        // dry sectors with noisy borders: noise on the sector
                        // angle wanders the boundaries
                        double a = (Math.atan2(z - s.z(), x - s.x()) / (Math.PI * 2) + 1
                                + 0.09 * n.getValue(x * 0.01, 117, z * 0.01)) % 1;
                        // The fraction picks one of eight 45° sectors (0.3 * 8 gives index 2); the
                        // trailing % keeps an exact 1.0 in range.
                        b = nz < -0.55 ? EMBER
                                : SECTOR[(int) (a * SECTOR.length) % SECTOR.length];
                    }
                    l.setBlock(m.set(x, top, z), b, 2);
                    // Gravel is placed one block deep; every other surface block is doubled under
                    // itself.
                    if (!b.is(GRAVEL.getBlock())) l.setBlock(m.set(x, top - 1, z), b, 2);

                    // ---- lava channels, radial with slight wander ---------------
                    if (e > 0.4 && e < 0.95 && top < 214) {
                        double phi = Math.atan2(z - s.z(), x - s.x());
                        for (int k = 0; k < 6; k++) {
                            // Six channels are spaced about 60° (1.047 rad) apart, offset 0.25 rad
                            // from the site angle, and wander by up to 0.16 rad as e changes.
                            double a = s.ang() + k * 1.047 + 0.25
                                    + 0.16 * Math.sin(e * 11 + k * 1.7);
                            // The angle difference is wrapped into [-180, 180] degrees so channels
                            // near ±π still match, then turned into arc length; at r 50 a 1° gap
                            // is about 0.87 blocks, so a channel is about 2.6 blocks wide.
                            double d = Math.abs(Mth.wrapDegrees(Math.toDegrees(phi - a)))
                                    * Math.PI / 180 * r;
                            if (d < 1.3) {
                                l.setBlock(m.set(x, top - 1, z), STONE, 2);
                                l.setBlock(m.set(x, top, z), LAVA, 2);
                                // The tick lets the placed lava flow once the world runs;
                                // immutable() is needed because m is reused.
                                l.scheduleTick(m.immutable(), Fluids.LAVA, 1);
                                STATS.incrementAndGet(2);
                                // At most one channel is written per column.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // ============ 2) interior: heart cave + vents ========================
        double cr = VolcanoSites.CAVE_RXZ * 1.3;
        boolean heart = Math.abs(x0 + 8 - s.x()) < cr + 8
                && Math.abs(z0 + 8 - s.z()) < cr + 8;
        int y0 = 57, y1 = 107 + 28;

        // carved cells on the chunk border or replacing a non-air block; the
        // loose-block survival check seeds from these
        List<BlockPos> carved = new ArrayList<>();
        if (heart) {
          for (int x = x0; x < x0 + 16; x++) {
            for (int z = z0; z < z0 + 16; z++) {
                for (int y = y0; y <= y1; y++) {
                    double v = VolcanoSites.heartVal(s, n, x, y, z);
                    if (v < 0) {
                        // inside the heart cave: air, or lava where a pool cell
                        // is enclosed by other pool cells
                        if (x == x0 || x == x0 + 15 || z == z0 || z == z0 + 15
                                || !l.getBlockState(m.set(x, y, z)).isAir())
                            carved.add(new BlockPos(x, y, z));
                        boolean pool = contained(s, n, x, y, z);
                        l.setBlock(m.set(x, y, z),
                                pool ? LAVA : AIR, 2);
                        STATS.incrementAndGet(3);
                        if (pool) l.scheduleTick(m.immutable(), Fluids.LAVA, 1);
                    } else if (v < 0.45) {
                        // cave shell: fill open space and fluids with stone
                        BlockState st = l.getBlockState(m.set(x, y, z));
                        // The shell turns air and fluids into stone, so the cave stays sealed from
                        // surrounding caves and fluids.
                        if (st.isAir() || !st.getFluidState().isEmpty())
                            l.setBlock(m, STONE, 2);
                    }
                }
            }
          }
        }

        // ---- vent tunnels -------------------------------------------------
        for (int i = 0; i < VolcanoSites.TUNNELS; i++) {
            for (double[] p : VolcanoSites.tunnel(s, n, i)) {
                double rad = p[3];
                // Each tunnel point is {x, y, z, radius}; points whose sphere cannot reach this
                // chunk are skipped.
                if (p[0] < x0 - rad || p[0] > x0 + 16 + rad
                        || p[2] < z0 - rad || p[2] > z0 + 16 + rad) continue;
                int r0 = (int) Math.ceil(rad);
                for (int dx = -r0; dx <= r0; dx++)
                for (int dy = -r0; dy <= r0; dy++)
                for (int dz = -r0; dz <= r0; dz++) {
                    int x = (int) Math.floor(p[0]) + dx;
                    int y = (int) Math.floor(p[1]) + dy;
                    int z = (int) Math.floor(p[2]) + dz;
                    if (x < x0 || x >= x0 + 16 || z < z0 || z >= z0 + 16) continue;
                    // The vertical term is weighted by 1.6, so tunnels are flatter: a radius of 4
                    // reaches about 3.2 blocks up and down.
                    if (dx * dx + dy * dy * 1.6 + dz * dz > rad * rad) continue;
                    BlockState st = l.getBlockState(m.set(x, y, z));
                    // Air, lava and bedrock are kept, so carved only lists cells that changed.
                    if (st.isAir() || st.is(Blocks.LAVA)
                            || st.is(Blocks.BEDROCK)) continue;
                    l.setBlock(m, AIR, 2);
                    STATS.incrementAndGet(4);
                    carved.add(m.immutable());
                }
            }
        }

        // remove blocks next to the carving that can no longer survive
        dropUnsupported(l, carved);

        // decorate the heart cave, avoiding surfaces near vent tunnels
        if (heart) {
            // Only tunnel points within 8 blocks of this chunk's box and cave height range can
            // affect support here.
            List<double[]> near = new ArrayList<>();
            for (int i = 0; i < VolcanoSites.TUNNELS; i++)
                for (double[] p : VolcanoSites.tunnel(s, n, i))
                    if (p[0] > x0 - 8 && p[0] < x0 + 24 && p[2] > z0 - 8
                            && p[2] < z0 + 24 && p[1] > y0 - 8 && p[1] < y1 + 8)
                        near.add(p);
            decorateCave(l, s, n, x0, z0, y0, y1, near);
        }

        // ============ 3) the arena ===========================================
        if (Math.abs(x0 + 8 - s.x()) < 44 && Math.abs(z0 + 8 - s.z()) < 44)
            arena(l, s, x0, z0);
        return true;
    }

    /** Counters: chunks, crater cells, lava channel cells, heart cells, vent cells, arena centres. */
    public static final AtomicIntegerArray STATS = new AtomicIntegerArray(6);

    /**
     * A pool cell: at or below y 80.4, inside the heart cave, directly above
     * cave floor, and where the 0.07 noise field is above 0.25.
     */
    private static boolean poolCell(VolcanoSites.Site s, NormalNoise n, int x, int y, int z) {
        // Since y is an integer, the bound means y <= 80; the cell below must lie outside the
        // cave, so pools rest on the floor.
        if (y > 80.4 || !VolcanoSites.inHeartCave(s, n, x, y, z)
                || VolcanoSites.inHeartCave(s, n, x, y - 1, z)
                || n.getValue(x * 0.07, 121, z * 0.07) <= 0.25) return false;
        return true;
    }

    /**
     * A pool cell counts only when none of its horizontal cave neighbours is
     * a non-pool cell, so lava never sits next to open air.
     */
    private static boolean contained(VolcanoSites.Site s, NormalNoise n, int x, int y, int z) {
        if (!poolCell(s, n, x, y, z)) return false;
        for (Direction d : Direction.Plane.HORIZONTAL) {
            int ax = x + d.getStepX(), az = z + d.getStepZ();
            // Neighbours outside the cave never disqualify a pool; only open cave cells do. The
            // test reads only noise and coordinates, so neighbouring chunks agree on every pool
            // edge.
            if (VolcanoSites.inHeartCave(s, n, ax, y, az)
                    && !poolCell(s, n, ax, y, az)) return false;
        }
        return true;
    }

    private static void put(WorldGenLevel l, int x0, int z0, BlockPos.MutableBlockPos m,
                            int x, int y, int z, BlockState st) {
        // Cells outside the current chunk are dropped; each chunk writes its own part of the
        // arena.
        if (x < x0 || x >= x0 + 16 || z < z0 || z >= z0 + 16) return;
        l.setBlock(m.set(x, y, z), st, 2);
    }

    private static boolean solid(WorldGenLevel l, BlockPos p, Direction face) {
        BlockState st = l.getBlockState(p);
        return !st.isAir() && st.getFluidState().isEmpty()
                && st.isFaceSturdy(l, p, face);
    }

    /** A solid block with a sturdy face that is not close to a vent tunnel. */
    private static boolean support(WorldGenLevel l, BlockPos p, Direction face,
                                   List<double[]> near) {
        return solid(l, p, face) && !tunnelHit(near, p);
    }

    /**
     * Starting from the neighbours of every carved cell, removes non-full,
     * non-fluid blocks that can no longer survive, spreading to their
     * neighbours in turn.
     */
    private static void dropUnsupported(WorldGenLevel l, List<BlockPos> carved) {
        ArrayDeque<BlockPos> todo = new ArrayDeque<>();
        for (BlockPos c : carved)
            for (Direction d : Direction.values()) todo.add(c.relative(d));
        int guard = 0;
        // The queue has no visited set and may hold duplicates; the guard caps the work at 400,000
        // polls.
        while (!todo.isEmpty() && guard++ < 400_000) {
            BlockPos p = todo.poll();
            BlockState st = l.getBlockState(p);
            // air, fluids and full blocks stay
            if (st.isAir() || !st.getFluidState().isEmpty()
                    || st.isCollisionShapeFullBlock(l, p)) continue;
            if (st.canSurvive(l, p)) continue;
            l.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
            // A removed block may have held up its neighbours, so they are queued in turn.
            for (Direction d : Direction.values()) todo.add(p.relative(d));
        }
    }

    private static boolean tunnelHit(List<double[]> near, BlockPos q) {
        for (double[] p : near) {
            double dx = q.getX() + 0.5 - p[0];
            double dy = q.getY() + 0.5 - p[1];
            double dz = q.getZ() + 0.5 - p[2];
            // The 1.5 margin keeps decoration off surfaces near a tunnel, using the same 1.6
            // vertical weight as the carving.
            double r = p[3] + 1.5;
            if (dx * dx + dy * dy * 1.6 + dz * dz < r * r) return true;
        }
        return false;
    }

    private static void decorateCave(WorldGenLevel l, VolcanoSites.Site s, NormalNoise n,
                                     int x0, int z0, int y0, int y1,
                                     List<double[]> near) {
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        BlockState MOSS = stateOf("aoaplus:ash_moss");
        BlockState SPROUTS = stateOf("aoaplus:ash_sprouts");
        BlockState ROOTS = stateOf("aoaplus:barathian_hanging_roots");
        BlockState EMBER = stateOf("aoaplus:ember_sandstone");
        BlockState CRYSTAL = stateOf("aoaplus:ember_crystal");
        BlockState LICHEN = stateOf("aoaplus:ember_lichen");
        BlockState[] ORE = {
                stateOf("aoa3:varsium_ore"), stateOf("aoa3:baronyte_ore"),
                stateOf("aoa3:blazium_ore")
        };
        BlockPos.MutableBlockPos q = new BlockPos.MutableBlockPos();
        for (int x = x0; x < x0 + 16; x++) {
            for (int z = z0; z < z0 + 16; z++) {
                for (int y = y0; y <= y1; y++) {
                    if (VolcanoSites.heartVal(s, n, x, y, z) >= 0) continue;
                    if (!l.getBlockState(m.set(x, y, z)).isAir()) continue;
                    double h = hash(x, y, z);
                    // Floor, then ceiling, then walls: each air cell gets at most one kind of
                    // decoration.
                    if (support(l, q.set(x, y - 1, z), Direction.UP, near)) {
                        if (h < 0.45) l.setBlock(q, MOSS, 2); // moss goes to the floor
                        else if (h < 0.58) l.setBlock(q, EMBER, 2);
                        // 0.22 is below the moss cutoff of 0.45, so sprouts always stand on moss.
                        if (h < 0.22) l.setBlock(m, SPROUTS, 2);
                        else if (h > 0.94) l.setBlock(m,
                                CRYSTAL.setValue(BlockStateProperties.FACING, Direction.UP), 2);
                    } else if (support(l, q.set(x, y + 1, z), Direction.DOWN, near)) {
                        if (h < 0.14) l.setBlock(m, ROOTS, 2);
                        else if (h > 0.94) l.setBlock(m,
                                CRYSTAL.setValue(BlockStateProperties.FACING, Direction.DOWN), 2);
                        else if (h > 0.80) l.setBlock(q, EMBER, 2);
                    } else {
                        // walls: the first supporting horizontal neighbour may
                        // become ore or ember sandstone (inside this chunk only),
                        // or carry lichen on the air cell
                        for (Direction d : Direction.Plane.HORIZONTAL) {
                            q.set(x + d.getStepX(), y, z + d.getStepZ());
                            if (!support(l, q, d.getOpposite(), near)) continue;
                            double g = hash(q.getX(), y, q.getZ());
                            // The wall neighbour may lie in the next chunk, so blocks are only
                            // replaced inside this one; lichen goes on the air cell, which is
                            // always inside.
                            boolean inChunk = q.getX() >= x0 && q.getX() < x0 + 16
                                    && q.getZ() >= z0 && q.getZ() < z0 + 16;
                            if (inChunk && g < 0.07)
                                l.setBlock(q, ORE[(int) (g * 1000) % 3], 2);
                            else if (inChunk && g < 0.15) l.setBlock(q, EMBER, 2);
                            if (g > 0.87) l.setBlock(m, EmberLichenBlock.withVariant(l, m,
                                    LICHEN.setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(d),
                                    true)), 2);
                            break; // first supporting neighbour only
                        }
                    }
                }
            }
        }
    }

    /** Tiled floor, a ring of lava cauldrons, and a central platform with
     * four lamp pillars and the altar. */
    private static void arena(WorldGenLevel l, VolcanoSites.Site s, int x0, int z0) {
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        int cx = s.x(), cz = s.z();
        int floorY = VolcanoSites.FLOOR;
        int arenaRadius = VolcanoSites.ARENA_R;
        BlockState TILES = stateOf("aoa3:baron_tiles");
        BlockState TILES2 = stateOf("aoa3:chiseled_baron_stone_bricks");
        BlockState WALL = stateOf("aoa3:baron_stone_bricks");
        BlockState PLATE = stateOf("aoa3:baronyte_block");
        BlockState BASE = stateOf("aoa3:baron_stone");
        BlockState AIR = Blocks.AIR.defaultBlockState();
        BlockState LAMP = stateOf("aoa3:blazium_lamp");
        // LIT is only set when the lamp state has that property.
        if (LAMP.hasProperty(BlockStateProperties.LIT)) {
            LAMP = LAMP.setValue(BlockStateProperties.LIT, true);
        }

        // underfoot first (towers rise over it)
        for (int x = x0; x < x0 + 16; x++) for (int z = z0; z < z0 + 16; z++) {
            double r = Math.hypot(x - cx, z - cz);
            if (r > arenaRadius + 0.5) continue;
            for (int y = floorY - 3; y < floorY; y++) l.setBlock(m.set(x, y, z), BASE, 2);
            // The outermost ring, r above 32.5, uses the chiseled tiles.
            l.setBlock(m.set(x, floorY, z), r > arenaRadius - 1.5 ? TILES2 : TILES, 2);
            for (int y = floorY + 1; y <= floorY + 14; y++) l.setBlock(m.set(x, y, z), AIR, 2);
        }
        // braziers: every 45 deg at radius 24
        for (int k = 0; k < 8; k++) {
            // The π/8 offset puts the braziers between the axes; k 0 gives an offset of (22, 9).
            double a = k * Math.PI / 4 + Math.PI / 8;
            int bx = cx + (int) Math.round(Math.cos(a) * 24);
            int bz = cz + (int) Math.round(Math.sin(a) * 24);
            put(l, x0, z0, m, bx, floorY + 1, bz, TILES2);
            put(l, x0, z0, m, bx, floorY + 2, bz, Blocks.LAVA_CAULDRON.defaultBlockState());
        }
        // central platform
        for (int dx = -5; dx <= 5; dx++) for (int dz = -5; dz <= 5; dz++)
            put(l, x0, z0, m, cx + dx, floorY + 1, cz + dz,
                    Math.max(Math.abs(dx), Math.abs(dz)) == 5 ? TILES2 : WALL);
        for (int dx = -3; dx <= 3; dx++) for (int dz = -3; dz <= 3; dz++)
            put(l, x0, z0, m, cx + dx, floorY + 2, cz + dz,
                    Math.max(Math.abs(dx), Math.abs(dz)) == 3 ? TILES2 : PLATE);
        // four chiseled pillars with lamps on top
        for (int[] d : new int[][]{{5, 0}, {-5, 0}, {0, 5}, {0, -5}}) {
            for (int y = floorY + 2; y <= floorY + 7; y++)
                put(l, x0, z0, m, cx + d[0], y, cz + d[1], TILES2);
            put(l, x0, z0, m, cx + d[0], floorY + 8,
                    cz + d[1], LAMP);
        }
        put(l, x0, z0, m, cx, floorY + 3, cz, stateOf("aoa3:baroness_altar"));
        // count the arena once, in the chunk holding its centre
        if (cx >= x0 && cx < x0 + 16 && cz >= z0 && cz < z0 + 16) STATS.incrementAndGet(5);
    }
}
