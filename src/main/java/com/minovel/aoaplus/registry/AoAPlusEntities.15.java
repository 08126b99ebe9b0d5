package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.base.LegacySpawns;
import com.minovel.aoaplus.entity.legacy.animal.CreepCowEntity;
import com.minovel.aoaplus.entity.legacy.animal.EeoEntity;
import com.minovel.aoaplus.entity.legacy.animal.HalyconEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.HostEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustonEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CornyEntity;
import com.minovel.aoaplus.entity.legacy.npc.AssassinEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HagEntity;
import com.minovel.aoaplus.world.volcano.VolcanoSites;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.tslat.aoa3.common.registration.entity.AoAAnimals;
import net.tslat.aoa3.content.entity.base.AoAAnimal;

/**
 * Registers entity types under ENTITIES and replaces the spawn placements for those types and for
 * many aoa3 types. Each entity type is built inside a supplier. EntityType.Builder therefore runs
 * when the registry calls the supplier, not when the class loads.
 */
public final class AoAPlusEntities {
	/**
	 * sized(width, height) sets one width for both X and Z, so 0.5625 gives a 9/16-block square
	 * footprint that is 2.0 tall. No eyeHeight is set, so the builder's default of 0.85 × height
	 * applies: 2.0 × 0.85 = 1.7. clientTrackingRange is counted in chunks, and 8 chunks is 128
	 * blocks. build receives the aoa3-namespaced id while register gets only the bare path. Keep
	 * the two paths identical when adding a type. CREATURE pairs with LegacySpawns::animal in
	 * placements.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AssassinEntity>> ASSASSIN = ENTITIES.register("assassin",
			() -> EntityType.Builder.of(AssassinEntity::new, MobCategory.CREATURE)
					.sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:assassin"));

	/**
	 * MONSTER puts Bane in the hostile spawning category. The eye sits at 1.1875 (19/16) on a
	 * 2.0-tall box, well under the default of 1.7.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE = ENTITIES.register("bane",
			() -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER)
					.sized(0.75f, 2.0f).clientTrackingRange(8).eyeHeight(1.1875f)
					.build("aoa3:bane"));

	/**
	 * The eye at 1.0 is exactly half of the 2.0 height. Without the eyeHeight call it would be
	 * 1.7.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CornyEntity>> CORNY = ENTITIES.register("corny",
			() -> EntityType.Builder.of(CornyEntity::new, MobCategory.MONSTER)
					.sized(0.625f, 2.0f).clientTrackingRange(8).eyeHeight(1.0f)
					.build("aoa3:corny"));

	/**
	 * The eye is set to 1.53125 (49/32), not the default 1.75 × 0.85 = 1.4875.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP = ENTITIES.register("creep",
			() -> EntityType.Builder.of(CreepEntity::new, MobCategory.MONSTER)
					.sized(0.7f, 1.75f).clientTrackingRange(8).eyeHeight(1.53125f)
					.build("aoa3:creep"));

	/**
	 * No eye height is set, so it defaults to 1.4 × 0.85 = 1.19. This is the same 0.9 × 1.4 box as
	 * Halycon. As a CREATURE type it is placed with LegacySpawns::animal.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepCowEntity>> CREEP_COW = ENTITIES.register("creep_cow",
			() -> EntityType.Builder.of(CreepCowEntity::new, MobCategory.CREATURE)
					.sized(0.9f, 1.4f).clientTrackingRange(8)
					.build("aoa3:creep_cow"));

	/**
	 * The box is 0.6 × 1.5 with the eye at 0.875, lower than the default 1.275. Duston and Graw
	 * are the MONSTER types from this class that are placed with NO_RESTRICTIONS; the rest use
	 * ON_GROUND.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DustonEntity>> DUSTON = ENTITIES.register("duston",
			() -> EntityType.Builder.of(DustonEntity::new, MobCategory.MONSTER)
					.sized(0.6f, 1.5f).clientTrackingRange(8).eyeHeight(0.875f)
					.build("aoa3:duston"));

	/**
	 * At 0.375 wide (6/16), this is the narrowest box in the class. The eye at 1.125 sits above
	 * the default 1.0625 for a 1.25 height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EeoEntity>> EEO = ENTITIES.register("eeo",
			() -> EntityType.Builder.of(EeoEntity::new, MobCategory.CREATURE)
					.sized(0.375f, 1.25f).clientTrackingRange(8).eyeHeight(1.125f)
					.build("aoa3:eeo"));

	/**
	 * The eye at 1.75 is just above the default of 1.7 for a 2.0 height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH = ENTITIES.register("flash",
			() -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER)
					.sized(0.8f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f)
					.build("aoa3:flash"));

	/**
	 * At 5.0 wide the footprint covers 5 × 5 blocks, and the box is 4.0 tall. A spawn spot has to
	 * leave room for that whole box. The eye at 2.0 is half the height; the default would be 3.4.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>> GRAW = ENTITIES.register("graw",
			() -> EntityType.Builder.of(GrawEntity::new, MobCategory.MONSTER)
					.sized(5.0f, 4.0f).clientTrackingRange(8).eyeHeight(2.0f)
					.build("aoa3:graw"));

	/**
	 * The eye is set to 1.5625 (25/16), not the default 1.75 × 0.85 = 1.4875.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HagEntity>> HAG = ENTITIES.register("hag",
			() -> EntityType.Builder.of(HagEntity::new, MobCategory.MONSTER)
					.sized(0.6f, 1.75f).clientTrackingRange(8).eyeHeight(1.5625f)
					.build("aoa3:hag"));

	/**
	 * This is the same 0.9 × 1.4 box as Creep Cow, with the same default eye height of 1.19.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HalyconEntity>> HALYCON = ENTITIES.register("halycon",
			() -> EntityType.Builder.of(HalyconEntity::new, MobCategory.CREATURE)
					.sized(0.9f, 1.4f).clientTrackingRange(8)
					.build("aoa3:halycon"));

	/**
	 * No eye height is set, so it defaults to 1.5 × 0.85 = 1.275. At 1.2 wide it is wider than one
	 * block.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>> HIVE_KING = ENTITIES.register("hive_king",
			() -> EntityType.Builder.of(HiveKingEntity::new, MobCategory.MONSTER)
					.sized(1.2f, 1.5f).clientTrackingRange(8)
					.build("aoa3:hive_king"));

	/**
	 * The explicit eye height equals the builder's default of 0.85 × height: 2.0625 × 0.85 =
	 * 1.753125. The box is 2.1875 (35/16) across and 2.0625 (33/16) tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HostEntity>> HOST = ENTITIES.register("host",
			() -> EntityType.Builder.of(HostEntity::new, MobCategory.MONSTER)
					.sized(2.1875f, 2.0625f).clientTrackingRange(8).eyeHeight(1.753125f)
					.build("aoa3:host"));

	/**
	 * Handler for NeoForge's spawn-placement event. Every call passes Operation.REPLACE. This puts
	 * the given placement type, heightmap and predicate in place of whatever was registered for
	 * that type before, so no part of the earlier predicate still applies. If a type were
	 * registered twice in this method, the later call would win. The holders are read with get()
	 * inside the handler because a DeferredHolder resolves only once its registry entry is bound.
	 */
	private static void placements(RegisterSpawnPlacementsEvent ev) {
		// AoA3 Emperor Beast and Arkback: only on lit sand, with a rarity roll
		for (EntityType<? extends AoAAnimal<? extends AoAAnimal<?>>> t :
				List.of((EntityType) AoAAnimals.EMPEROR_BEAST.get(), (EntityType) AoAAnimals.ARKBACK.get())) {
			// Registry entries are single instances, so == on the fetched type is enough to tell
			// Arkback from Emperor Beast. The roll passes when nextInt(chance) == 0. Arkback
			// passes 1 attempt in 12 (about 8.3%), and Emperor Beast passes 1 in 4 (25%). The raw
			// EntityType casts in the list let both types share one List and the loop variable's
			// wildcard type. The compiler only warns about the unchecked conversion.
			int chance = (t == AoAAnimals.ARKBACK.get()) ? 12 : 4;
			// getRawBrightness with a darkening of 0 counts sky light at full strength at any time
			// of day. Open-air sand reads 15 even at midnight and passes. Sand with no sky access
			// needs block light of 8 or more, for example 9 from a nearby torch. The sand test
			// looks at the block under pos, which is the block the mob would stand on. Because &&
			// stops at the first false, the random roll is drawn only for spots that already
			// passed the sand and light checks.
			ev.register(t, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					(type, level, reason, pos, rnd) ->
							level.getBlockState(pos.below()).is(Tags.Blocks.SANDS)
									&& level.getRawBrightness(pos, 0) >= 8
									&& rnd.nextInt(chance) == 0,
					RegisterSpawnPlacementsEvent.Operation.REPLACE);
		}
		// The plain entries pair each placement type with a fixed heightmap. ON_GROUND and
		// NO_RESTRICTIONS use MOTION_BLOCKING_NO_LEAVES, and IN_WATER uses OCEAN_FLOOR. For the
		// types registered in this class, the predicate follows the MobCategory: CREATURE types
		// get LegacySpawns::animal and MONSTER types get LegacySpawns::monster. If you change one
		// of the two, change the other to match.
		ev.register(ABYSSAL_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// NO_RESTRICTIONS drops the solid-block-below requirement that ON_GROUND makes, so the
		// chosen position may be in open air. The monster predicate still has to pass.
		ev.register(AIRHEAD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ALARMO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// OCEAN_FLOOR counts only blocks that block motion, so water is skipped and the column top
		// is the sea bed. MOTION_BLOCKING_NO_LEAVES, used by the land entries, also stops at
		// fluids and would give the water surface instead.
		ev.register(AMPHIBIOR.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(AMPHIBIYTE.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ANEMIA.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ANGELICA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Each Y limit is checked before the shared predicate, so LegacySpawns.waterMonster is not
		// called above the cap. The test is inclusive: Y 125 passes and 126 is rejected.
		ev.register(ANGLER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(APPARITION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARC_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARC_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARCBEAST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARCHVINE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Arcworm keeps the monster predicate but only at Y 35 or lower.
		ev.register(ARCWORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 35 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARIEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ARKZYNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(AROCKNID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Assassin is registered as CREATURE, so it takes the animal predicate like the trader,
		// banker and lottoman entries.
		ev.register(ASSASSIN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(AXIOLIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BANE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BANE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BANSHEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BARON_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BARONESS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BASILISK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BAUMBA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BIG_BANE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BLOODSUCKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BLUE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BLUE_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BLUE_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BLUE_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BOBO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BONE_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BONEBACK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BOREIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BOUNCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BROCCOHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(BUGEYE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CANDIED_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CANDY_CORNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CANE_BUG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CARROTOP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CASE_CONSTRUCT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CAVE_CREEP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Cave Creepoid is limited to Y 30 or lower.
		ev.register(CAVE_CREEPOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CELEVIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CENTINEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CHERRY_BLASTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CHIMERA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CHOCKO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CLUNKHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_FLIGHT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_MIND.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_RANGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_RESISTANCE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_SPEED.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_STRENGTH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CONSTRUCT_OF_TERROR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CORALLUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Coratee is the only animal-predicate entry here that also carries a Y cap, 125
		// inclusive.
		ev.register(CORATEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.animal(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CORNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(COTTON_CANDOR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CRAEXXEUS.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEP_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEP_COW.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Creeperlock is limited to Y 50 or lower. Keeler and Magical Creeper use the same cap.
		ev.register(CREEPERLOCK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEPIRD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEPONIA_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CREEPUPLE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CRUSILISK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Nospike never spawns inside a volcano
		EntityType<?> nospike = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("aoa3:nospike"));
		// Nospike, tharafly and echodar are looked up by id string when the event fires, not
		// through a holder. The entity-type registry is a defaulted one, so an id that is not
		// registered does not come back as null. The string must match the aoa3 id exactly. The
		// volcano test runs first, so LegacySpawns.monster is not consulted for positions inside a
		// volcano.
		ev.register(nospike, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(t, l, r, p, rnd) -> !VolcanoSites.insideVolcano(l, p) && LegacySpawns.monster(t, l, r, p, rnd),
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Unlike the caps elsewhere in this method, this is a floor. Tharafly and echodar pass
		// only at Y 65 or above, so Y 64 fails and 65 passes. Both ids share this one lambda, so a
		// change here applies to both.
		for (String id : List.of("aoa3:tharafly", "aoa3:echodar")) {
			// The same lookup rule as for nospike applies: each string must name a registered aoa3
			// type.
			EntityType<?> et = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(id));
			ev.register(et, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					(t, l, r, p, rnd) -> p.getY() >= 65 && LegacySpawns.monster(t, l, r, p, rnd),
					RegisterSpawnPlacementsEvent.Operation.REPLACE);
		}
		// Cryptid is limited to Y 27 or lower.
		ev.register(CRYPTID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 27 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CRYSTAL_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CRYSTAL_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(CRYSTOCORE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DAWNLIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DAYSEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DESTRUCTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DEVOURER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DIOCUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DISTORTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DOPPELGANGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DOUBLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DRACYON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DUNGEON_KEEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DUST_STRIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DUSTEIVA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Duston is placed with NO_RESTRICTIONS even though its box is 1.5 tall like a ground mob.
		ev.register(DUSTON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DUSTOPIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DWELLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(DYREHORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(EEO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELITE_SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELITE_SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELITE_SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELKANYNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELUSIVE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ELUSIVE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ENFORCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Everbeast is limited to Y 25 or lower.
		ev.register(EVERBEAST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 25 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(EXOHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(EXPLODOT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(EXPLOSIVES_EXPERT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FACELESS_FLOATER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FAKE_ZORP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FENIX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FIEND.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Fischer is a water type capped at Y 30. That is far below the 125 used by Angler,
		// Muncher, Neptuno and Sea Viper.
		ev.register(FISCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FISHIX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FLASH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FLESH_EATER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FLORO_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FLOWERFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FLYE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FUNGAT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FUNGBACK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FUNGIK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FUNGOCK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FUNGUNG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(FURLION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GADGETOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GHASTUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GIANT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GINGERBIRD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GINGERBREAD_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GOALBY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GOLDEN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GOLDUM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GOLDUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GORB_ARMS_DEALER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GORB_CITIZEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GORB_ENGINEER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Graw's 5-wide box is placed with NO_RESTRICTIONS, so no ground block is required under
		// it.
		ev.register(GRAW.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GREEN_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GREEN_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GREEN_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GREEN_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GRILLFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GROBBLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(GYRO.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HAG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HALYCON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HAPPY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HARKOS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HAUNTED_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HIDING_FUNGI.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HIVE_KING.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HIVE_WORKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HOST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(HUNTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(INMATE_X.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(INMATE_Y.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(IOSAUR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(JAWE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(JUMBO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KAIYU.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KAJAROS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Keeler is limited to Y 50 or lower, like Creeperlock.
		ev.register(KEELER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KING_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KING_SHROOMUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KLOBBER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KOKO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KRANKY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(KROR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LELYETIAN_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LELYETIAN_CASTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LELYETIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LELYETIAN_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LELYETIAN_WARRIOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LIGHTWALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LIVING_FUNGI.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LOLLYPOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LOST_SOUL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LUNAR_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LUNARCHER.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LURKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(LUXOCRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MAGICAL_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MECHACHRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MECHAMATON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MECHBOT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MECHYON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MERKYRE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MERMAGE.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(METALLOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MIRAGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MISKEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MODULO.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Mother Void Walker is limited to Y 35 or lower, the same cap as Arcworm.
		ev.register(MOTHER_VOID_WALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 35 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MUCKOPEDE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MUNCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MUSHROOM_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(MYSTIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NATURALIST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NEPTUNO.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIGHT_REAPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIGHT_WATCHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIGHTFLY.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIGHTMARE_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIGHTWING.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(NIPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(OCCULENT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(OKAZOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(OMNILIGHT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ORANGE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PALADIN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Parasect needs all three checks: Y 50 or lower, no view of the sky at p, then the
		// monster predicate. A low spot that is open to the sky fails the second check before the
		// predicate runs.
		ev.register(PARASECT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && !l.canSeeSky(p) && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PARAVITE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PEPPERMINT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Pincher is a water type limited to Y 55 or lower.
		ev.register(PINCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 55 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(POD_PLANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(POLYTOM.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRECASIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMITIVE_CARROTOP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMORDIAL_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMORDIAL_GUIDE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMORDIAL_MERCHANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMORDIAL_SPELLBINDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PRIMORDIAL_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PROFESSOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PROSHIELD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(PURPLE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RAINICORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RAMRADON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RAWBONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RAXXAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(REALMSHIFTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(REAVER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RED_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RED_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RED_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(REFLUCT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ROCK_CRAWLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ROCK_CRITTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ROCK_RIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ROCKBITER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ROCKY_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RUNIC_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RUNIC_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RUNIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RUNICORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(RUNICORN_RIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SABRETOOTH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SAND_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SCRUBBY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SEA_TROLL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SEA_VIPER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Shade is limited to Y 30 or lower.
		ev.register(SHADE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Shadow is limited to Y 45 or lower.
		ev.register(SHADOW.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 45 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHADOWLORD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHAVO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHIFTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHIK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHYRE_ARCHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHYRE_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHYRE_KNIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SHYRELANDS_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SILENCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELE_ELDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELEDON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELEKYTE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKELETAL_COWMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SKULL_CREATURE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SLIMER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SNAPPY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SOULSCORNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SOULVYRE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SPEARMINT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SPECTRAL_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SPHINX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SPIRIT_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SPIRIT_PROTECTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SQUASHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STICKY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STIMULO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STIMULOSUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STITCHES.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STORE_KEEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STRONG_SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STRONG_SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(STRONG_SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SUGARFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SUNNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(SYSKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TERRADON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TERRESTRIAL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TIPSY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TOKEN_COLLECTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TORTIONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TOXIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TOXXULOUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TOY_MERCHANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TRACKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Trickster is limited to Y 20 or lower, the lowest cap in this method. Trickster Clone on
		// the next line has no cap.
		ev.register(TRICKSTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 20 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TRICKSTER_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TROLL_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TROTTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(TWINKLING_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(UNDEAD_TROLL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(URIOH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(URKA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(URV.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VALKYRIE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VINE_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VINOCORNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VISAGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VISUALENT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VISULAR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VISULON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VOLIANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VOLTRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(VOXXULON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(WEB_REAPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(WINGED_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(WITHERING_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(XXEUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(YELLOW_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(YELLOW_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(YELLOW_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(YELLOW_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_CHILD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_CITIZEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_GROCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_HERBALIST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_SPELLBINDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZAL_VENDOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZARG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZHINX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		ev.register(ZORP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}
}
