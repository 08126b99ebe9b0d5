package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.entity.lelyetia.EnversVillagerEntity;
import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.registry.EnversPeople;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * A hamlet of hanging {@link Tree}s joined by timber bridges.
 *
 * <p>Each tree holds a room: an achony-plank floor, Lelyetian-brick walls with amber glass
 * windows and polished-amber corners, and a two-layer leaf roof (with a lit alloy-panel rim
 * on the hub). A door faces every bridge; the room carries a workstation, a bed (outside
 * the hub), a crafting table, a barrel, carpet and lanterns, and a villager of its trade.
 * A ladder climbs the hub tree to the canopy top. All parts are deterministic from the
 * stored {@link Tree} list and seed.
 */
public class EnversVillagePiece extends StructurePiece {

    /**
     * @param x,z   trunk centre
     * @param ceil  canopy ceiling Y the tree hangs from
     * @param churry churry tree if true, achony tree otherwise
     * @param depth  height from the room floor up to the canopy ceiling
     * @param center true for the hub tree (bigger room, ambrier and archiviste)
     */
    public record Tree(int x, int z, int ceil, boolean churry, int depth, boolean center) {
    }

    private final List<Tree> trees;
    private final int top;
    private final long seed;

    public EnversVillagePiece(List<Tree> trees, int top, long seed) {
        super(AoAPlusWorldgen.ENVERS_VILLAGE_PIECE.get(), 0, box(trees, top));
        this.trees = trees;
        this.top = top;
        this.seed = seed;
    }

    public EnversVillagePiece(CompoundTag tag) {
        super(AoAPlusWorldgen.ENVERS_VILLAGE_PIECE.get(), tag);
        this.trees = new ArrayList<>();
        // 10 is the NBT compound type id. Trees keep their saved order, which keeps tree 0 as the
        // hub.
        for (Tag e : tag.getList("Trees", 10)) {
            CompoundTag c = (CompoundTag) e;
            trees.add(new Tree(c.getInt("X"), c.getInt("Z"), c.getInt("C"),
                    c.getBoolean("Ch"), c.getInt("D"), c.getBoolean("Ce")));
        }
        this.top = tag.getInt("Top");
        this.seed = tag.getLong("Seed");
    }

    /** The trees of this hamlet. */
    public List<Tree> trees() {
        return trees;
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
        ListTag l = new ListTag();
        for (Tree tr : trees) {
            CompoundTag c = new CompoundTag();
            c.putInt("X", tr.x());
            c.putInt("Z", tr.z());
            c.putInt("C", tr.ceil());
            c.putBoolean("Ch", tr.churry());
            c.putInt("D", tr.depth());
            c.putBoolean("Ce", tr.center());
            l.add(c);
        }
        tag.put("Trees", l);
        tag.putInt("Top", top);
        tag.putLong("Seed", seed);
    }

    private static BoundingBox box(List<Tree> ts, int top) {
        int x0 = Integer.MAX_VALUE;
        int z0 = Integer.MAX_VALUE;
        int x1 = Integer.MIN_VALUE;
        int z1 = Integer.MIN_VALUE;
        int y0 = Integer.MAX_VALUE;
        for (Tree t : ts) {
            x0 = Math.min(x0, t.x());
            x1 = Math.max(x1, t.x());
            z0 = Math.min(z0, t.z());
            z1 = Math.max(z1, t.z());
            y0 = Math.min(y0, t.ceil());
        }
        // Example: trunks at x 10..40 give x 2..48. Eight blocks covers a room half-width plus
        // roof overhang (5), and a bridge start plus lane and rail (7). In Y the box reaches 52
        // below the lowest ceiling, but not below -60, and 4 above top.
        return new BoundingBox(x0 - 8, Math.max(-60, y0 - 52), z0 - 8, x1 + 8, top + 4, z1 + 8);
    }

    /** A villager spawn inside a tree: which job it embodies, and where it stands. */
    private record Spawn(BlockPos pos, EnversVillagerEntity.Job job) {
    }

    /** Everything buildable, precomputed from the stored trees (deterministic). */
    private final class Plan {
        final Map<BlockPos, BlockState> blocks = new HashMap<>();
        /** Positions the trees must not fill. */
        final Set<BlockPos> keepClear = new HashSet<>();
        final List<Spawn> spawns = new ArrayList<>();
        /** Sentinel spawn points. */
        final List<BlockPos> sentinels = new ArrayList<>();

        void set(int x, int y, int z, BlockState s) {
            blocks.put(new BlockPos(x, y, z), s);
        }
    }

    private static BlockState stateOf(String id) {
        return LegacyTree.state(id);
    }

    private static BlockState leaves(String id) {
        return stateOf(id).setValue(LeavesBlock.PERSISTENT, true);
    }

    /**
     * Example: ceil 120 and depth 14 put the floor at 106.
     */
    int floor(Tree t) {
        return t.ceil() - t.depth();
    }

