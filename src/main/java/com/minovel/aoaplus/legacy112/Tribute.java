/*
 * Keeps per-player amounts for named deities in a sub-tag of the player's persistent data,
 * creating the sub-tag on first access; reading an unset deity gives 0.
 */
package com.minovel.aoaplus.legacy112;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

/** Per-player deity tribute (0-200), stored in the player's persistent data. */
public final class Tribute {
    public static final String PLUTON = "pluton";
    public static final String EREBON = "erebon";

    private static CompoundTag tag(Player pl) {
        CompoundTag root = pl.getPersistentData();
        if (!root.contains("aoaplus_tribute")) root.put("aoaplus_tribute", new CompoundTag());
        return root.getCompound("aoaplus_tribute");
    }

    public static int get(Player pl, String deity) {
        return tag(pl).getInt(deity);
    }

    public static void add(Player pl, String deity, int amount) {
        int max = 200;
        // Clamps to 0 through 200: 180 plus 50 stores 200, and 10 minus 30 stores 0.
        tag(pl).putInt(deity, Math.max(0, Math.min(max, get(pl, deity) + amount)));
    }

    public static void reset(Player pl) {
        pl.getPersistentData().put("aoaplus_tribute", new CompoundTag());
    }

    private Tribute() {
    }
}
