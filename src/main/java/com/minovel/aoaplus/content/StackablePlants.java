package com.minovel.aoaplus.content;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stackable-plant rules for AoA 3 decorative vegetation.
 *
 * <p>Each AoA plant listed here gets a support rule used to validate its
 * {@code canSurvive}: stems stack on themselves, caps sit on top of (or hang
 * below) their stem, and bidirectional stems rest on dirt or hang from a
 * sturdy dirt ceiling.
 */
public final class StackablePlants {

    /** Support role of a stackable plant column. */
    public enum Kind {
        /** Body block. Survives if the block below is its stem. */
        STEM,
        /** Stem column that rests on dirt/farmland or hangs from sturdy ceiling dirt. */
        BIDIRECTIONAL_STEM,
        /** Flower cap. Rides on top of its matching stem. */
        HAT,
        /** Inverted cap that hangs below its stem or from ceiling dirt. */
        HAT_DOWN,
    }

    /**
     * Stem block reference + role. {@code stem} is the body block of the column
     * that the block is checked against.
     */
    public record Rule(Kind kind, @Nullable Block stem) {}

    /**
     * Each row: {block id, kind, stem id}. A null stem id means the block is its
     * own stem; other rows reference the column base.
     */
    private static final String[][] DEFS = {
        {"lelyetian_stem",       "BIDIRECTIONAL_STEM", null},
        {"lelyetian_stem_cap",   "HAT",                "lelyetian_stem"},
        {"lelyetian_stem_cap_down", "HAT_DOWN",        "lelyetian_stem"},

        {"lelyetian_wiggler",        "BIDIRECTIONAL_STEM", null},
        {"lelyetian_wiggler_top",    "HAT",                "lelyetian_wiggler"},
        {"lelyetian_wiggler_bottom", "HAT_DOWN",           "lelyetian_wiggler"},

        {"shyre_stock",      "BIDIRECTIONAL_STEM", null},
        {"shyre_cap",        "HAT",                "shyre_stock"},
        {"shyre_cap_down",   "HAT_DOWN",           "shyre_stock"},

        {"blood_pine_stem",  "STEM",               null},
        {"blood_pine",       "HAT",                "blood_pine_stem"},

        {"bulb_stock",       "STEM",               null},
        {"bulb_stock_cap",   "HAT",                "bulb_stock"},

        {"celebulbs_stem",   "STEM",               null},
        {"green_celebulbs",  "HAT",                "celebulbs_stem"},
        {"yellow_celebulbs", "HAT",                "celebulbs_stem"},

        {"eye_shrub_stem",   "STEM",               null},
        {"eye_shrub",        "HAT",                "eye_shrub_stem"},

        {"blue_havendales_stem",   "STEM",         null},
        {"blue_havendales",        "HAT",          "blue_havendales_stem"},
        {"pink_havendales_stem",   "STEM",         null},
        {"pink_havendales",        "HAT",          "pink_havendales_stem"},
        {"yellow_havendales_stem", "STEM",         null},
        {"yellow_havendales",      "HAT",          "yellow_havendales_stem"},

        {"plastic_stick",    "STEM",               null},
        {"candy_tube",       "HAT",                "plastic_stick"},

        {"vox_fungi_stem",     "STEM",             null},
        {"vox_fungi",          "HAT",              "vox_fungi_stem"},
        {"vox_tentacles_stem", "STEM",             null},
        {"vox_tentacles",      "HAT",              "vox_tentacles_stem"},
    };

    /**
     * The map is lazily built under double-checked locking. volatile publishes it only after it is
     * fully filled, and later reads take no lock.
     */
    private static volatile Map<Block, Rule> rules;

