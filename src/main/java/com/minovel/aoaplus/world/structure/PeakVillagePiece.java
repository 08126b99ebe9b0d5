package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.registry.NatureBlocks;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * A village of cliff spires: the first spire is the main tower, each further
 * spire is joined by a sky bridge to its nearest earlier spire. The whole
 * village is built from one precomputed block plan.
 */
public class PeakVillagePiece extends StructurePiece {

    /**
     * Each entry is {x, foundationY, z}; entry 0 is the main tower.
     */
    private final List<int[]> spires;
    private final long seed;

    public PeakVillagePiece(List<int[]> spires, long seed) {
        super(AoAPlusWorldgen.PEAK_VILLAGE_PIECE.get(), 0, box(spires));
        this.spires = spires;
        this.seed = seed;
    }

    /** The raw spire columns {@code {x, foundationY, z}}. */
    public List<int[]> spires() { return spires; }

    public PeakVillagePiece(CompoundTag tag) {
        super(AoAPlusWorldgen.PEAK_VILLAGE_PIECE.get(), tag);
        int[] flat = tag.getIntArray("Spires");
        this.spires = new ArrayList<>();
        // Reads whole triples in saved order, so index 0 stays the main tower; trailing ints short
        // of a triple are ignored.
        for (int i = 0; i + 2 < flat.length; i += 3) {
            this.spires.add(new int[] { flat[i], flat[i + 1], flat[i + 2] });
        }
        // The seed alone reproduces the plan, so only it and the spire list are stored.
        this.seed = tag.getLong("Seed");
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
        int[] flat = new int[this.spires.size() * 3];
        for (int i = 0; i < this.spires.size(); i++) {
            flat[i * 3] = this.spires.get(i)[0];
            flat[i * 3 + 1] = this.spires.get(i)[1];
            flat[i * 3 + 2] = this.spires.get(i)[2];
        }
        tag.putIntArray("Spires", flat);
        tag.putLong("Seed", this.seed);
    }

    /**
     * Vertically the plan spans from 9 below the foundation to at most 31 above it (a 28-block
     * main tower plus the canopy).
     */
    private static BoundingBox box(List<int[]> s) {
        int minX = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (int[] p : s) {
            minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
            minZ = Math.min(minZ, p[2]); maxZ = Math.max(maxZ, p[2]);
            minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
        }
        // Margin around the spires, room for the base flare below and the towers above.
        // The horizontal margin of 19 covers the widest foundation reach, ceil(12.6 + 6) for the main tower.
        return new BoundingBox(minX - 19, minY - 12, minZ - 19, maxX + 19, maxY + 36, maxZ + 19);
    }

    // ------------------------------------------------------------------
    // Shape model (a precomputed voxel plan, consumed by postProcess)
    // ------------------------------------------------------------------

    private record Spawn(BlockPos pos, String type, float yaw) {}

    private static final class Plan {
        /**
         * Insertion-ordered, so iteration, and with it placement and the fence and bed fixes, is
         * the same on every rebuild. A later set on a position overwrites the earlier state, so
         * the order of steps in buildPlan is their order of precedence.
         */
        final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
        final List<Spawn> spawns = new ArrayList<>();
        final List<BlockPos> chests = new ArrayList<>();
        final List<BlockPos> barrels = new ArrayList<>();

        void set(int x, int y, int z, BlockState s) { blocks.put(new BlockPos(x, y, z), s); }
        BlockState get(int x, int y, int z) { return blocks.get(new BlockPos(x, y, z)); }
    }

    /** One spire: a vertical cylindrical tower rising from a foundation. */
    private record Spire(int x, int ground, int z, int top, float r0, float rt,
                         List<Integer> floors, boolean main) {

        /** Outer wall radius at height {@code y} (flared below the foundation). */
        float radiusAt(int y) {
            // Below the foundation the wall widens by 0.6 per block. Above it, the radius narrows
            // linearly from r0 to rt; for example, the main tower at r0 7.2, rt 4.4 and height 24
            // is 5.8 at mid-height.
            if (y < ground) return r0 + (ground - y) * 0.6f;
            float t = Mth.clamp((float) (y - ground) / (top - ground), 0, 1);
            return Mth.lerp(t, r0, rt);
        }

        /** Inner wall radius at a floor — the room interior the player walks in. */
        float innerRadius(int fy) {
            // Taken two blocks above the floor, and never below 2.2.
            return Math.max(2.2f, radiusAt(fy + 2) - 1.7f);
        }
    }

    private static BlockState stateOf(String id) {
        return LegacyTree.state(id);
    }

