/*
 * Enforces the 1.12 dungeon rules and progression through the NeoForge event listeners that init
 * registers. When a dungeon dimension loads, place stamps its structure parts from a JSON index,
 * unless a marker block shows the dungeon already exists, and records the result in the per-level
 * state held by DungeonNpcs.State. In a dungeon, block breaking and placing are cancelled for
 * non-creative players unless the block is a torch. Death and drop events drive the Erebon
 * tribute, impure gold, the construct kill exchange and the progress coins.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.AoAPlus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * Règles des donjons 1.12 : hors créatif, seules les torches s'y posent et
 * s'y cassent. Gère aussi la progression d'Immortallis (tribut d'Erebon, or
 * impur, jetons) et l'échange de la blank realmstone contre celle de
 * l'Ancient Cavern.
 */
public final class DungeonEvents {
	/** Bloc témoin par donjon : s'il n'est pas vide, le donjon est déjà en place. */
	private static final Map<ResourceKey<Level>, BlockPos> MARKERS = Map.of(
			L112.ANCIENT_CAVERN, new BlockPos(15, 17, 18),
			L112.IMMORTALLIS, new BlockPos(2, 19, 2)
	);
	/** Tribut d'Erebon : +4 par mob jusqu'à cent. */
	private static final Set<String> EREBON_100 = Set.of("skeledon", "skelekyte");
	/** Tribut d'Erebon : +4 par mob une fois cent atteint. */
	private static final Set<String> EREBON_200 = Set.of("ghastus", "urv", "visage");
	private static final Map<String, Item> BOSS_COINS = Map.of();

	/**
	 * Each call registers all five handlers again, so it should run only once during setup; a
	 * second call would make every handler fire twice.
	 */
	public static void init() {
		NeoForge.EVENT_BUS.addListener(DungeonEvents::onLevelLoad);
		NeoForge.EVENT_BUS.addListener(DungeonEvents::onBreak);
		NeoForge.EVENT_BUS.addListener(DungeonEvents::onPlace);
		NeoForge.EVENT_BUS.addListener(DungeonEvents::onDeath);
		NeoForge.EVENT_BUS.addListener(DungeonEvents::onDrops);
	}

	/**
	 * A level counts as a dungeon only if its dimension key is one of the two MARKERS keys.
	 * DungeonNpcs and DungeonPortalBlock rely on this same test.
	 */
	public static boolean isDungeon(Level level) {
		return MARKERS.containsKey(level.dimension());
	}

	/** Placement du donjon au chargement de sa dimension. */
	private static void onLevelLoad(LevelEvent.Load ev) {
		// Only server levels are handled. Placement is queued with execute, so it runs as a later
		// server task rather than inside the load event.
		if (ev.getLevel() instanceof ServerLevel level && isDungeon(level))
			level.getServer().execute(() -> place(level, false));
	}