    private static Map<Block, Rule> rules() {
        Map<Block, Rule> r = rules;
        if (r == null) {
            synchronized (StackablePlants.class) {
                r = rules;
                if (r == null) {
                    // Identity keys work because each Block is a single registered instance.
                    r = new IdentityHashMap<>();
                    for (String[] d : DEFS) {
                        Block self = find(d[0]);
                        // A null stem id makes the block its own stem, so Rule.stem is never null
                        // for a stored rule.
                        Block stem = d[2] == null ? self : find(d[2]);
                        // Rows whose block is missing, is not a BushBlock, or names an
                        // unregistered stem are silently dropped. Those blocks then get no rule,
                        // and isStackable reports false for them.
                        if (self instanceof BushBlock && stem != null) {
                            r.put(self, new Rule(Kind.valueOf(d[1]), stem));
                        }
                    }
                    rules = r;
                }
            }
        }
        return r;
    }

    @Nullable
    private static Block find(String id) {
        return BuiltInRegistries.BLOCK.getOptional(
            ResourceLocation.fromNamespaceAndPath("aoa3", id)).orElse(null);
    }

    /** Returns the rule for a block, or null if it isn't a stackable plant. */
    @Nullable public static Rule rule(Block block) { return rules().get(block); }

    public static boolean isStackable(Block block) { return rules().containsKey(block); }

    /**
     * Decide whether {@code self} at {@code pos} may survive at all. Returns:
     * <ul>
     *   <li>{@code TRUE} if the rule has a positive support condition</li>
     *   <li>{@code FALSE} if the rule explicitly does not support this position</li>
     *   <li>{@code null} if the rule has no opinion (caller falls back to vanilla)</li>
     * </ul>
     */
    @Nullable
    public static Boolean canSurvive(Rule rule, Block self, LevelReader level, BlockPos pos) {
        return switch (rule.kind()) {
            // STEM and HAT only ever grant support. Without the stem below, they return null so
            // vanilla placement rules decide. For a STEM the stem is the block itself, so it
            // stacks on its own kind.
            case STEM, HAT -> level.getBlockState(pos.below()).is(rule.stem()) ? Boolean.TRUE : null;
            case HAT_DOWN -> {
                BlockPos above = pos.above();
                BlockState aboveState = level.getBlockState(above);
                // HAT_DOWN never defers to vanilla. Without its stem or sturdy ceiling dirt above,
                // it cannot survive.
                yield aboveState.is(rule.stem()) || isCeilingSoil(aboveState, level, above)
                    ? Boolean.TRUE : Boolean.FALSE;
            }
            case BIDIRECTIONAL_STEM -> isBidirectionalSupported(self, level, pos)
                ? Boolean.TRUE : Boolean.FALSE;
        };
    }

    /**
     * Bidirectional stems are supported if their column of the same block ends in
     * dirt or farmland below, or in sturdy dirt above (up to 64 blocks each way).
     */
    private static boolean isBidirectionalSupported(Block self, LevelReader level, BlockPos pos) {
        BlockPos.MutableBlockPos scan = pos.mutable();
        // Grounded: walk down through stems of the same species and check the soil.
        for (int i = 0; i < 64; i++) {
            // The cursor moves before each read, so the first block examined is pos.below().
            // Reaching dirt or farmland through up to 64 same blocks counts as grounded.
            BlockState below = level.getBlockState(scan.move(Direction.DOWN));
            if (below.is(self)) continue;
            if (below.is(BlockTags.DIRT) || below.getBlock() instanceof FarmBlock) return true;
            break;
        }
        // Suspended: walk up through stems and check the ceiling soil.
        scan.set(pos);
        // If the downward walk hit anything else or ran 64 deep, the column may still hang. For
        // example, a stem at y=10 with stems at 11 and 12 and dirt at 13 whose bottom face is
        // sturdy is supported.
        for (int i = 0; i < 64; i++) {
            BlockState above = level.getBlockState(scan.move(Direction.UP));
            if (above.is(self)) continue;
            return isCeilingSoil(above, level, scan);
        }
        // This is reached only when all 64 blocks above are the same stem.
        return false;
    }

    private static boolean isCeilingSoil(BlockState state, LevelReader level, BlockPos pos) {
        // Ceiling support needs both the dirt tag and a sturdy downward face.
        return state.is(BlockTags.DIRT) && state.isFaceSturdy(level, pos, Direction.DOWN);
    }

    private StackablePlants() {}
}