    private Plan buildPlan() {
        RandomSource rng = RandomSource.create(this.seed);
        Plan plan = new Plan();

        BlockState sand = stateOf("aoaplus:windcut_sandstone"); // main volume
        BlockState stone = stateOf("aoa3:baron_stone");         // seam bands
        BlockState bricks = stateOf("aoaplus:carved_cliff_bricks");
        BlockState planks = stateOf("aoaplus:barathian_planks");
        BlockState cloth = stateOf("aoaplus:woven_sandcloth");
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState fence = stateOf("aoaplus:barathian_fence");
        BlockState crust = stateOf("aoaplus:sunbaked_crust");   // caps the top layer

        // --- Shape the spires + find their internal floors -------------------
        List<Spire> towers = new ArrayList<>();
        for (int i = 0; i < this.spires.size(); i++) {
            int[] s = this.spires.get(i);
            boolean main = i == 0;
            // Main tower towers over the village; spires are shorter and varied.
            int height = main ? 24 + rng.nextInt(5) : 15 + rng.nextInt(6);
            List<Integer> floors = new ArrayList<>();
            // Floors come every 6 blocks while a full room fits below the top. Height 24 gives
            // offsets 0, 6, 12, 18; height 15 gives 0, 6. So every spire has at least two floors,
            // and floor 0 is always the ground floor.
            for (int fy = s[1]; fy + 5 <= s[1] + height; fy += 6) floors.add(fy);
            towers.add(new Spire(s[0], s[1], s[2], s[1] + height,
                    main ? 7.2f : 5.6f, main ? 4.4f : 3.7f, floors, main));
        }

        // --- 1. Solid shell + core across the whole vertical run -------------
        for (Spire t : towers) {
            for (int y = t.ground - 9; y <= t.top; y++) {
                float R = t.radiusAt(y);
                int r = (int) Math.ceil(R + 1);
                // Seam bands of the darker stone every five layers; crust caps the top.
                boolean seamBand = Math.floorMod(y - t.ground, 5) == 2;
                for (int dx = -r; dx <= r; dx++) {
                    for (int dz = -r; dz <= r; dz++) {
                        float d = Mth.sqrt(dx * dx + dz * dz);
                        // Hash jitter (fixed amplitude) roughens the edge.
                        int h = dx * 73856093 ^ y * 19349663 ^ dz * 83492791 ^ (int) seed;
                        // h & 7 is 0..7, so the jitter runs from -0.3 to +0.3 in eight steps. Only
                        // the low 32 bits of the seed enter the hash.
                        float jitter = ((h & 7) / 7.0f) * 0.6f - 0.3f;
                        if (d <= R + jitter) {
                            // A seam band on the top layer wins over crust. The roof later covers
                            // everything within rt, so crust survives only where jitter pushed the
                            // edge past it.
                            BlockState m = seamBand ? stone : (y == t.top ? crust : sand);
                            plan.set(t.x + dx, y, t.z + dz, m);
                        }
                    }
                }
            }
        }

        // --- 2. Sky bridges joining each spire to the main tower -------------
        List<int[]> linked = new ArrayList<>(); // {targetIdx, targetFloor, spireIdx, spireFloor}
        // Bridge from each spire to its nearest earlier spire, so every spire is
        // joined to the village through a chain that ends at the main tower.
        Map<Long, List<Float>> openings = new HashMap<>(); // {spire,floor} -> door yaws opening onto a bridge
        for (int si = 1; si < towers.size(); si++) {
            Spire spire = towers.get(si);
            Spire target = null; int ti = -1; double best = 1e9;
            for (int k = 0; k < si; k++) {
                Spire c = towers.get(k);
                double d = Math.hypot(c.x - spire.x, c.z - spire.z);
                if (d < best) { best = d; target = c; ti = k; }
            }
            if (target == null || best > 48) continue; // too far — left to stand alone
            // Link at whichever pair of floors is closest; pairs involving a
            // ground floor are penalised by 3.
            int fSp = -1, fTarget = -1, bestDiff = 99;
            for (int ka = 0; ka < target.floors.size(); ka++) {
                for (int kb = 0; kb < spire.floors.size(); kb++) {
                    // The score is the height gap, plus 3 when either floor is a ground floor;
                    // ties go to the first pair found. For example, with two spires on the same
                    // ground, the ground pair scores 3 and the pair of second floors scores 0 and
                    // wins.
                    int score = Math.abs(target.floors.get(ka) - spire.floors.get(kb)) + ((ka != 0 && kb != 0) ? 0 : 3);
                    if (score < bestDiff) { bestDiff = score; fTarget = target.floors.get(ka); fSp = spire.floors.get(kb); }
                }
            }
            if (Math.abs(fTarget - fSp) > 7) continue; // too far apart to bridge
            linked.add(new int[]{ti, fTarget, si, fSp});
            double dx = spire.x - target.x, dz = spire.z - target.z;
            float yaw = (float) Math.atan2(dz, dx);
            // The key packs the spire index into the high 32 bits and the floor Y into the low 32.
            // The mask keeps a negative Y from sign-extending over the index. The yaw points
            // toward the joined spire, so the far end gets it turned by PI.
            openings.computeIfAbsent(((long) ti << 32) | (fTarget & 0xffffffffL), k -> new ArrayList<>()).add(yaw);
            openings.computeIfAbsent(((long) si << 32) | (fSp & 0xffffffffL), k -> new ArrayList<>()).add(yaw + (float) Math.PI);
        }
        // --- 3. Floors: door, stair shaft, windows, landings, roof ------------
        for (int si = 0; si < towers.size(); si++) {
            Spire t = towers.get(si);
            Direction stairDir = Direction.from2DDataValue(rng.nextInt(4));
            Direction door = stairDir.getOpposite();

            for (int fi = 0; fi < t.floors.size(); fi++) {
                int fy = t.floors.get(fi);
                float inner = t.innerRadius(fy);
                int ir = (int) Math.ceil(inner);
                // Plank floor with the room hollowed out above it.
                for (int dx = -ir; dx <= ir; dx++) {
                    for (int dz = -ir; dz <= ir; dz++) {
                        if (Mth.sqrt(dx * dx + dz * dz) > inner) continue;
                        plan.set(t.x + dx, fy, t.z + dz, planks);
                        // Rooms are four blocks tall. Row fy + 5 stays shell, and the next floor's
                        // planks lie at fy + 6.
                        for (int y = fy + 1; y <= fy + 4; y++) plan.set(t.x + dx, y, t.z + dz, air);
                    }
                }
                plan.set(t.x, fy + 4, t.z,
                        Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

                // Windows on several sides of every floor, none too close to the door.
                int nWin = 3 + rng.nextInt(2);
                for (int w = 0; w < nWin; w++) {
                    float a = rng.nextFloat() * (float) (Math.PI * 2);
                    // Windows use math angles (0° = +X, 90° = +Z), while toYRot() is Minecraft yaw
                    // (0 = south = +Z). Adding 90° converts yaw to a math angle, so a south door
                    // (yaw 0) sits at 90°. Candidates within 25° of the door are dropped, so a
                    // floor can get fewer than nWin windows, but the random draw still happens.
                    if (Math.abs(Mth.wrapDegrees((float) Math.toDegrees(a) - door.toYRot() - 90f)) < 25) continue;
                    window(plan, t, fy, a, false, bricks, cloth, air);
                }
                if (fi == 0) window(plan, t, fy, (float) Math.toRadians(door.toYRot() + 90), true, bricks, cloth, air);

                // Every opening onto a bridge is reserved so a prop never seals a doorway.
                List<Float> openAngles = new ArrayList<>(openings.getOrDefault(((long) si << 32) | (fy & 0xffffffffL), List.of()));
                if (fi == 0) openAngles.add((float) Math.toRadians(door.toYRot() + 90)); // the entrance
                furnish(plan, t, fi, fy, inner, door, stairDir, rng, openAngles);
            }

            // --- plank roof with a brick rim ---------------------------------
            float rt = t.radiusAt(t.top);
            int rr = (int) Math.ceil(rt);
            for (int dx = -rr; dx <= rr; dx++) {
                for (int dz = -rr; dz <= rr; dz++) {
                    float d = Mth.sqrt(dx * dx + dz * dz);
                    if (d > rt) continue;
                    plan.set(t.x + dx, t.top, t.z + dz, planks);
                    if (d > rt - 1.2f) plan.set(t.x + dx, t.top + 1, t.z + dz, bricks);
                }
            }

            // --- stair shaft from first floor to the roof --------------------
            float rshaft = Math.min(t.innerRadius(t.floors.get(t.floors.size() - 1)), rt - 1.6f);
            int off = Math.max(1, (int) Math.floor(rshaft) - 1); // ladder column, one in from the wall
            int sx = t.x + stairDir.getStepX() * off, sz = t.z + stairDir.getStepZ() * off;
            // A brick back column one step further out carries the ladder.
            int px = t.x + stairDir.getStepX() * (off + 1), pz = t.z + stairDir.getStepZ() * (off + 1);
            // Ladder rises the whole shaft (with open trapdoors at each floor and
            // at the roof), finishing at the open-air roof.
            BlockState lad = Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, stairDir.getOpposite());
            BlockState trap = stateOf("aoaplus:barathian_trapdoor").setValue(TrapDoorBlock.FACING, stairDir.getOpposite())
                    .setValue(TrapDoorBlock.OPEN, true).setValue(TrapDoorBlock.HALF, Half.TOP);
            int y0 = t.floors.get(0) + 1;
            for (int y = y0; y <= t.top + 1; y++) {
                plan.set(px, y, pz, bricks); // back column
                // At every floor and at the roof layer an open trapdoor replaces the ladder to
                // pass through the planks. Row top + 1 is left as air for stepping out.
                boolean hole = (y == t.top) || t.floors.contains(y);
                plan.set(sx, y, sz, y == t.top + 1 ? air : (hole ? trap : lad));
            }
            // keep the climb clear: no chest or barrel may crowd the ladder column
            for (int y = y0; y <= t.top; y++) {
                for (Direction d : new Direction[]{ stairDir.getClockWise(), stairDir.getCounterClockWise(), stairDir.getOpposite() }) {
                    BlockState e = plan.blocks.get(new BlockPos(sx + d.getStepX(), y, sz + d.getStepZ()));
                    // Only block-entity blocks such as chests and barrels are cleared; floor and
                    // roof layers are left as they are.
                    if (e != null && !e.isAir() && !e.is(Blocks.LADDER) && !(e.getBlock() instanceof TrapDoorBlock)
                            && !t.floors.contains(y) && y != t.top && e.getBlock() instanceof net.minecraft.world.level.block.EntityBlock)
                        plan.set(sx + d.getStepX(), y, sz + d.getStepZ(), air);
                }
            }

            // Roof turret: four fence posts under a cloth canopy.
            int tur = Math.max(1, Math.min(2, (int) Math.floor(rt - 1.3f)));
            for (int[] c : new int[][]{{-tur, -tur}, {tur, -tur}, {-tur, tur}, {tur, tur}})
                for (int y = 1; y <= 2; y++) plan.set(t.x + c[0], t.top + y, t.z + c[1], fence);
            for (int dx = -tur; dx <= tur; dx++)
                for (int dz = -tur; dz <= tur; dz++)
                    plan.set(t.x + dx, t.top + 3, t.z + dz, cloth);

            // --- inhabitants at the entry ------------------------------------
            if (t.main) {
                // Guards stand outside the entrance, (int)(radiusAt(ground + 1) + 2) blocks out
                // and 2 blocks to each side.
                int gx = t.x + door.getStepX() * (int) (t.radiusAt(t.ground + 1) + 2f);
                int gz = t.z + door.getStepZ() * (int) (t.radiusAt(t.ground + 1) + 2f);
                plan.spawns.add(new Spawn(new BlockPos(gx + door.getClockWise().getStepX() * 2, t.ground + 1,
                        gz + door.getClockWise().getStepZ() * 2), "aoaplus:crest_warden", door.toYRot()));
                plan.spawns.add(new Spawn(new BlockPos(gx - door.getClockWise().getStepX() * 2, t.ground + 1,
                        gz - door.getClockWise().getStepZ() * 2), "aoaplus:crest_warden", door.toYRot()));
            } else if (rng.nextBoolean()) {
                plan.spawns.add(new Spawn(new BlockPos(t.x + 1, t.top + 1, t.z), "aoaplus:crest_warden", rng.nextFloat() * 360f));
            }
        }

        // --- 4. Sky bridges, drawn now that both ends are settled -----------
        for (int[] link : linked) {
            // Drawn after every tower's rooms, roof and shaft, so the door cuts and decks
            // overwrite them. The openings were reserved in step 2, so furnish already kept props
            // clear of these doorways.
            bridge(plan, towers.get(link[0]), link[1], towers.get(link[2]), link[3], bricks, planks, fence, air);
        }

        // Re-derive every fence's connection flags from its final neighbours so
        // connected fences (turret posts, bridge rails) actually look connected.
        fixFences(plan);
        // Also last, because a bed half cut away by a window, bridge or shaft clearing only shows
        // once the plan is final.
        fixBeds(plan);
        return plan;
    }

