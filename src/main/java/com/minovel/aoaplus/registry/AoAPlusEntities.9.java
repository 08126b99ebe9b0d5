package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.animal.CreepCowEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CornyEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds the deferred registrations for the mod's entity types and their spawn eggs. Nothing is
 * created while the class loads; each supplier runs only when its registry is filled. Reading a
 * holder's value before that point throws.
 */
public final class AoAPlusEntities {
	/**
	 * Static fields initialise in source order, so ITEMS must stay above every spawn egg field
	 * that calls ITEMS.register. If it were moved below them, the class would fail to initialise
	 * with a NullPointerException. The "aoa3" namespace gives each egg the id "aoa3:" plus its
	 * name. Registering the same name twice on this register throws, so each egg name must be
	 * unique.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

	/**
	 * The qualified name AoAPlusEntities.ENTITIES bypasses Java's forward-reference check. That
	 * field must already be initialised when this line runs, or register is called on null. The id
	 * passed to build repeats the namespace and name of this registration; keep the two in step
	 * when renaming.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CornyEntity>> CORNY = AoAPlusEntities.ENTITIES.register(
			"corny",
			() -> EntityType.Builder.of(CornyEntity::new, MobCategory.MONSTER)
					.sized(0.625F, 2.0F)
					.clientTrackingRange(8)
					.eyeHeight(1.0F)
					.build("aoa3:corny")
	);

	/**
	 * Creep sets an explicit eye height of 1.53125 out of 1.75, which is 0.875 of its height. The
	 * builder default would be 0.85 × 1.75 = 1.4875. Changing sized without changing this keeps
	 * the eyes at the same absolute height, so they can end up above the new top of the hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP = AoAPlusEntities.ENTITIES.register(
			"creep",
			() -> EntityType.Builder.of(CreepEntity::new, MobCategory.MONSTER)
					.sized(0.7F, 1.75F)
					.clientTrackingRange(8)
					.eyeHeight(1.53125F)
					.build("aoa3:creep")
	);

	/**
	 * CREATURE puts this mob under the passive-animal spawn cap, not the monster cap the other two
	 * use. With no eyeHeight call, the builder default applies: 0.85 × 1.4 = 1.19 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CreepCowEntity>> CREEP_COW = AoAPlusEntities.ENTITIES.register(
			"creep_cow",
			() -> EntityType.Builder.of(CreepCowEntity::new, MobCategory.CREATURE)
					.sized(0.9F, 1.4F)
					.clientTrackingRange(8)
					.build("aoa3:creep_cow")
	);

	/**
	 * The entity holder is read inside the supplier lambda, which runs only when the item registry
	 * fills. Because of that, egg fields may refer to entity holders declared anywhere in the
	 * class, and no entity type is built early. The two ints are 0xRRGGBB colours: the first is
	 * the egg's base colour and the second its spots.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> BASILISK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"basilisk_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BASILISK, 0x19181a, 0x48474a, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BAUMBA_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"baumba_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BAUMBA, 0x8c2424, 0x8a6a34, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BLOODSUCKER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"bloodsucker_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BLOODSUCKER, 0x380d0d, 0x802424, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BLUE_FLOWER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"blue_flower_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_FLOWER, 0x4d9c43, 0x407099, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BLUE_GUARDIAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"blue_guardian_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_GUARDIAN, 0x9ca5ad, 0x7ca0bf, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BLUE_RUNE_TEMPLAR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"blue_rune_templar_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_RUNE_TEMPLAR, 0xff7f24, 0x6dc6c9, new Item.Properties())
	);

	/**
	 * 0x79196 reads as 0x079196, and 0x71393 as 0x071393. Both have a red channel of 0x07.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> BLUE_RUNIC_LIFEFORM_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"blue_runic_lifeform_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_RUNIC_LIFEFORM, 0x79196, 0x71393, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BOBO_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"bobo_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BOBO, 0x1b3452, 0x2252a1, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BONE_CREEPER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"bone_creeper_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BONE_CREEPER, 0xa6a8a5, 0x2c7af8, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BONEBACK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"boneback_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BONEBACK, 0x5e5746, 0x2e949c, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BOREIC_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"boreic_lottoman_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BOREIC_LOTTOMAN, 0x10d7f2, 0xd5e3e5, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BOUNCER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"bouncer_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BOUNCER, 0x547dba, 0xd0d2d6, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BROCCOHEAD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"broccohead_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BROCCOHEAD, 0x26541d, 0x567d4f, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> BUGEYE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"bugeye_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.BUGEYE, 0xf240d, 0x6e856b, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CANDIED_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"candied_lottoman_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CANDIED_LOTTOMAN, 0xb010e5, 0xe5d5ea, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CANDY_CORNY_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"candy_corny_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CANDY_CORNY, 0xd49611, 0xebe431, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CANE_BUG_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cane_bug_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CANE_BUG, 0x426920, 0xf5f5f0, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CARROTOP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"carrotop_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CARROTOP, 0xff8c08, 0x4aff08, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CASE_CONSTRUCT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"case_construct_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CASE_CONSTRUCT, 0x7a7973, 0xcfc063, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CAVE_CREEP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cave_creep_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CAVE_CREEP, 0x7a7973, 0xb0afab, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CAVE_CREEPOID_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cave_creepoid_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CAVE_CREEPOID, 0x383836, 0x7a7a78, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CELEVIAN_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"celevian_lottoman_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CELEVIAN_LOTTOMAN, 0xe1f2e8, 0xa2d6b7, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CENTINEL_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"centinel_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CENTINEL, 0x3c4a37, 0x464a44, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CHERRY_BLASTER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cherry_blaster_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CHERRY_BLASTER, 0xd61e1e, 0x52693a, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CHIMERA_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"chimera_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CHIMERA, 0xe0daab, 0x402e16, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CHOCKO_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"chocko_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CHOCKO, 0x7a2514, 0x33120c, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CLUNKHEAD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"clunkhead_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CLUNKHEAD, 0x15437d, 0x607794, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_FLIGHT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_flight_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_FLIGHT, 0x4ccfbd, 0x151717, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_MIND_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_mind_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_MIND, 0x1a1c1a, 0x41967a, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_RANGE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_range_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_RANGE, 0x621185, 0xc0b0d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_RESISTANCE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_resistance_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_RESISTANCE, 0xf4c52, 0x353138, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_SPEED_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_speed_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_SPEED, 0xb39334, 0x696559, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_STRENGTH_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_strength_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_STRENGTH, 0xa82d14, 0x332e2d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_TERROR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"construct_of_terror_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_TERROR, 0x419923, 0x332e2d, new Item.Properties())
	);

	/**
	 * Hex literals drop leading zeros, so 0x8dd3 is the colour 0x008dd3: red 0, green 0x8d, blue
	 * 0xd3. Values shorter than six digits have a zero red channel, or a partly zero one.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> CORALLUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"corallus_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CORALLUS, 0x8dd3, 0xb5009f, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CORATEE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"coratee_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CORATEE, 0x9eaf, 0x1c44, new Item.Properties())
	);

	/**
	 * This egg spawns the CORNY type registered above. The lambda resolves the holder at item
	 * registration, after ENTITIES has been populated.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> CORNY_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"corny_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CORNY, 0x8920, 0xcec700, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> COTTON_CANDOR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cotton_candor_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.COTTON_CANDOR, 0xd578ed, 0xc53fea, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRAEXXEUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"craexxeus_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRAEXXEUS, 0xe28d16, 0x2be2d3, new Item.Properties())
	);

	/**
	 * 0xc7f00 is 0x0c7f00. The same base colour is shared by the creeperlock, creepird and
	 * creepuple eggs, which differ only in their spot colour.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> CREEP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creep_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP, 0xc7f00, 0x46526d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEP_BANKER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creep_banker_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP_BANKER, 0x63807, 0x525603, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEP_COW_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creep_cow_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP_COW, 0x63d05, 0xe6f2e6, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEPERLOCK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creeperlock_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPERLOCK, 0xc7f00, 0x5828b7, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEPIRD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creepird_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPIRD, 0xc7f00, 0x39af26, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEPONIA_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creeponia_lottoman_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPONIA_LOTTOMAN, 0xa350a, 0xd0f0d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CREEPUPLE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"creepuple_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPUPLE, 0xc7f00, 0x3aa524, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRUSILISK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"crusilisk_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRUSILISK, 0xa142b, 0xed943b, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRYPTID_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"cryptid_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRYPTID, 0x992c43, 0x9b5867, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRYSTAL_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"crystal_lottoman_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTAL_LOTTOMAN, 0xc7dbc7, 0x1bafe5, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRYSTAL_TRADER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"crystal_trader_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTAL_TRADER, 0xd7eae0, 0x14e530, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> CRYSTOCORE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"crystocore_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTOCORE, 0x141305, 0x3a2d20, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DAWNLIGHT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"dawnlight_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DAWNLIGHT, 0xa4bca9, 0x1dba3d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DAYSEE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"daysee_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DAYSEE, 0xb5c9be, 0x5fb771, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DESTRUCTOR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"destructor_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DESTRUCTOR, 0x2c2f30, 0xa3372d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DEVOURER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"devourer_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DEVOURER, 0x131223, 0x393a3d, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DIOCUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"diocus_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DIOCUS, 0x54410f, 0x893d96, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DISTORTER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"distorter_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DISTORTER, 0x18183a, 0x2b5b68, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DOUBLER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"doubler_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DOUBLER, 0x2c3d21, 0x283322, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DRACYON_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"dracyon_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DRACYON, 0x6257c, 0x363838, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DUNGEON_KEEPER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"dungeon_keeper_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DUNGEON_KEEPER, 0x302e03, 0x2b1d04, new Item.Properties())
	);

	public static final DeferredItem<DeferredSpawnEggItem> DUST_STRIDER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
			"dust_strider_spawn_egg",
			() -> new DeferredSpawnEggItem(AoAPlusEntities.DUST_STRIDER, 0xf0f16, 0x842f27, new Item.Properties())
	);

}
