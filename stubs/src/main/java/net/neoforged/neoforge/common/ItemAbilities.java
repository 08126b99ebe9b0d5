// Stand-in for NeoForge: net.neoforged.neoforge.common.ItemAbilities, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    /** An axe stripping a log. */
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");

    private ItemAbilities() {
    }
}