    /** Any bed half without a matching other half is swapped for carpet. */
    private static void fixBeds(Plan plan) {
        // Collected first, so every pairing check reads the plan before any half is replaced.
        List<BlockPos> bad = new ArrayList<>();
        for (var e : plan.blocks.entrySet()) {
            BlockState s = e.getValue();
            if (!(s.getBlock() instanceof net.minecraft.world.level.block.BedBlock)) continue;
            Direction f = s.getValue(net.minecraft.world.level.block.BedBlock.FACING);
            // A foot's head lies one step along FACING, and a head's foot one step against it. A
            // pair also needs the opposite part and the same FACING.
            BlockPos other = s.getValue(net.minecraft.world.level.block.BedBlock.PART)
                    == net.minecraft.world.level.block.state.properties.BedPart.FOOT
                    ? e.getKey().relative(f) : e.getKey().relative(f.getOpposite());
            BlockState o = plan.blocks.get(other);
            boolean paired = o != null && o.getBlock() instanceof net.minecraft.world.level.block.BedBlock
                    && o.getValue(net.minecraft.world.level.block.BedBlock.PART)
                    != s.getValue(net.minecraft.world.level.block.BedBlock.PART)
                    && o.getValue(net.minecraft.world.level.block.BedBlock.FACING) == f;
            if (!paired) bad.add(e.getKey());
        }
        for (BlockPos b : bad)
            plan.blocks.put(b, net.minecraft.world.level.block.Blocks.BROWN_CARPET.defaultBlockState());
    }

