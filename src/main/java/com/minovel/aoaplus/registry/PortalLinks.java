/*
 * Maps a dimension name to AoA's portal block holder, building the table on the first get call and
 * returning null for names it does not contain.
 */
package com.minovel.aoaplus.registry;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.tslat.aoa3.common.registration.block.AoABlocks;

/**
 * AoA's dimension portal blocks, keyed by dimension name. The map is built
 * lazily on first lookup.
 */
@SuppressWarnings("null")
public final class PortalLinks {

	private static Map<String, DeferredBlock<Block>> LINKS;

	public static DeferredBlock<Block> get(String dimension) {
		// Building on demand defers reading the AoABlocks fields until the first lookup;
		// Map.ofEntries gives an unmodifiable map that rejects duplicate keys, so a repeated name
		// throws when the table is built.
		if (LINKS == null) LINKS = Map.ofEntries(
				Map.entry("abyss", AoABlocks.ABYSS_PORTAL),
				Map.entry("barathos", AoABlocks.BARATHOS_PORTAL),
				Map.entry("candyland", AoABlocks.CANDYLAND_PORTAL),
				Map.entry("celeve", AoABlocks.CELEVE_PORTAL),
				Map.entry("creeponia", AoABlocks.CREEPONIA_PORTAL),
				Map.entry("crystevia", AoABlocks.CRYSTEVIA_PORTAL),
				Map.entry("deeplands", AoABlocks.DEEPLANDS_PORTAL),
				Map.entry("dustopia", AoABlocks.DUSTOPIA_PORTAL),
				Map.entry("gardencia", AoABlocks.GARDENCIA_PORTAL),
				Map.entry("greckon", AoABlocks.GRECKON_PORTAL),
				Map.entry("haven", AoABlocks.HAVEN_PORTAL),
				Map.entry("iromine", AoABlocks.IROMINE_PORTAL),
				Map.entry("lborean", AoABlocks.LBOREAN_PORTAL),
				Map.entry("lelyetia", AoABlocks.LELYETIA_PORTAL),
				Map.entry("lunalus", AoABlocks.LUNALUS_PORTAL),
				Map.entry("mysterium", AoABlocks.MYSTERIUM_PORTAL),
				Map.entry("runandor", AoABlocks.RUNANDOR_PORTAL),
				Map.entry("shyrelands", AoABlocks.SHYRELANDS_PORTAL),
				Map.entry("vox_ponds", AoABlocks.VOX_PONDS_PORTAL));
		// Keys are lowercase and the lookup is case-sensitive, so "Abyss" finds nothing and
		// returns null.
		return LINKS.get(dimension);
	}

	private PortalLinks() {}
}