	/**
	 * Place les parties du donjon listées dans l'index, sauf s'il est déjà en
	 * place et que le placement n'est pas forcé. Retourne le nombre de parties
	 * placées.
	 */
	public static int place(ServerLevel level, boolean force) {
		// Precondition: the level must be a dungeon dimension. Otherwise marker is null and the
		// block lookup below cannot work.
		var marker = MARKERS.get(level.dimension());
		var state = DungeonNpcs.State.get(level);
		// A non-air block at the marker means the dungeon is already built. The state is then
		// marked as placed and nothing is stamped.
		if (!force && level.getBlockState(marker).getBlock() != Blocks.AIR
				&& !level.getBlockState(marker).isAir()) {
			state.mark();
			return 0;
		}
		// Template entities are skipped only when the state says the dungeon was placed before and
		// force is off, that is, when the marker is air even though placement already happened. A
		// forced run always includes the entities.
		var settings = new StructurePlaceSettings().setIgnoreEntities(state.placed && !force);
		// The dimension's path is both the key looked up in the index and the name used in log
		// messages.
		var name = level.dimension().location().getPath();
		int n = 0;
		try {
			Optional<Resource> res = level.getServer().getResourceManager()
					.getResource(ResourceLocation.fromNamespaceAndPath(
							"aoaplus", "legacy112_dungeons.json"));
			if (res.isEmpty()) {
				AoAPlus.LOGGER.error("Index des donjons 1.12 introuvable");
				return 0;
			}
			// The index maps each dimension path to an object whose parts array lists a template
			// id and a three-int offset. An absent entry or a malformed part throws and is caught
			// below, so n then counts only the parts placed before the failure.
			JsonObject idx = JsonParser.parseReader(
					new  InputStreamReader(res.get().open())).getAsJsonObject().getAsJsonObject(name);
			for (JsonElement e : idx.getAsJsonArray("parts")) {
				JsonObject p = e.getAsJsonObject();
				var off = p.getAsJsonArray("offset");
				BlockPos pos = new BlockPos(
						off.get(0).getAsInt(), off.get(1).getAsInt(), off.get(2).getAsInt());
				StructureTemplate t = level.getStructureManager()
						.getOrCreate(ResourceLocation.parse(p.get("template").getAsString()));
				// The offset serves as both the placement position and the pivot. Flag 2 sends the
				// changes to clients without neighbour updates.
				t.placeInWorld(level, pos, pos, settings, level.random, 2);
				n++;
			}
			AoAPlus.LOGGER.info("Donjon 1.12 '{}' placé ({} parties)", name, n);
			// The state is marked only after every part was placed without an exception.
			state.mark();
		} catch (Exception ex) {
			AoAPlus.LOGGER.error("Placement du donjon " + name + " impossible", ex);
		}
		return n;
	}

	/**
	 * True for a missing player, a creative (instabuild) player, or a torch or soul torch stack.
	 */
	private static boolean allowed(Player pl, ItemStack stack) {
		return pl == null || pl.getAbilities().instabuild
				|| stack.is(Items.TORCH) || stack.is(Items.SOUL_TORCH);
	}

	/**
	 * Cancels the break in a dungeon unless the player is in creative or the block is one of the
	 * four torch states. The wall variants are listed because they are separate blocks from the
	 * standing ones.
	 */
	private static void onBreak(BlockEvent.BreakEvent ev) {
		if (ev.getLevel() instanceof Level level && isDungeon(level)
				&& !ev.getPlayer().getAbilities().instabuild
				&& !ev.getState().is(Blocks.TORCH)
				&& !ev.getState().is(Blocks.WALL_TORCH)
				&& !ev.getState().is(Blocks.SOUL_TORCH)
				&& !ev.getState().is(Blocks.SOUL_WALL_TORCH))
			ev.setCanceled(true);
	}

	/**
	 * Only players are checked. Placement passes if the item of the placed block passes allowed.
	 */
	private static void onPlace(BlockEvent.EntityPlaceEvent ev) {
		// The stack is built from the placed block's item, so a wall torch state maps back to the
		// torch item and passes.
		if (ev.getLevel() instanceof Level level && isDungeon(level)
				&& ev.getEntity() instanceof Player pl
				&& !allowed(pl, new ItemStack(ev.getPlacedBlock().getBlock().asItem())))
			ev.setCanceled(true);
	}