    /**
     * A door / window opening: cuts the wall through at floor-relative height,
     * frames it with bricks (a sill on windows only) and drapes cloth above it,
     * with a hanging lantern under one drape.
     */
    private void window(Plan plan, Spire t, int fy, float angle, boolean door,
                        BlockState bricks, BlockState cloth, BlockState air) {
        float inner = t.innerRadius(fy);
        float R = t.radiusAt(fy + 2) + 1.2f;
        float cx = Mth.cos(angle), cz = Mth.sin(angle);
        float px = -cz, pz = cx; // perpendicular
        // A passage two blocks tall; a door starts at the floor, a window one higher.
        int bot = door ? fy + 1 : fy + 2;
        int top = door ? fy + 2 : fy + 3;
        Set<Long> carved = new HashSet<>();
        // Steps of 0.35 are small enough that rounding reaches every cell along the line. Columns
        // are stored with Y 0, so the fins can test x and z only.
        for (float r = inner - 0.5f; r <= R; r += 0.35f) {
            int x = t.x + Math.round(cx * r), z = t.z + Math.round(cz * r);
            for (int y = bot; y <= top; y++) plan.set(x, y, z, air);
            carved.add(BlockPos.asLong(x, 0, z));
            // A door gets sandstone under its floor row past the outer wall wherever the plan has
            // nothing, forming a step. Positions absent from the plan count as empty.
            if (door && r > t.radiusAt(fy) - 0.2f) { // outward step in front of the door
                BlockState under = plan.get(x, fy, z);
                if (under == null || under.isAir()) plan.set(x, fy, z, stateOf("aoaplus:windcut_sandstone"));
            }
        }
        // Jamb FINS alongside the passage, never carved into its cells.
        for (float r = inner + 0.5f; r <= t.radiusAt(fy + 2) + 0.3f; r += 0.5f) {
            for (int s = -1; s <= 1; s += 2) {
                int x = t.x + Math.round(cx * r + px * s), z = t.z + Math.round(cz * r + pz * s);
                if (carved.contains(BlockPos.asLong(x, 0, z))) continue;
                for (int y = bot - 1; y <= top + 1; y++) {
                    // Fins only replace masonry already in the plan and never add bricks into open
                    // air.
                    if (plan.get(x, y, z) != null && !plan.get(x, y, z).isAir()) plan.set(x, y, z, bricks);
                }
            }
            // lintel + sill bands so the opening reads as framed, not ragged
            int x = t.x + Math.round(cx * r), z = t.z + Math.round(cz * r);
            plan.set(x, top + 1, z, bricks);
            if (!door) plan.set(x, bot - 1, z, bricks);
        }
        // Drapes must anchor to masonry behind them; otherwise they dangle in the air.
        int rowTop = top + 1, attach = Integer.MIN_VALUE, attachRow = 0;
        // Each of the three lanes takes the first empty lintel-row cell that has something half a
        // block inward and lies outside the wall.
        for (int s = -1; s <= 1; s++) {
            for (float r = inner; r <= t.radiusAt(fy + 2) + 2.5f; r += 0.25f) {
                int x = t.x + Math.round(cx * r + px * s), z = t.z + Math.round(cz * r + pz * s);
                BlockState cur = plan.get(x, rowTop, z);
                if (cur != null && !cur.isAir()) continue;
                int bx = t.x + Math.round(cx * (r - 0.5f) + px * s), bz = t.z + Math.round(cz * (r - 0.5f) + pz * s);
                BlockState behind = plan.get(bx, rowTop, bz);
                if (behind == null || behind.isAir()) continue;
                // only drape outside the wall, never inside the room
                if (Mth.sqrt((x - t.x) * (x - t.x) + (z - t.z) * (z - t.z)) < t.radiusAt(fy + 2) - 0.6f) continue;
                plan.set(x, rowTop, z, cloth);
                // The lantern goes under the side-lane drape on doors and under the centre drape
                // on windows; attachRow holds the Z.
                if (s == (door ? 1 : 0)) { attach = x; attachRow = z; }
                break;
            }
        }
        // A small lantern hung under one drape so the opening reads lit.
        if (attach != Integer.MIN_VALUE && (plan.get(attach, top, attachRow) == null || plan.get(attach, top, attachRow).isAir())) {
            plan.set(attach, top, attachRow, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        }
    }

    /** Returns a wall direction clear of the ladder, of the reserved openings
     *  and of every direction in {@code used}, or null if there is none. */
    private static Direction freeWall(Direction stairDir, List<Float> open, Direction... used) {
        Direction d = stairDir;
        // Tries the three non-ladder walls clockwise from the ladder, rejecting any within 50° of
        // a reserved opening. Opening angles are radians and are converted before wrapping.
        for (int i = 0; i < 3; i++) {
            d = d.getClockWise();
            boolean ok = true;
            for (Direction u : used) if (u == d) ok = false;
            float yaw = (float) Math.atan2(d.getStepZ(), d.getStepX());
            for (float o : open)
                if (Math.abs(Mth.wrapDegrees((float) Math.toDegrees(yaw - o))) < 50f) ok = false;
            if (ok) return d;
        }
        return null;
    }

    /**
     * Places one furniture set-piece per floor, chosen by floor index and seed
     * so towers differ. Furniture runs along the inner wall, clear of the stair
     * shaft and of every doorway.
     */
    private void furnish(Plan plan, Spire t, int fi, int fy, float inner,
                         Direction door, Direction stairDir, RandomSource rng, List<Float> open) {
        Direction back = door.getOpposite();
        float backAngle = (float) Math.atan2(back.getStepZ(), back.getStepX());

        // The main hall returns early, so it gets no carpet, deco or room kind.
        if (t.main && fi == 0) {
            // Main hall: a curved slab table along the back wall, a barrel and occupants.
            float sideRadius = inner - 1.9f;
            BlockState tableSlab = stateOf("aoaplus:barathian_slab").setValue(SlabBlock.TYPE, SlabType.TOP);
            for (float a = -1.25f; a <= 1.25f; a += 0.12f) {
                int x = t.x + Math.round(Mth.cos(backAngle + a) * sideRadius);
                int z = t.z + Math.round(Mth.sin(backAngle + a) * sideRadius);
                if (x == t.x + stairDir.getStepX() * (int) inner && z == t.z + stairDir.getStepZ() * (int) inner) continue;
                plan.set(x, fy + 1, z, tableSlab);
            }
            // the lottoman stands behind the table
            int mx = t.x + Math.round(Mth.cos(backAngle) * (inner - 0.8f));
            int mz = t.z + Math.round(Mth.sin(backAngle) * (inner - 0.8f));
            plan.spawns.add(new Spawn(new BlockPos(mx, fy + 1, mz), "aoa3:baron_lottoman", door.toYRot()));
            plan.set(t.x + door.getClockWise().getStepX() * 2, fy + 1, t.z + door.getClockWise().getStepZ() * 2, Blocks.BARREL.defaultBlockState());
            plan.barrels.add(new BlockPos(t.x + door.getClockWise().getStepX() * 2, fy + 1, t.z + door.getClockWise().getStepZ() * 2));
            plan.spawns.add(new Spawn(new BlockPos(t.x - door.getClockWise().getStepX(), fy + 1, t.z - door.getClockWise().getStepZ()), "aoaplus:crest_dweller", 0f));
            return;
        }

        // Carpet the room centre (the very centre is left bare on the ground floor).
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                if (dx != 0 || dz != 0 || fi > 0) plan.set(t.x + dx, fy + 1, t.z + dz, Blocks.BROWN_CARPET.defaultBlockState());

        // Deco + main object both go on free walls clear of the ladder and doors;
        // the kind of room varies by floor so rooms differ.
        Direction side = freeWall(stairDir, open);
        // seed & 3 is 0..3 even for a negative seed. With seed & 3 = 2, floors 0, 1 and 2 become
        // workroom, sleeping and storeroom.
        int kind = (fi + (int) (this.seed & 3)) % 3;
        // One block in from the inner wall; for example, inner 3.17 gives 2.
        int len = (int) Math.floor(inner) - 1;
        // With no clear wall, the set-piece goes clockwise of the ladder, and a sleeping room
        // becomes a workroom.
        if (side == null) { side = stairDir.getClockWise(); if (kind == 0) kind = 2; }
        // Wall deco: a potted dead bush and a lantern beside it.
        Direction deco = freeWall(stairDir, open, side);
        if (deco != null) {
            plan.set(t.x + deco.getStepX() * len, fy + 1, t.z + deco.getStepZ() * len, Blocks.POTTED_DEAD_BUSH.defaultBlockState());
            Direction lat = deco.getClockWise();
            int dlx = t.x + deco.getStepX() * (len - 1) + lat.getStepX(), dlz = t.z + deco.getStepZ() * (len - 1) + lat.getStepZ();
            if (Mth.sqrt((dlx - t.x) * (dlx - t.x) + (dlz - t.z) * (dlz - t.z)) < inner - 0.5f)
                plan.set(dlx, fy + 1, dlz, Blocks.LANTERN.defaultBlockState());
        }
        BlockPos spot = new BlockPos(t.x + side.getStepX() * len, fy + 1, t.z + side.getStepZ() * len);

        if (kind == 0) { // sleeping quarters: a rough mat with room to stand
            // The head is against the wall at spot and the foot one step inward, both facing the
            // wall, which is the pairing fixBeds checks.
            Direction bed = side;
            plan.set(spot.getX() - bed.getStepX(), fy + 1, spot.getZ() - bed.getStepZ(),
                    NatureBlocks.SLEEPING_MAT.get().defaultBlockState().setValue(net.minecraft.world.level.block.BedBlock.FACING, bed)
                            .setValue(net.minecraft.world.level.block.BedBlock.PART, net.minecraft.world.level.block.state.properties.BedPart.FOOT));
            plan.set(spot.getX(), fy + 1, spot.getZ(),
                    NatureBlocks.SLEEPING_MAT.get().defaultBlockState().setValue(net.minecraft.world.level.block.BedBlock.FACING, bed)
                            .setValue(net.minecraft.world.level.block.BedBlock.PART, net.minecraft.world.level.block.state.properties.BedPart.HEAD));
            plan.spawns.add(new Spawn(new BlockPos(t.x, fy + 1, t.z), "aoaplus:crest_dweller", rng.nextFloat() * 360f));
        } else if (kind == 1) { // storeroom: barrel + chest against the wall
            plan.set(spot.getX(), fy + 1, spot.getZ(), Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, side.getOpposite()));
            plan.chests.add(spot);
            BlockPos n = spot.relative(stairDir.getOpposite());
            plan.set(n.getX(), fy + 1, n.getZ(), Blocks.BARREL.defaultBlockState());
            plan.barrels.add(new BlockPos(n.getX(), fy + 1, n.getZ()));
        } else { // workroom: a crafting table and barrel against the wall, with a dweller
            plan.set(spot.getX(), fy + 1, spot.getZ(), Blocks.CRAFTING_TABLE.defaultBlockState());
            BlockPos n = spot.relative(stairDir.getOpposite());
            plan.set(n.getX(), fy + 1, n.getZ(), Blocks.BARREL.defaultBlockState());
            plan.barrels.add(new BlockPos(n.getX(), fy + 1, n.getZ()));
            plan.spawns.add(new Spawn(new BlockPos(t.x, fy + 1, t.z), "aoaplus:crest_dweller", rng.nextFloat() * 360f));
        }
    }

