/*
 * Decorates the caves of one chunk. First it picks 56 random columns in the chunk and scans each
 * upward for air cells. An air cell with a solid block below gets one floor decoration and one
 * with a solid block above gets one ceiling decoration, chosen by a single random roll against
 * cumulative thresholds. A second pass of 14 tries puts ember lichen patches on nearby walls.
 * Every helper works directly on the level and reuses the caller's single mutable position, so
 * each read or write sets that position first and no helper relies on the value it had on entry.
 */
package com.minovel.aoaplus.world.feature;

import com.minovel.aoaplus.world.block.EmberLichenBlock;
import com.minovel.aoaplus.world.tree.LegacyTree;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Cave decoration for Barathos: stone and sand spikes, barathian gravel and
 * sunbaked crust patches, rare lava pools rimmed with hellstone, ash moss,
 * ember crystals, ember sandstone pockets, hanging roots and ember lichen.
 */
public class BarathosCaveDecor extends Feature<NoneFeatureConfiguration> {
    public BarathosCaveDecor() { super(NoneFeatureConfiguration.CODEC); }

    /**
     * Returns true as soon as any floor or ceiling cell was rolled or any lichen patch was
     * attempted, even when the roll picked no decoration and nothing changed.
     */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        // Clearing the low four bits snaps the origin to its chunk corner: x=37 gives 32 and x=-5
        // gives -16, so every x or z picked below is offset 0..15 from that corner.
        int bx = ctx.origin().getX() & ~15;
        int bz = ctx.origin().getZ() & ~15;
        // All block states are looked up once per placement and passed down to the helpers.
        BlockState sand = LegacyTree.state("aoaplus:windcut_sandstone");
        BlockState stone = LegacyTree.state("aoa3:baron_stone");
        BlockState gravel = LegacyTree.state("aoaplus:barathian_gravel");
        BlockState crust = LegacyTree.state("aoaplus:sunbaked_crust");
        BlockState hell = LegacyTree.state("aoa3:hellstone");
        BlockState lava = Blocks.LAVA.defaultBlockState();
        BlockState crystal = LegacyTree.state("aoaplus:ember_crystal");
        BlockState lichen = LegacyTree.state("aoaplus:ember_lichen");
        BlockState roots = LegacyTree.state("aoaplus:barathian_hanging_roots");
        BlockState ember = LegacyTree.state("aoaplus:ember_sandstone");
        BlockState moss = LegacyTree.state("aoaplus:ash_moss");
        BlockState sprouts = LegacyTree.state("aoaplus:ash_sprouts");
        // Shared scratch position; helpers overwrite it freely, which is why every read below
        // calls set again.
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        boolean any = false;
        for (int i = 0; i < 56; i++) {
            int x = bx + r.nextInt(16), z = bz + r.nextInt(16);
            // The scan stops 9 blocks below the ocean-floor heightmap, which keeps decorations off
            // the open surface; if top is -8 or lower the column is skipped.
            int top = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 9;
            int placed = 0;
            // At most three decorations are made per column, counted from the bottom up.
            for (int y = -8; y < top && placed < 3; y++) {
                if (!level.getBlockState(m.set(x, y, z)).isAir()) continue;
                // Floor is tested before ceiling, so an air cell between two solid blocks only
                // ever gets a floor decoration.
                boolean floor = level.getBlockState(m.set(x, y - 1, z)).isSolid();
                boolean ceil = level.getBlockState(m.set(x, y + 1, z)).isSolid();
                // One roll per cell; the thresholds below are cumulative, so each branch gets the
                // gap to the previous threshold.
                float roll = r.nextFloat();
                if (floor) {
                    // Floor odds: spike 22%, patch 14%, lava pool 4% (only below y=48, otherwise
                    // that slice falls through to moss, giving moss 14%), moss 10%, crystals 10%,
                    // ember pocket 5%, and nothing for the remaining 35%.
                    if (roll < 0.22F)      spike(level, x, y, z, 1, 2 + r.nextInt(5), r.nextBoolean() ? sand : stone, r, m);
                    else if (roll < 0.36F) patch(level, x, y - 1, z, 2 + r.nextInt(2), r.nextFloat() < 0.7F ? gravel : crust, r, m);
                    else if (roll < 0.40F && y < 48) pool(level, x, y - 1, z, lava, hell, r, m);
                    else if (roll < 0.50F) mossBed(level, x, y - 1, z, 1 + r.nextInt(3), moss, sprouts, r, m);
                    else if (roll < 0.60F) crystals(level, x, y, z, crystal, r, m);
                    else if (roll < 0.65F) pocket(level, x, y - 1, z, ember, r, m);
                    // Counted even when the roll chose nothing, so an empty roll still uses up one
                    // of the three slots.
                    placed++;
                    any = true;
                    // With the loop's own increment the scan moves up 5 blocks, for example from
                    // y=10 to y=15.
                    y += 4; // don't carpet one floor tile column
                } else if (ceil) {
                    // Ceiling odds: downward spike 22%, roots 18% above y=36 (below that, crystals
                    // take 26%), crystals 8%, ember pocket 3% set into the ceiling block at y+1.
                    if (roll < 0.22F) {
                        // Direction -1 makes the spike grow downward; it is 2 to 5 blocks long,
                        // one fewer at most than floor spikes.
                        spike(level, x, y, z, -1, 2 + r.nextInt(4), r.nextBoolean() ? stone : sand, r, m);
                    } else if (roll < 0.40F && y > 36)  rootCurtain(level, x, y, z, roots, r, m);
                    else if (roll < 0.48F) crystals(level, x, y, z, crystal, r, m);
                    else if (roll < 0.51F) pocket(level, x, y + 1, z, ember, r, m);
                    placed++;
                    any = true;
                }
            }
        }
        // Ember lichen on cave walls: from a random air spot, scan horizontally
        // for the nearest solid wall and cover it facing the open air.
        for (int i = 0; i < 14; i++) {
            int x = bx + r.nextInt(16), z = bz + r.nextInt(16);
            // The height ranges from -6 up to 7 below the heightmap; Math.max keeps the bound at
            // least 1, so nextInt never gets a zero or negative bound in shallow columns. With a
            // heightmap of 70, y falls in -6..57.
            int y = -6 + r.nextInt(Math.max(1, level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 6));
            if (!level.getBlockState(m.set(x, y, z)).isAir()) continue;
            // Directions are shuffled so that no side is always checked first.
            for (Direction d : Direction.Plane.HORIZONTAL.shuffledCopy(r)) {
                // n counts steps outward; it ends at the first non-air block or at 8.
                int n = 1;
                while (n < 8 && level.getBlockState(m.set(x + d.getStepX() * n, y, z + d.getStepZ() * n)).isAir()) n++;
                // m still holds the block that ended the march, so this tests the wall itself; a
                // non-solid stopper such as a fluid skips the direction.
                if (n >= 8 || !level.getBlockState(m).isSolid()) continue;
                // The patch is centred on the last air block before the wall, at n-1 steps.
                lichenPatch(level, x + d.getStepX() * (n - 1), y, z + d.getStepZ() * (n - 1), d, lichen, r, m);
                any = true;
                // Only one wall is covered per try.
                break;
            }
        }
        return any;
    }

    /**
     * Cached array of all six directions in declaration order (down, up, north, south, west,
     * east), so crystals prefer to rest on a floor, then hang from a ceiling, before they attach
     * sideways.
     */
    private static final Direction[] ALL = Direction.values();

    /** Scatters a few ember crystals, each facing away from the first sturdy neighbour found. */
    private static void crystals(WorldGenLevel l, int x, int y, int z, BlockState c,
                                 RandomSource r, BlockPos.MutableBlockPos m) {
        // n is 3..7 and both counts crystals still wanted and bounds the tries. Because n*3 is
        // rechecked each time, the tries shrink as crystals land: with n=4, after two placements
        // n=2 and the loop ends once t reaches 6.
        int n = 3 + r.nextInt(5);
        for (int t = 0; t < n * 3 && n > 0; t++) {
            // Candidates lie within 2 blocks horizontally and 1 vertically of the start.
            int px = x + r.nextInt(5) - 2, py = y + r.nextInt(3) - 1, pz = z + r.nextInt(5) - 2;
            if (!l.getBlockState(m.set(px, py, pz)).isAir()) continue;
            for (Direction d : ALL) {
                BlockPos sup = new BlockPos(px, py, pz).relative(d);
                // The support must present a sturdy face toward the candidate, which is the
                // opposite of d.
                if (l.getBlockState(sup).isFaceSturdy(l, sup, d.getOpposite())) {
                    // The state must carry the amethyst-cluster FACING property, or setValue
                    // throws; it faces away from its support.
                    l.setBlock(m.set(px, py, pz),
                            c.setValue(AmethystClusterBlock.FACING, d.getOpposite()), 2);
                    n--;
                    break;
                }
            }
        }
    }

    /** Ash moss blooms on floor blobs, with sprouts on top of the moss. */
    private static void mossBed(WorldGenLevel l, int x, int y, int z, int rad, BlockState moss,
                                BlockState sprout, RandomSource r, BlockPos.MutableBlockPos m) {
        for (int dx = -rad; dx <= rad; dx++) for (int dz = -rad; dz <= rad; dz++) {
            // Disc test with random slack of 0..2 on the squared radius gives a ragged edge: with
            // rad 2, the offset (2,1) (distance² 5 > 4) is kept only when the slack is at least 1.
            if (dx * dx + dz * dz > rad * rad + r.nextInt(3)) continue;
            // Searching from one above to one below takes the highest solid block that has air
            // over it, so the bed follows a floor that steps up or down by one.
            for (int dy = 1; dy >= -1; dy--) {
                int px = x + dx, py = y + dy, pz = z + dz;
                if (l.getBlockState(m.set(px, py, pz)).isSolid()
                        && l.getBlockState(m.set(px, py + 1, pz)).isAir()) {
                    l.setBlock(m.set(px, py, pz), moss, 2);
                    // 45% of moss blocks get a sprout in the air cell above.
                    if (r.nextFloat() < 0.45F)
                        l.setBlock(m.set(px, py + 1, pz), sprout, 2);
                    break;
                }
            }
        }
    }

    /** A short hanging-roots curtain under a ceiling. */
    private static void rootCurtain(WorldGenLevel l, int x, int y, int z, BlockState roots,
                                    RandomSource r, BlockPos.MutableBlockPos m) {
        // Ten tries within 2 blocks of the start, each adding at most one root block.
        for (int t = 0; t < 10; t++) {
            int px = x + r.nextInt(5) - 2, pz = z + r.nextInt(5) - 2;
            // Takes the lowest air cell in y-1..y+2 whose block above has a sturdy downward face,
            // so roots always hang directly from a ceiling.
            for (int dy = -1; dy <= 2; dy++) {
                int py = y + dy;
                if (l.getBlockState(m.set(px, py, pz)).isAir()
                        && l.getBlockState(m.set(px, py + 1, pz))
                        .isFaceSturdy(l, m, Direction.DOWN)) {
                    l.setBlock(m.set(px, py, pz), roots, 2);
                    break;
                }
            }
        }
    }

    /** Small roughly-spherical pocket of ember sandstone replacing solid blocks. */
    private static void pocket(WorldGenLevel l, int x, int y, int z, BlockState ember,
                               RandomSource r, BlockPos.MutableBlockPos m) {
        // Radius is 1 or 2.
        int rad = 1 + r.nextInt(2);
        for (int dx = -rad; dx <= rad; dx++) for (int dy = -rad; dy <= rad; dy++)
            for (int dz = -rad; dz <= rad; dz++) {
                // Kept cells satisfy distance² ≤ rad²+1; with rad 1 this includes edge offsets
                // like (1,1,0) but not the corners (1,1,1). A further 25% of cells are skipped at
                // random.
                if (dx * dx + dy * dy + dz * dz > rad * rad + 1 || r.nextFloat() < 0.25F) continue;
                BlockState b = l.getBlockState(m.set(x + dx, y + dy, z + dz));
                // Only solid blocks with no block entity are replaced; a negative destroy speed
                // marks unbreakable blocks, which are left in place.
                if (b.isSolid() && !b.hasBlockEntity()
                        && b.getDestroySpeed(l, m) >= 0)
                    l.setBlock(m, ember, 2);
            }
    }

    /**
     * Covers part of a wall with lichen, spreading along the wall sideways and up and down from
     * the given air cell.
     */
    private static void lichenPatch(WorldGenLevel l, int x, int y, int z,
                                    Direction wall, BlockState lichen,
                                    RandomSource r, BlockPos.MutableBlockPos m) {
        // The clockwise turn of a horizontal wall direction runs along the wall's surface, so a
        // moves sideways and b moves vertically.
        Direction side = wall.getClockWise();
        // The face property set on each lichen block is the side that touches the wall.
        BooleanProperty prop = MultifaceBlock.getFaceProperty(wall);
        for (int a = -2; a <= 2; a++) for (int b = -2; b <= 2; b++) {
            // a²+b² ≤ 5 keeps a 5x5 square without its four corners (21 cells), and 30% of those
            // cells are then skipped.
            if (a * a + b * b > 5 || r.nextFloat() < 0.3F) continue;
            int px = x + side.getStepX() * a, py = y + b, pz = z + side.getStepZ() * a;
            // Each cell needs its own sturdy wall block behind it, so the patch stops where the
            // wall ends or is recessed.
            BlockPos sup = new BlockPos(px, py, pz).relative(wall);
            if (l.getBlockState(m.set(px, py, pz)).isAir()
                    && l.getBlockState(sup).isFaceSturdy(l, sup, wall.getOpposite()))
                l.setBlock(m.set(px, py, pz),
                        EmberLichenBlock.withVariant(l, m, lichen.setValue(prop, true)), 2);
        }
    }

    /**
     * Builds a column of h blocks from (x,y,z), going up for dir 1 and down for dir -1.
     */
    private static void spike(WorldGenLevel l, int x, int y, int z, int dir, int h, BlockState st,
                              RandomSource r, BlockPos.MutableBlockPos m) {
        // Only spikes of 5 or more blocks can be wide, on a coin flip.
        boolean wide = h >= 5 && r.nextBoolean();
        for (int k = 0; k < h; k++) {
            int yy = y + dir * k;
            // Stops at the first obstacle, so a spike never replaces blocks and may end up shorter
            // than h.
            if (!l.getBlockState(m.set(x, yy, z)).isAir()) return;
            l.setBlock(m, st, 2);
            // The half nearest the base is thickened: for h=5, steps 0 and 1 each get up to four
            // side blocks, each with a 60% chance, and only into air.
            if (wide && k < h / 2)
                for (int[] dd : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}})
                    if (r.nextFloat() < 0.6F
                            && l.getBlockState(m.set(x + dd[0], yy, z + dd[1])).isAir())
                        l.setBlock(m, st, 2);
        }
    }

    /**
     * Resurfaces a rough disc of floor with the given block, using the same top-solid-block search
     * as mossBed.
     */
    private static void patch(WorldGenLevel l, int x, int y, int z, int rad, BlockState st,
                              RandomSource r, BlockPos.MutableBlockPos m) {
        for (int dx = -rad; dx <= rad; dx++)
            for (int dz = -rad; dz <= rad; dz++) {
                // Slack of 0..1 on the squared radius; rad is 2 or 3 from the caller.
                if (dx * dx + dz * dz > rad * rad + r.nextInt(2)) continue;
                for (int dy = 1; dy >= -1; dy--) {
                    BlockState b = l.getBlockState(m.set(x + dx, y + dy, z + dz));
                    if (b.isSolid() && l.getBlockState(m.set(x + dx, y + dy + 1, z + dz)).isAir()) {
                        l.setBlock(m.set(x + dx, y + dy, z + dz), st, 2);
                        break;
                    }
                }
            }
    }

    /** A small lava pool: a 3x3 lava basin with a patchy hellstone rim around it. */
    private static void pool(WorldGenLevel l, int x, int y, int z, BlockState lava, BlockState rim,
                             RandomSource r, BlockPos.MutableBlockPos m) {
        // Only where the 3x3 basin has solid blocks below it and around its sides.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++)
            for (int[] off : new int[][] {{0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}})
                if (!l.getBlockState(m.set(x + dx + off[0], y + off[1], z + dz + off[2])).isSolid()
                        && (Math.abs(dx + off[0]) > 1 || Math.abs(dz + off[2]) > 1 || off[1] != 0))
                    return;
        // The rim ring at distance 2 sits on the basin's own layer; half of its solid blocks
        // become rim, and non-solid cells stay as they are.
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++)
            if ((Math.abs(dx) == 2 || Math.abs(dz) == 2)
                    && l.getBlockState(m.set(x + dx, y, z + dz)).isSolid() && r.nextFloat() < 0.5F)
                l.setBlock(m, rim, 2);
        // The basin replaces the nine floor blocks themselves, since the caller passes y-1.
        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++)
            l.setBlock(m.set(x + dx, y, z + dz), lava, 2);
    }
}