	/**
	 * Returns the registry path for aoa3 entity types and an empty string for any other namespace,
	 * so mobs from other mods never match the names tested below.
	 */
	private static String id(Entity e) {
		ResourceLocation k = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType());
		return "aoa3".equals(k.getNamespace()) ? k.getPath() : "";
	}

	private static void onDeath(LivingDeathEvent ev) {
		// Only kills credited to a server player count.
		if (!(ev.getSource().getEntity() instanceof ServerPlayer pl)) return;
		String mob = id(ev.getEntity());
		Level level = ev.getEntity().level();
		if (level.dimension().equals(L112.IMMORTALLIS)) {
			int erebon = Tribute.get(pl, "erebon");
			// Example: with a tribute of 98, a skeledon adds min(4, 2) = 2, which reaches exactly
			// 100 and sends the end message. The second set counts only from 100 on and is not
			// capped, and the 200 message is checked after each of its kills.
			if (EREBON_100.contains(mob) && erebon < 100) {
				Tribute.add(pl, "erebon", Math.min(4, 100 - erebon));
				if (Tribute.get(pl, "erebon") >= 100)
					pl.sendSystemMessage(Component.translatable(
							"message.aoaplus.immortallis.skeletal_spirits_end"));
			} else if (EREBON_200.contains(mob) && erebon >= 100) {
				Tribute.add(pl, "erebon", 4);
				if (Tribute.get(pl, "erebon") >= 200)
					pl.sendSystemMessage(Component.translatable(
							"message.aoaplus.immortallis.evil_spirits_end"));
			}
			// The total is shown on the action bar for any tribute mob, even when the kill added
			// nothing.
			if (EREBON_100.contains(mob) || EREBON_200.contains(mob))
				pl.displayClientMessage(Component.translatable(
						"message.aoaplus.immortallis.erebon",
						Tribute.get(pl, "erebon")), true);
			// tant que le tribut de Pluton n'est pas complet, le goldum donne
			// un or impur au joueur qui n'en a pas
			if (mob.equals("goldum") && Tribute.get(pl, "pluton") < 100
					&& !pl.getInventory().contains(new ItemStack(L112.IMPURE_GOLD.get()))) {
				ItemStack g = new ItemStack(L112.IMPURE_GOLD.get());
				if (!pl.getInventory().add(g)) pl.drop(g, false);
			}
		}
		// 5 constructs tués en une minute échangent une blank realmstone
		// contre la realmstone de l'Ancient Cavern
		Item blank = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(
				"aoa3", "blank_realmstone"));
		// Only construct_of_ kills by a player holding at least one blank realmstone count. The
		// blank item is looked up by id on every death.
		if (mob.startsWith("construct_of_") && pl.getInventory().contains(new ItemStack(blank))) {
			// getCompound yields a new empty tag when the key is absent, which is why the tag is
			// put back after updating.
			var kills = pl.getPersistentData().getCompound("aoaplus_construct_kills");
			long now = level.getGameTime();
			// Entries older than 1200 ticks, one minute at 20 ticks per second, are pruned.
			// Iterating over a copy of the keys allows removal during the loop.
			for (String k : Set.copyOf(kills.getAllKeys()))
				if (kills.getLong(k) < now - 1200L) kills.remove(k);
			// Each key joins the mob, the tick and the current count, so two kills in one tick
			// stay separate entries. Example: kills at ticks 0, 300, 600, 900 and 1100 give n = 5
			// and trigger the exchange; a kill at 1300 instead would first drop the one from tick
			// 0.
			kills.putLong(mob + "#" + now + "#" + kills.size(), now);
			pl.getPersistentData().put("aoaplus_construct_kills", kills);
			int n = kills.getAllKeys().size();
			pl.displayClientMessage(Component.translatable(
					"message.aoaplus.ancient_cavern.progress",
					Math.min(n, 5), 5), true);
			// One blank is taken from the first slot that holds it. The realmstone goes into the
			// inventory, or is dropped at the player when the inventory is full. The whole kill
			// record is then cleared, so counting starts over.
			if (n >= 5) {
				for (int i = 0; i < pl.getInventory().getContainerSize(); i++)
					if (pl.getInventory().getItem(i).is(blank)) {
						pl.getInventory().getItem(i).shrink(1);
						break;
					}
				ItemStack r = new ItemStack(L112.ANCIENT_CAVERN_REALMSTONE.get());
				if (!pl.getInventory().add(r)) pl.drop(r, false);
				pl.getPersistentData().remove("aoaplus_construct_kills");
			}
		}
	}

	/**
	 * Adds one progress coin at the mob's position for the four named aoa3 mobs, only in
	 * Immortallis and with no check on the killer.
	 */
	private static void onDrops(LivingDropsEvent ev) {
		String mob = id(ev.getEntity());
		Item coin = switch (mob) {
			case "klobber" -> L112.PROGRESS_COIN_1.get();
			case "proshield" -> L112.PROGRESS_COIN_2.get();
			case "mirage" -> L112.PROGRESS_COIN_3.get();
			case "flash" -> L112.PROGRESS_COIN_4.get();
			default -> null;
		};
		if (coin != null && ev.getEntity().level().dimension().equals(L112.IMMORTALLIS)) {
			LivingEntity e = ev.getEntity();
			ev.getDrops().add(new ItemEntity(e.level(), e.getX(), e.getY(), e.getZ(),
					new ItemStack(coin)));
		}
	}

	private DungeonEvents() {}
}