    /**
     * A sagging sky bridge between a floor of each of two towers, with door
     * openings carved through both ends. Half heights are walked on bottom slabs.
     */
    private void bridge(Plan plan, Spire a, int fa, Spire b, int fb,
                        BlockState bricks, BlockState planks, BlockState fence, BlockState air) {
        float ang = (float) Math.atan2(b.z - a.z, b.x - a.x);
        // Openings on BOTH ends so the walkway threads through the towers.
        window(plan, a, fa, ang, true, bricks, stateOf("aoaplus:woven_sandcloth"), air);
        window(plan, b, fb, ang + (float) Math.PI, true, bricks, stateOf("aoaplus:woven_sandcloth"), air);

        float dx = Mth.cos(ang), dz = Mth.sin(ang);
        float px = -dz, pz = dx;
        // Planks start just outside the first tower's wall and stop short of the second.
        float t0 = a.radiusAt(fa + 1) + 0.6f;
        float t1 = (float) Math.hypot(b.x - a.x, b.z - a.z) - b.radiusAt(fb + 1) - 0.6f;
        float span = t1 - t0;
        // Both doorways are already cut at this point, so towers too close for a deck still get
        // their openings.
        if (span <= 1) return;
        // The sag is one block per 12 blocks of span, capped at 3. A 24-block span dips 2 blocks
        // at its middle below the straight line between the two floors.
        float sag = Math.min(3f, span / 12f);
        BlockState slab = stateOf("aoaplus:barathian_slab").setValue(SlabBlock.TYPE, SlabType.BOTTOM);
        for (float t = 0; t <= span; t += 0.3f) {
            float u = t / span;
            // Ease from one floor to the other, sagging in the middle.
            float y = fa + 1 + (fb - fa) * u - sag * Mth.sin(Mth.PI * u);
            // Heights are rounded to half blocks, and the walking surface lands at r either way. A
            // half value puts a bottom slab in row floor(r), with its top at r. A whole value puts
            // a full plank in row r - 1. For example, y = 10.3 rounds to 10.5 and gives a slab in
            // row 10; y = 9.8 rounds to 10 and gives a plank in row 9.
            float r = Math.round(y * 2f) / 2f;
            boolean slabStep = (r != Math.floor(r));
            int walkY = slabStep ? ((int) Math.floor(r)) : ((int) r - 1);
            // Rails sit in the slab's own row on half steps and one row above the plank on whole
            // steps.
            int railY = slabStep ? (int) Math.floor(r) : (int) r;
            float bx = a.x + dx * (t0 + t);
            float bz = a.z + dz * (t0 + t);
            for (float w = -0.75f; w <= 0.76f; w += 0.25f) {
                int x = Math.round(bx + px * w), z = Math.round(bz + pz * w);
                plan.set(x, walkY, z, slabStep ? slab : planks);
                // Clearance only replaces empty or air cells, so masonry and furniture above the
                // deck stay.
                for (int c = walkY + 1; c <= walkY + 3; c++) // overhead clearance
                    if (plan.get(x, c, z) == null || plan.get(x, c, z).is(Blocks.AIR)) plan.set(x, c, z, air);
            }
            // Rails on both sides wherever the edge isn't already plank or slab deck.
            for (int s = -1; s <= 1; s += 2) {
                int x = Math.round(bx + px * 1.75f * s), z = Math.round(bz + pz * 1.75f * s);
                BlockState wall = plan.get(x, walkY, z);
                if (wall != null && (wall.is(planks.getBlock()) || wall.getBlock() instanceof SlabBlock)) continue;
                plan.set(x, railY, z, fence);
                // t / 0.3 approximates the step count, so the lower post comes every 12 steps,
                // about every 3.6 blocks.
                if (Math.round(t / 0.3f) % 12 == 0) plan.set(x, railY - 1, z, fence); // sparse post reaching one lower
            }
        }
    }