    int rad(Tree t) {
        return t.center() ? 4 : 3; // room half-width (9x9 / 7x7)
    }

    /** The workstation block of a job. */
    private static BlockState station(EnversVillagerEntity.Job j) {
        return switch (j) {
            case TRAQUEUR -> Blocks.SMOKER.defaultBlockState();
            case NATURALISTE -> Blocks.COMPOSTER.defaultBlockState();
            case AMBRIER -> Blocks.STONECUTTER.defaultBlockState();
            case ARTIFICIER -> Blocks.SMITHING_TABLE.defaultBlockState();
            case ALCHIMISTE -> Blocks.BREWING_STAND.defaultBlockState();
            case ARCHIVISTE -> Blocks.LECTERN.defaultBlockState();
        };
    }

    // ============================================================ plan

    private Plan plan() {
        Plan p = new Plan();
        BlockState planks = stateOf("aoa3:churry_planks");
        BlockState planks2 = stateOf("aoa3:achony_planks");
        BlockState bricks = stateOf("aoa3:lelyetian_bricks");
        BlockState aglass = stateOf("aoaplus:amber_glass");
        BlockState amber = stateOf("aoaplus:polished_amber");
        BlockState lit = stateOf("aoaplus:alloy_panel_lit");
        BlockState fence = stateOf("aoa3:churry_fence");
        BlockState leafA = leaves("aoa3:achony_leaves");
        BlockState lamp = stateOf("aoaplus:lelyetian_lamp");
        BlockState lantern = stateOf("aoaplus:amber_lantern");
        BlockState hanging = lantern.setValue(LanternBlock.HANGING, true);
        BlockState stairs = stateOf("aoa3:churry_stairs");
        BlockState door = stateOf("aoaplus:achony_door");
        BlockState carpet = Blocks.ORANGE_CARPET.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        // ---- links: each tree to its nearest earlier tree, plus a shortcut to the hub when close
        List<int[]> links = new ArrayList<>();
        // Tree 0 is treated as the hub: it anchors the shortcuts and the ladder, so the list must
        // not be empty. Each later tree links to its nearest earlier tree, giving trees.size()-1
        // primary links that join every tree.
        for (int i = 1; i < trees.size(); i++) {
            int best = 0;
            double bd = 1e9;
            for (int j = 0; j < i; j++) {
                double d = dist(trees.get(i), trees.get(j));
                if (d < bd) {
                    bd = d;
                    best = j;
                }
            }
            links.add(new int[]{best, i});
            // A shortcut is added only when the nearest earlier tree is not already the hub. It
            // always comes directly after that tree's primary link, and the shortcut check below
            // relies on that order.
            if (best != 0 && dist(trees.get(i), trees.get(0)) < 17) {
                links.add(new int[]{0, i});
            }
        }
        // ---- which side each bridge leaves its trunk on, so doors always face a span
        Map<Integer, Set<Direction>> doors = new HashMap<>();
        for (int[] l : links) {
            // Both ends of a link record a door; the Set merges repeats in one direction.
            doors.computeIfAbsent(l[0], i -> new HashSet<>()).add(dir(trees.get(l[0]), trees.get(l[1])));
            doors.computeIfAbsent(l[1], i -> new HashSet<>()).add(dir(trees.get(l[1]), trees.get(l[0])));
        }

        // ---- rooms: floor + walls + roof + doors + interior + lanterns + residents
        Set<Long> footprint = new HashSet<>();
        EnversVillagerEntity.Job[] order = {
                EnversVillagerEntity.Job.TRAQUEUR, EnversVillagerEntity.Job.NATURALISTE,
                EnversVillagerEntity.Job.ARTIFICIER, EnversVillagerEntity.Job.ALCHIMISTE};
        Random jr = new Random(seed);
        int k = 0;
        for (int i = 0; i < trees.size(); i++) {
            Tree t = trees.get(i);
            int R = rad(t);
            int fy = floor(t);
            // Walls fill fy+1..fy+3, and the two roof layers sit at fy+4 and fy+5.
            int h = 4; // clear storey height under the roof
            int x0 = t.x();
            int z0 = t.z();
            Set<Direction> ds = doors.getOrDefault(i, Set.of());

            // footprint (kept free of bridges) + the floor tile
            for (int dx = -R; dx <= R; dx++)
                for (int dz = -R; dz <= R; dz++) {
                    // Footprint keys use y=0, so they mark whole columns; bridges and rails never
                    // enter them.
                    footprint.add(BlockPos.asLong(x0 + dx, 0, z0 + dz));
                    // The centre column is never planned, here or in the roof, so the tree's own
                    // blocks may fill it.
                    if (dx == 0 && dz == 0) continue;
                    p.set(x0 + dx, fy, z0 + dz, planks2);
                    boolean edge = Math.abs(dx) == R || Math.abs(dz) == R;
                    boolean corner = Math.abs(dx) == R && Math.abs(dz) == R;
                    for (int y = fy + 1; y < fy + h; y++) {
                        if (edge) {
                            // amber pilasters at the four corners and strung glass along the walls
                            p.set(x0 + dx, y, z0 + dz, corner ? amber
                                    : (y == fy + 2 && (dx + dz) % 2 == 0 ? aglass : bricks));
                        } else {
                            p.set(x0 + dx, y, z0 + dz, air);
                            p.keepClear.add(new BlockPos(x0 + dx, y, z0 + dz));
                        }
                    }
                }

            // two-layer leaf roof overhanging by one; the hub's outer rim is dotted with lit alloy panels
            for (int q = 0; q < 2; q++) {
                for (int dx = -R - 1 + q; dx <= R + 1 - q; dx++)
                    for (int dz = -R - 1 + q; dz <= R + 1 - q; dz++) {
                        if (dx == 0 && dz == 0) continue;
                        // Lit panels appear only on the hub's lower, outer ring, at even dx+dz.
                        p.set(x0 + dx, fy + h + q, z0 + dz,
                                q == 0 && t.center() && (Math.abs(dx) == R + 1 || Math.abs(dz) == R + 1) && (dx + dz) % 2 == 0
                                        ? lit : leafA);
                    }
            }

            // ENTRY DOORS — one through the wall facing each bridge
            for (Direction d : ds) {
                // This runs after the wall loop, so each door replaces the wall blocks at distance
                // R. Bridges leaving on the same side share one door.
                int dx = d.getStepX() * R;
                int dz = d.getStepZ() * R;
                p.set(x0 + dx, fy + 1, z0 + dz,
                        door.setValue(DoorBlock.FACING, d).setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER));
                p.set(x0 + dx, fy + 2, z0 + dz,
                        door.setValue(DoorBlock.FACING, d).setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER));
                p.keepClear.add(new BlockPos(x0 + dx, fy + 1, z0 + dz));
                p.keepClear.add(new BlockPos(x0 + dx, fy + 2, z0 + dz));
                // clear the tiles just inside the door
                for (int y = fy + 1; y <= fy + 2; y++)
                    p.set(x0 + dx - d.getStepX(), y, z0 + dz - d.getStepZ(), air);
            }

