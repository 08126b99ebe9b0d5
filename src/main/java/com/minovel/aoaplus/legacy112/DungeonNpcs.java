/*
 * Watches entities joining server levels. AoA traders without a profession get Wanderer in any
 * level, and in a dungeon dimension a second live dungeon keeper or token collector is refused.
 * State is the saved per-level flag that DungeonEvents.place reads and sets, so dungeon placement
 * is remembered across restarts.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.AoAPlus;

import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.tslat.aoa3.common.registration.entity.AoAProfessions;
import net.tslat.aoa3.content.entity.base.AoATrader;

/**
 * PNJ des donjons 1.12 et état de placement des donjons.
 */
public final class DungeonNpcs {
	private static final Set<String> UNIQUE = Set.of(
			"aoa3:dungeon_keeper", "aoa3:token_collector");

	public static void init() {
		NeoForge.EVENT_BUS.addListener(DungeonNpcs::onJoin);
	}

	/**
	 * Deux comportements : 1) un marchand AoA sans profession reçoit
	 * Wanderer ; 2) dans un donjon, un PNJ unique déjà présent n'est pas
	 * ajouté une seconde fois.
	 */
	private static void onJoin(EntityJoinLevelEvent ev) {
		if (!(ev.getLevel() instanceof ServerLevel level)) return;
		var e = ev.getEntity();

		// This runs in every server level, not only in dungeons.
		if (e instanceof AoATrader trader
				&& trader.getVillagerData().getProfession() == VillagerProfession.NONE)
			trader.setVillagerData(trader.getVillagerData().setProfession(
					AoAProfessions.WANDERER.get()));

		if (DungeonEvents.isDungeon(level)
				&& UNIQUE.contains(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString())) {
			@SuppressWarnings("unchecked")
			var type = (EntityType<Entity>) e.getType();
			// Another live entity of the same type counts as a duplicate unless it is this very
			// object or shares its UUID. Cancelling keeps the newcomer out and leaves the existing
			// entity in place.
			boolean dup = !level.getEntities(type,
					o -> o != e && o.isAlive() && !o.getUUID().equals(e.getUUID())).isEmpty();
			if (dup) {
				AoAPlus.LOGGER.info("PNJ en double écarté : {} en {}",
						BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()), e.blockPosition());
				ev.setCanceled(true);
			}
		}
	}

	/** Indique si le donjon de cette dimension a déjà été placé. */
	public static final class State extends SavedData {
		/**
		 * Changed only through mark and persisted under the placed key.
		 */
		boolean placed;

		/**
		 * Each level has its own data storage, so every dungeon dimension gets a separate state
		 * under this name. A new State starts with placed set to false.
		 */
		static State get(ServerLevel level) {
			return level.getDataStorage().computeIfAbsent(
					new Factory<>(State::new, State::load, null), "aoaplus_legacy112_dungeon");
		}

		private static State load(CompoundTag tag, HolderLookup.Provider reg) {
			State s = new State();
			s.placed = tag.getBoolean("placed");
			return s;
		}

		/**
		 * Marks the data dirty only on the first change, so repeated calls do not trigger repeated
		 * saves.
		 */
		void mark() {
			if (!placed) {
				placed = true;
				setDirty();
			}
		}

		@Override
		public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
			tag.putBoolean("placed", placed);
			return tag;
		}
	}

	private DungeonNpcs() {}
}