    /** Sets every fence's 4 connection flags from its actual neighbouring blocks,
     *  so fences render as connected runs instead of isolated posts. Fences and
     *  solid non-slab blocks count as connectable. */
    private static void fixFences(Plan plan) {
        for (var e : plan.blocks.entrySet()) {
            if (!(e.getValue().getBlock() instanceof net.minecraft.world.level.block.FenceBlock)) continue;
            BlockPos p = e.getKey();
            BlockState s = e.getValue();
            for (Direction d : Direction.Plane.HORIZONTAL) {
                BlockState n = plan.blocks.get(p.relative(d));
                boolean c = n != null && (n.getBlock() instanceof net.minecraft.world.level.block.FenceBlock
                        || (n.isSolid() && !(n.getBlock() instanceof net.minecraft.world.level.block.SlabBlock)));
                // A neighbour outside the plan counts as unconnected. Setting the entry's value is
                // not a structural change, so the iteration carries on.
                s = s.setValue(net.minecraft.world.level.block.PipeBlock.PROPERTY_BY_DIRECTION.get(d), c);
            }
            e.setValue(s);
        }
    }

    // ------------------------------------------------------------------
    // Placement
    // ------------------------------------------------------------------

    @Override
    public void postProcess(WorldGenLevel level, StructureManager sm, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        // The plan is rebuilt from the saved seed on every chunk call. Every choice comes from
        // RandomSource.create(seed) in a fixed order, so each chunk sees the same plan. Adding,
        // removing or reordering an rng call in buildPlan shifts every later choice.
        Plan plan = buildPlan();

        // Place every block that falls inside the given chunk box.
        for (var e : plan.blocks.entrySet()) {
            // Only cells in this chunk's box are written. Flag 2 sends the change to clients
            // without neighbour updates.
            if (chunkBox.isInside(e.getKey())) level.setBlock(e.getKey(), e.getValue(), 2);
        }

        // Foundations: extend every spire down to solid ground so it doesn't
        // float with a hollow gap beneath.
        foundations(level, chunkBox);

        ResourceKey<LootTable> loot = ResourceKey.create(Registries.LOOT_TABLE,
                ResourceLocation.parse("aoa3:structures/barathos/campsites/supplies"));
        for (BlockPos c : plan.chests) {
            if (chunkBox.isInside(c)) RandomizableContainer.setBlockEntityLootTable(level, random, c, loot);
        }
        ResourceKey<LootTable> food = ResourceKey.create(Registries.LOOT_TABLE,
                ResourceLocation.parse("aoaplus:chests/peak_village_provisions"));
        for (BlockPos c : plan.barrels) {
            if (chunkBox.isInside(c)) RandomizableContainer.setBlockEntityLootTable(level, random, c, food);
        }
        for (Spawn s : plan.spawns) {
            // Each entity spawns once, from the chunk holding its position.
            if (!chunkBox.isInside(s.pos())) continue;
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(s.type()));
            Entity e = type.create(level.getLevel());
            if (e == null) continue;
            e.moveTo(s.pos().getX() + 0.5, s.pos().getY(), s.pos().getZ() + 0.5, s.yaw(), 0);
            if (e instanceof Mob m) {
                m.finalizeSpawn(level, level.getCurrentDifficultyAt(s.pos()), MobSpawnType.STRUCTURE, null);
                m.setPersistenceRequired();
                // Lottomans stay at their spot (a tight range); the others roam wider.
                if (s.type().equals("aoa3:baron_lottoman")) m.restrictTo(s.pos(), 1);
                else m.restrictTo(s.pos(), 12);
            }
            level.addFreshEntityWithPassengers(e);
        }
    }

    /**
     * Fills each spire's tapering base downward from below its flare until it
     * meets solid ground. Seam bands match the structure above.
     */
    private void foundations(WorldGenLevel level, BoundingBox chunkBox) {
        RandomSource rng = RandomSource.create(this.seed);
        BlockState sand = stateOf("aoaplus:windcut_sandstone");
        BlockState stone = stateOf("aoa3:baron_stone");
        int minY = level.getMinBuildHeight() + 1;
        for (int i = 0; i < this.spires.size(); i++) {
            int[] s = this.spires.get(i);
            // Same base radii as the Spire records in buildPlan; the two must change together.
            float r0 = (i == 0) ? 7.2f : 5.6f;
            int foundY = s[1];
            int topY = foundY - 9; // match the plan's deeper base flare
            // Matches radiusAt(ground - 9) in the plan, e.g. 7.2 + 9 * 0.6 = 12.6 for the main
            // tower.
            float baseR = r0 + (foundY - topY) * 0.6f;
            // Reaches 6 past the base radius to leave room for the taper; for the main tower,
            // ceil(12.6 + 6) = 19.
            int R = (int) Math.ceil(baseR + 6);
            BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos();
            for (int dx = -R; dx <= R; dx++) {
                for (int dz = -R; dz <= R; dz++) {
                    int x = s[0] + dx, z = s[2] + dz;
                    if (x < chunkBox.minX() || x > chunkBox.maxX() || z < chunkBox.minZ() || z > chunkBox.maxZ()) continue;
                    float d = Mth.sqrt(dx * dx + dz * dz);
                    // Starts one below the plan's lowest layer and goes at most 64 blocks down,
                    // never below one above the build floor.
                    for (int y = topY - 1; y >= Math.max(minY, topY - 64); y--) {
                        // taper: the radius widens a little per block going down
                        float rr = baseR + (topY - y) * 0.25f;
                        // Same hash and jitter as the shell, so the ragged outline continues
                        // downward.
                        int h = dx * 73856093 ^ y * 19349663 ^ dz * 83492791 ^ (int) this.seed;
                        float jit = ((h & 7) / 7.0f) * 0.6f - 0.3f;
                        if (d > rr + jit) continue;
                        mpos.set(x, y, z);
                        BlockState cur = level.getBlockState(mpos);
                        // Fill air/replaceables/fluid only, and stop once the ground
                        // is solid here and in the two blocks below.
                        boolean soft = cur.isAir() || !cur.getFluidState().isEmpty() || cur.canBeReplaced();
                        if (!soft) {
                            mpos.set(x, y - 1, z);
                            BlockState b1 = level.getBlockState(mpos);
                            mpos.set(x, y - 2, z);
                            BlockState b2 = level.getBlockState(mpos);
                            // A solid block with air in either of the two blocks below it does not
                            // stop the column; filling resumes underneath.
                            if (!b1.isAir() && !b2.isAir()) break;
                            continue;
                        }
                        mpos.set(x, y, z);
                        level.setBlock(mpos, Math.floorMod(y - foundY, 5) == 2 ? stone : sand, 2);
                    }
                }
            }
        }
    }
}