            // INTERIOR FURNISHINGS along the walls without a door
            List<Direction> free = new ArrayList<>();
            Direction[] all = {Direction.NORTH, Direction.WEST, Direction.SOUTH, Direction.EAST};
            // Which free wall gets the workstation depends on the trunk position, so it is fixed
            // per tree. floorMod keeps the result in 0..3 for negative coordinates. Example: x=10,
            // z=5 gives 395, then 3.
            int rot = Math.floorMod(x0 * 31 + z0 * 17, 4);
            for (int q = 0; q < 4; q++) {
                Direction d = all[(q + rot) % 4];
                if (!ds.contains(d)) free.add(d);
            }
            // The hub is always the ambrier and does not advance k. The first four other trees
            // take the fixed order, and later ones a pick from jr; jr is seeded, so the picks
            // repeat.
            EnversVillagerEntity.Job job = t.center() ? EnversVillagerEntity.Job.AMBRIER
                    : (k < order.length ? order[k++] : order[jr.nextInt(order.length)]);
            int w = R - 1; // interior wall line
            if (!free.isEmpty()) {
                Direction wall = free.get(0); // outward direction of the work wall
                Direction along = wall.getClockWise();
                // This is the corner at the work wall's anticlockwise end. The bed head sits there
                // with its foot one tile toward the room centre, so the bed faces the wall.
                int hx = x0 + wall.getStepX() * w - along.getStepX() * w;
                int hz = z0 + wall.getStepZ() * w - along.getStepZ() * w;
                if (!t.center()) { // a bed in the corner
                    p.set(hx, fy + 1, hz, Blocks.RED_BED.defaultBlockState()
                            .setValue(BedBlock.FACING, wall).setValue(BedBlock.PART, BedPart.HEAD));
                    p.set(hx - wall.getStepX(), fy + 1, hz - wall.getStepZ(), Blocks.RED_BED.defaultBlockState()
                            .setValue(BedBlock.FACING, wall).setValue(BedBlock.PART, BedPart.FOOT));
                }
                BlockState[] row = t.center()
                        ? new BlockState[]{Blocks.LECTERN.defaultBlockState().setValue(LecternBlock.FACING, wall.getOpposite()),
                        Blocks.BOOKSHELF.defaultBlockState(), Blocks.BOOKSHELF.defaultBlockState(),
                        Blocks.CRAFTING_TABLE.defaultBlockState(), Blocks.BARREL.defaultBlockState()}
                        : new BlockState[]{station(job), Blocks.CRAFTING_TABLE.defaultBlockState(),
                        Blocks.BARREL.defaultBlockState()};
                // The row starts one tile past the bed corner. With R=3 and w=2 it fills offsets
                // -1..1 (three blocks); the hub's R=4 and w=3 give -2..2 for its five.
                int start = -w + 1;
                for (int q = 0; q < row.length; q++) {
                    int o = start + q;
                    int x = x0 + wall.getStepX() * w + along.getStepX() * o;
                    int z = z0 + wall.getStepZ() * w + along.getStepZ() * o;
                    // setFree never replaces doors or earlier furniture, only absent or air tiles.
                    setFree(p, x, fy + 1, z, row[q]);
                }
                // dressing on the second wall: a bookshelf and a potted flower
                if (free.size() > 1) {
                    Direction w2 = free.get(1);
                    Direction a2 = w2.getClockWise();
                    setFree(p, x0 + w2.getStepX() * w + a2.getStepX(), fy + 1, z0 + w2.getStepZ() * w + a2.getStepZ(),
                            Blocks.BOOKSHELF.defaultBlockState());
                    setFree(p, x0 + w2.getStepX() * w - a2.getStepX(), fy + 1, z0 + w2.getStepZ() * w - a2.getStepZ(),
                            Blocks.POTTED_RED_TULIP.defaultBlockState());
                    if (t.center()) // the hub also gets the ambrier's workstation
                        setFree(p, x0 + w2.getStepX() * w, fy + 1, z0 + w2.getStepZ() * w,
                                station(EnversVillagerEntity.Job.AMBRIER));
                }
            }
            // orange carpet around the centre, and two hanging lanterns under the roof
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++)
                    if ((dx != 0 || dz != 0) && !p.blocks.containsKey(new BlockPos(x0 + dx, fy + 1, z0 + dz))
                            || (dx != 0 || dz != 0) && p.blocks.get(new BlockPos(x0 + dx, fy + 1, z0 + dz)).isAir())
                        p.set(x0 + dx, fy + 1, z0 + dz, carpet);
            p.set(x0 + 1, fy + 3, z0 + 1, hanging);
            p.set(x0 - 1, fy + 3, z0 - 1, hanging);
            // lanterns hung under two corners of the floor
            p.set(x0 + R, fy - 1, z0 + R, hanging);
            p.set(x0 - R, fy - 1, z0 - R, hanging);
            if (t.center()) // a lamp in the hub's room
                p.set(x0 + 1, fy + 3, z0 - 3, lamp);

            // PEOPLE: each tree's artisan stands in its room; the hub keeps the ambrier,
            // the archiviste and a sentinel
            if (t.center()) {
                p.spawns.add(new Spawn(new BlockPos(x0 - 2, fy + 1, z0 + 1), EnversVillagerEntity.Job.AMBRIER));
                p.spawns.add(new Spawn(new BlockPos(x0 + 1, fy + 1, z0 + 2), EnversVillagerEntity.Job.ARCHIVISTE));
                p.sentinels.add(new BlockPos(x0 - 1, fy + 1, z0 - 2)); // the home post
            } else {
                p.spawns.add(new Spawn(new BlockPos(x0 + 1, fy + 1, z0 + 1), job));
            }
        }

        // ---- bridges: L-shaped 3-wide plank decks between trunks, fence rails on open
        // edges, lanterns hung under the deck
        Map<Long, Integer> deck = new HashMap<>(); // deck height per column
        Map<Long, Direction> stepDir = new HashMap<>(); // stair facing per column
        Set<Long> corners = new HashSet<>(); // turning-corner columns (3×3 landing)
        int longBridges = 0;
        for (int[] l : links) {
            Tree a = trees.get(l[0]);
            Tree c = trees.get(l[1]);
            Direction da = dir(a, c);
            Direction dc = dir(c, a);
            // The bridge starts one tile outside the room edge, in front of the door; a hub bridge
            // starts five tiles from the trunk.
            int sx = a.x() + da.getStepX() * (rad(a) + 1);
            int sz = a.z() + da.getStepZ() * (rad(a) + 1);
            int ex = c.x() + dc.getStepX() * (rad(c) + 1);
            int ez = c.z() + dc.getStepZ() * (rad(c) + 1);

            List<int[]> cl = new ArrayList<>();
            List<Direction> cd = new ArrayList<>();
            boolean alongX = da.getAxis() == Direction.Axis.X;
            int x = sx;
            int z = sz;
            // The path runs along the main axis to the midpoint, steps sideways to the end's cross
            // coordinate, then finishes on the main axis. Example: sx=5, ex=15 gives mid=10. With
            // no sideways offset, turn1 equals turn2 and the bridge is straight.
            int mid = alongX ? (sx + ex) / 2 : (sz + ez) / 2;
            cl.add(new int[]{x, z});
            cd.add(da);
            while (alongX ? x != mid : z != mid) {
                if (alongX) x += Integer.signum(mid - x);
                else z += Integer.signum(mid - z);
                cl.add(new int[]{x, z});
                cd.add(da);
            }
            Direction lat = alongX ? (ez > sz ? Direction.SOUTH : Direction.NORTH)
                    : (ex > sx ? Direction.EAST : Direction.WEST);
            int turn1 = cl.size() - 1;
            while (alongX ? z != ez : x != ex) {
                if (alongX) z += Integer.signum(ez - z);
                else x += Integer.signum(ex - x);
                cl.add(new int[]{x, z});
                cd.add(lat);
            }
            int turn2 = cl.size() - 1;
            while (alongX ? x != ex : z != ez) {
                if (alongX) x += Integer.signum(ex - x);
                else z += Integer.signum(ez - z);
                cl.add(new int[]{x, z});
                cd.add(da);
            }
            int n = cl.size();
            // at most one block of grade per column, sagging in the middle
            int ya = floor(a);
            int yc = floor(c);
            // Each column may climb at most one block, so n columns cover a rise of at most n-1. A
            // link that needs more gets no bridge. Example: n=5 with floors 5 apart is skipped.
            if (Math.abs(ya - yc) > n - 1) continue; // unreachable climb
            int[] y = new int[n];
            double sag = Math.min(2.0, n / 8.0);
            for (int q = 0; q < n; q++) {
                double tt = n == 1 ? 0 : (double) q / (n - 1);
                // 4t(1-t) peaks at 1 mid-span, so the middle dips by up to sag blocks. sag reaches
                // its cap of 2 at n=16. Example: n=16 with both floors at 100 puts column 8 at 98.
                int ideal = (int) Math.round(ya + (yc - ya) * tt - sag * 4 * tt * (1 - tt));
                // These clamps keep column q within q blocks of the start floor and within n-1-q
                // of the end floor, so both ends meet their floors exactly.
                ideal = Math.max(ideal, Math.max(ya - q, yc - (n - 1 - q)));
                ideal = Math.min(ideal, Math.min(ya + q, yc + (n - 1 - q)));
                y[q] = ideal;
            }
            boolean turning = turn1 != turn2;
            // a hub shortcut is optional: drop it if it crosses an existing deck at another height
            int li = links.indexOf(l);
            // This spots a hub shortcut by its place in the list. The loop above always adds a
            // shortcut right after its tree's primary link, and that primary link never starts at
            // tree 0. indexOf finds this exact array because int[] compares by identity.
            boolean extra = l[0] == 0 && li > 0 && links.get(li - 1)[1] == l[1]
                    && links.get(li - 1)[0] != 0;
            boolean clash = false;
            for (int q = 0; q < n && !clash; q++) {
                Integer prev = deck.get(BlockPos.asLong(cl.get(q)[0], 0, cl.get(q)[1]));
                // Any deck column already planned at another height counts as a clash. Only a
                // shortcut is dropped for it; primary links are still built.
                if (prev != null && Math.abs(prev - y[q]) > 0) clash = true;
            }
            if (clash && extra) continue;

            // Near a turn, a single step whose next column comes back within one block is
            // levelled, so the landing stays flat.
            for (int q = 1; q < n; q++) { // flatten single steps next to a turn
                boolean nearTurn = turning && (Math.abs(q - turn1) <= 1 || Math.abs(q - turn2) <= 1);
                if (nearTurn && Math.abs(y[q] - y[q - 1]) == 1 && q + 1 < n && Math.abs(y[q + 1] - y[q - 1]) <= 1)
                    y[q] = y[q - 1];
            }
            for (int q = 0; q < n; q++) {
                Direction d = cd.get(q);
                Direction perp = d.getClockWise();
                boolean corner = turning && (q == turn1 || q == turn2);
                // 3-wide lane (3×3 landing at a turning corner)
                for (int u = -1; u <= 1; u++)
                    for (int v = -1; v <= 1; v++) {
                        // Straight rows take only the three tiles across the lane. A turning
                        // corner also takes the tiles ahead and behind, making a 3×3 landing.
                        if (!corner && v != 0) continue;
                        int px = cl.get(q)[0] + perp.getStepX() * u + d.getStepX() * v;
                        int pz = cl.get(q)[1] + perp.getStepZ() * u + d.getStepZ() * v;
                        long key = BlockPos.asLong(px, 0, pz);
                        // The first bridge to reach a column claims it, and no bridge enters a
                        // room footprint. Later bridges keep that height and add no stairs there.
                        if (footprint.contains(key) || deck.containsKey(key)) continue;
                        deck.put(key, y[q]);
                        if (corner) corners.add(key);
                        // a rise turns the lane into stairs facing forward
                        if (q > 0 && y[q] == y[q - 1] + 1 && !corner && v == 0) stepDir.put(key, d);
                    }
                // a drop turns the previous lane row into stairs facing back
                if (q > 0 && y[q] == y[q - 1] - 1) {
                    Direction pd = cd.get(q - 1).getClockWise();
                    for (int u = -1; u <= 1; u++) {
                        long key = BlockPos.asLong(cl.get(q - 1)[0] + pd.getStepX() * u, 0, cl.get(q - 1)[1] + pd.getStepZ() * u);
                        if (deck.containsKey(key) && !corners.contains(key)) stepDir.put(key, d.getOpposite());
                    }
                }
                // a sentinel in the middle of every other long bridge
                if (q == n / 2 && n > 6 && (longBridges++ % 2 == 1))
                    p.sentinels.add(new BlockPos(cl.get(q)[0], y[q] + 1, cl.get(q)[1]));
                // This hits columns 2, 7, 12 and so on. The lantern hangs one below the deck, on
                // the lane's clockwise side.
                if (q % 5 == 2) { // every 5th tile: a lantern hung under the side of the lane
                    int px = cl.get(q)[0] + d.getClockWise().getStepX();
                    int pz = cl.get(q)[1] + d.getClockWise().getStepZ();
                    p.set(px, y[q] - 1, pz, hanging);
                }
            }
        }
        for (var e : deck.entrySet()) {
            BlockPos q = BlockPos.of(e.getKey());
            int x = q.getX();
            int z = q.getZ();
            int yy = e.getValue();
            Direction sd = stepDir.get(e.getKey());
            p.set(x, yy, z, sd != null ? stairs.setValue(StairBlock.FACING, sd) : planks);
            for (int h = yy + 1; h <= yy + 3; h++) { // 3-high clear headroom everywhere
                p.keepClear.add(new BlockPos(x, h, z));
                // Headroom only fills gaps with air, so doors and room blocks planned earlier
                // survive. keepClear still stops trees from growing into it.
                if (!p.blocks.containsKey(new BlockPos(x, h, z))) p.set(x, h, z, air);
            }
        }
        // fence rails on the open rim of the decks, each on a plank
        for (var e : deck.entrySet()) {
            BlockPos q = BlockPos.of(e.getKey());
            for (int ox = -1; ox <= 1; ox++)
                for (int oz = -1; oz <= 1; oz++) {
                    long nk = BlockPos.asLong(q.getX() + ox, 0, q.getZ() + oz);
                    // A rail goes on every neighbouring column that is neither deck nor room. The
                    // plank under it is set even where something else was planned.
                    if (deck.containsKey(nk) || footprint.contains(nk)) continue;
                    BlockPos f = new BlockPos(q.getX() + ox, e.getValue() + 1, q.getZ() + oz);
                    if (!p.blocks.containsKey(f) || p.blocks.get(f).isAir()) p.set(f.getX(), f.getY(), f.getZ(), fence);
                    p.set(f.getX(), f.getY() - 1, f.getZ(), planks);
                }
        }

        // ---- a ladder up the hub tree to the canopy top, crowned by a lantern post
        Tree c0 = trees.get(0);
        // The ladder sits one tile inside the hub's east wall, two tiles south of the trunk. With
        // R=4 its support at x+4 is the wall itself up to the roof.
        int lx = c0.x() + rad(c0) - 1;
        int lz = c0.z() + 2;
        // A west-facing ladder hangs on the block to its east, which is why the support column at
        // lx+1 is filled.
        BlockState ladder = Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, Direction.WEST);
        for (int y = floor(c0) + 1; y <= top; y++) {
            p.set(lx, y, lz, ladder);
            p.keepClear.add(new BlockPos(lx, y, lz));
            // Only gaps are filled, so the hub wall stays as built. Above it the support is planks
            // below the canopy ceiling and Lelyetian stone from the ceiling up.
            if (!p.blocks.containsKey(new BlockPos(lx + 1, y, lz)) || p.blocks.get(new BlockPos(lx + 1, y, lz)).isAir())
                p.set(lx + 1, y, lz, y >= c0.ceil() ? stateOf("aoa3:lelyetian_stone") : planks);
        }
        p.set(lx + 1, top + 1, lz, stateOf("aoa3:lelyetian_brick_wall"));
        p.set(lx + 1, top + 2, lz, lantern);

        // This must run after every other block is planned, because each fence's sides are read
        // from its final neighbours.
        fixFences(p);
        return p;
    }

    private static void setFree(Plan p, int x, int y, int z, BlockState st) {
        BlockState cur = p.blocks.get(new BlockPos(x, y, z));
        if (cur == null || cur.isAir()) p.set(x, y, z, st);
    }

    /** Recompute every fence's side connections from the final material plan. */
    private static void fixFences(Plan p) {
        for (var e : p.blocks.entrySet()) {
            if (!(e.getValue().getBlock() instanceof FenceBlock)) continue;
            BlockPos pos = e.getKey();
            BlockState s = e.getValue();
            for (Direction d : Direction.Plane.HORIZONTAL) {
                BlockState n = p.blocks.get(pos.relative(d));
                boolean c = n != null && (n.getBlock() instanceof FenceBlock
                        || (n.isSolid() && !(n.getBlock() instanceof SlabBlock)
                        && !(n.getBlock() instanceof StairBlock)
                        && !(n.getBlock() instanceof LeavesBlock)
                        && !(n.getBlock() instanceof DoorBlock)));
                // A fence connects to other fences and to solid blocks other than slabs, stairs,
                // leaves and doors.
                s = s.setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(d), c);
            }
            // Replacing an entry's value is not a structural change, so the HashMap iteration
            // stays valid.
            e.setValue(s);
        }
    }

    private static double dist(Tree a, Tree b) {
        return Math.hypot(a.x() - b.x(), a.z() - b.z());
    }

    private static Direction dir(Tree a, Tree b) {
        int dx = b.x() - a.x();
        int dz = b.z() - a.z();
        return Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? Direction.EAST : Direction.WEST)
                : (dz > 0 ? Direction.SOUTH : Direction.NORTH);
    }

    // ============================================================ trees

    /** Plan a tree hanging down from the canopy ceiling, seeded by its position. */
    private void tree(Tree t, Plan p, Map<BlockPos, BlockState> out) {
        // The seed comes from the piece seed and the trunk position, so a tree regrows the same
        // shape on every call.
        RandomSource r = RandomSource.create(seed ^ (t.x() * 73428767L) ^ (t.z() * 912931L));
        BlockPos pos = new BlockPos(t.x(), t.ceil() - 1, t.z());
        if (t.churry()) {
            churry(r, pos, out);
        } else {
            achony(r, pos, out);
        }
    }

    private static void put(Map<BlockPos, BlockState> m, BlockPos p, BlockState s) {
        // The first placement wins, so overlapping leaf shapes never replace each other or a log.
        m.putIfAbsent(p.immutable(), s);
    }

    /** Logs always win (they may overwrite an earlier leaf placement). */
    private static void putLog(Map<BlockPos, BlockState> m, BlockPos p, BlockState s) {
        m.put(p.immutable(), s);
    }

    /** Achony — a hanging trunk with leaf rings and a leafy crown at its lower end. */
    public static void achony(RandomSource r, BlockPos pos, Map<BlockPos, BlockState> m) {
        int trunkHeight = 20 + r.nextInt(10);
        int coreHeight = 4 + r.nextInt(3);
        // The position starts one above, because the loop moves down before each placement; the
        // first log lands at pos, one below the ceiling.
        BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos().set(pos.above());

        BlockState log = stateOf("aoa3:achony_log");
        BlockState aL = leaves("aoa3:achony_leaves");
        BlockState lL = leaves("aoa3:lelyetian_leaves");

        boolean last = false;
        for (int i = 0; i < trunkHeight; i++) {
            putLog(m, mp.move(Direction.DOWN), log);
            // Rings begin at the fourth log and never sit on two neighbouring logs.
            if (i >= 3 && r.nextFloat() < 0.4F && !last) {
                ring(m, mp.immutable(), aL);
                last = true;
            } else {
                last = false;
            }
        }
        // This is the lowest trunk log; the crown and core are laid out around and below it.
        BlockPos c = mp.immutable();
        ring(m, c.above(1), aL);
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) if (x != 0 || z != 0) put(m, c.offset(x, 0, z), aL);
        for (int x = -3; x <= 3; x++) {
            put(m, c.offset(x, -1, -3), aL);
            put(m, c.offset(x, -1, 3), aL);
        }
        for (int z = -2; z <= 2; z++) {
            put(m, c.offset(3, -1, z), aL);
            put(m, c.offset(-3, -1, z), aL);
        }
        int[][] o = {
                {3, -2, 2}, {3, -2, 3}, {3, -2, -2}, {3, -2, -3},
                {-3, -2, 2}, {-3, -2, 3}, {-3, -2, -2}, {-3, -2, -3},
                {2, -2, 3}, {-2, -2, 3}, {2, -2, -3}, {-2, -2, -3},
                {3, -3, 3}, {-3, -3, -3}, {-3, -3, 3}, {3, -3, -3}
        };
        for (int[] q : o) put(m, c.offset(q[0], q[1], q[2]), aL);
        // a 3×3 core of Lelyetian leaves below the trunk end, tapering to a single column
        for (int x = -1; x <= 1; x++)
            for (int y = 0; y <= coreHeight; y++)
                for (int z = -1; z <= 1; z++) put(m, c.offset(x, -y, z), lL);
        // The single column continues to one and a half core heights, rounded down. Example:
        // coreHeight 5 gives rows 5 to 7.
        for (int y = coreHeight; y <= (int) (coreHeight * 1.5); y++) put(m, c.offset(0, -y, 0), lL);
    }

    private static void ring(Map<BlockPos, BlockState> m, BlockPos p, BlockState l) {
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) if (x != 0 || z != 0) put(m, p.offset(x, 0, z), l);
    }

    /** Churry — a long hanging trunk with leaf pads and a leafy tip. */
    public static void churry(RandomSource r, BlockPos pos, Map<BlockPos, BlockState> m) {
        int trunkHeight = 25 + r.nextInt(15);
        BlockPos.MutableBlockPos mp = new BlockPos.MutableBlockPos().set(pos.above());
        BlockState log = stateOf("aoa3:churry_log");
        BlockState lL = leaves("aoa3:lelyetian_leaves");
        BlockState cL = leaves("aoa3:churry_leaves");
        int gap = 0;
        for (int i = 0; i < trunkHeight; i++) {
            putLog(m, mp.move(Direction.DOWN), log);
            gap++;
            // Pads start after the seventh log and are at least seven logs apart. After twelve
            // logs without one a pad is forced; otherwise each log has a one-in-five chance.
            if (i > 6 && gap > 6 && (gap > 11 || r.nextInt(5) == 0)) {
                gap = 0;
                blob(m, mp.immutable(), r, cL);
            }
        }
        // One extra log goes past the loop, with a 3×3×3 Lelyetian tip hanging below it.
        putLog(m, mp.move(Direction.DOWN), log);
        for (int x = -1; x <= 1; x++)
            for (int y = 1; y <= 3; y++)
                for (int z = -1; z <= 1; z++) put(m, mp.offset(x, -y, z), lL);
    }

    private static void blob(Map<BlockPos, BlockState> m, BlockPos p, RandomSource r, BlockState l) {
        put(m, p.north(), l);
        put(m, p.south(), l);
        put(m, p.east(), l);
        put(m, p.west(), l);
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) if (x != 0 || z != 0) put(m, p.offset(x, 1, z), l);
        for (int x = -2; x <= 2; x++)
            for (int y = -2; y >= -3; y--)
                for (int z = -2; z <= 2; z++) {
                    if ((x == 2 || x == -2) && (z == 2 || z == -2)) continue;
                    put(m, p.offset(x, -y, z), l);
                }
        BlockPos p2 = p.above(3);
        put(m, p2.north(3), l);
        put(m, p2.south(3), l);
        put(m, p2.east(3), l);
        put(m, p2.west(3), l);
        if (r.nextBoolean()) {
            put(m, p2.north(4), l);
            put(m, p2.south(4), l);
            put(m, p2.east(4), l);
            put(m, p2.west(4), l);
        }
        put(m, p2.north(), l);
        put(m, p2.south(), l);
        put(m, p2.east(), l);
        put(m, p2.west(), l);
    }

    // ============================================================ generation

    @Override
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator chunkGenerator,
                            RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) {
        // plan() is rebuilt on every call, and each call writes only inside its own box. The plan
        // and every tree must therefore come out the same each time, or the parts built by
        // different calls will not meet.
        Plan p = plan();
        // 1) trees — only into air, replaceable blocks or leaves, never into planned blocks
        for (Tree t : trees) {
            Map<BlockPos, BlockState> tb = new HashMap<>();
            tree(t, p, tb);
            for (var e : tb.entrySet()) {
                BlockPos q = e.getKey();
                // Tree blocks never go outside this call's box, into kept-clear space, or onto any
                // planned position.
                if (!box.isInside(q) || p.keepClear.contains(q) || p.blocks.containsKey(q)) continue;
                BlockState cur2 = level.getBlockState(q);
                // Flag 2 sends the change to clients without neighbour updates.
                if (cur2.isAir() || cur2.canBeReplaced() || cur2.is(BlockTags.LEAVES))
                    level.setBlock(q, e.getValue(), 2);
            }
        }
        // 2) built structure (overwrites trees / water)
        for (var e : p.blocks.entrySet()) {
            if (box.isInside(e.getKey())) level.setBlock(e.getKey(), e.getValue(), 2);
        }
        // 3) residents — each artisan in its own tree
        for (Spawn s : p.spawns) {
            // Only the call whose box holds the position spawns that resident.
            if (box.isInside(s.pos())) spawn(level, s.pos(), EnversPeople.JOBS.get(s.job()).get(), 2);
        }
        // 4) sentinels
        for (BlockPos s : p.sentinels) {
            if (box.isInside(s)) spawn(level, s, EnversPeople.SENTINEL.get(), 8);
        }
    }

    /**
     * restrict is the home radius around the spawn point: 2 for residents, 8 for sentinels. A type
     * that does not create a Mob is never added.
     */
    private static void spawn(WorldGenLevel level, BlockPos pos, EntityType<?> type, int restrict) {
        Entity e = type.create(level.getLevel());
        if (e instanceof Mob m) {
            m.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
            m.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null);
            m.setPersistenceRequired();
            m.restrictTo(pos, restrict); // keep the mob near its spawn point
            level.addFreshEntityWithPassengers(m);
        }
    }
}
