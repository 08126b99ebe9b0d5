package com.minovel.aoaplus.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Registers one spawn egg item per entity and lists them all in the vanilla spawn egg creative
 * tab. Every field is a DeferredItem, so no item is built when this class loads. The items come
 * into being only when the item registry fires and runs the suppliers.
 */
public final class AoAPlusEntities {

    // ================= Spawn Eggs =================

    public static final DeferredItem<DeferredSpawnEggItem> AIRHEAD_SPAWN_EGG =
            ITEMS.register("airhead_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            AIRHEAD, /* bg */ 0x81cbde, /* dots */ 0x5ba0cf,
                            new Item.Properties()
                    ));
    /**
     * The item is built inside the supplier, not eagerly, because an Item must be constructed
     * while the item registry is open. The entity is handed over as a holder, and
     * DeferredSpawnEggItem resolves it lazily, so the egg does not depend on entity types being
     * registered first. The registry name is the item's path under the mod namespace, so it must
     * stay lowercase with no spaces. Registering the same name twice through one deferred register
     * is rejected. bg is the egg's base colour and dots its spot colour, both plain 0xRRGGBB ints.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ALARMO_SPAWN_EGG =
            ITEMS.register("alarmo_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ALARMO, /* bg */ 0xde1818, /* dots */ 0x5c4a4a,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIOR_SPAWN_EGG =
            ITEMS.register("amphibior_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            AMPHIBIOR, /* bg */ 0x5bf5f2, /* dots */ 0xffb300,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIYTE_SPAWN_EGG =
            ITEMS.register("amphibiyte_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            AMPHIBIYTE, /* bg */ 0x4e7085, /* dots */ 0xff80f7,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ANEMIA_SPAWN_EGG =
            ITEMS.register("anemia_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ANEMIA, /* bg */ 0x4f0808, /* dots */ 0xff0000,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ANGELICA_SPAWN_EGG =
            ITEMS.register("angelica_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ANGELICA, /* bg */ 0x369c95, /* dots */ 0xcacca7,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ANGLER_SPAWN_EGG =
            ITEMS.register("angler_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ANGLER, /* bg */ 0x567a94, /* dots */ 0x834c87,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> APPARITION_SPAWN_EGG =
            ITEMS.register("apparition_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            APPARITION, /* bg */ 0x6b6c70, /* dots */ 0x080808,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ARC_FLOWER_SPAWN_EGG =
            ITEMS.register("arc_flower_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARC_FLOWER, /* bg */ 0x52aeff, /* dots */ 0xe5ff00,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ARC_WIZARD_SPAWN_EGG =
            ITEMS.register("arc_wizard_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARC_WIZARD, /* bg */ 0xe8ff52, /* dots */ 0x4affcc,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ARCBEAST_SPAWN_EGG =
            ITEMS.register("arcbeast_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARCBEAST, /* bg */ 0xd3e36b, /* dots */ 0xe2e3da,
                            new Item.Properties()
                    ));
    /**
     * 0x3d00 is the same int as 0x003d00: red 0, green 0x3d (61), blue 0. Leading zeros in a hex
     * literal can be dropped or added without changing the colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ARCHVINE_SPAWN_EGG =
            ITEMS.register("archvine_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARCHVINE, /* bg */ 0x3d00, /* dots */ 0x1c0300,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ARCWORM_SPAWN_EGG =
            ITEMS.register("arcworm_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARCWORM, /* bg */ 0xffdd00, /* dots */ 0x8afffd,
                            new Item.Properties()
                    ));
    public static final DeferredItem<DeferredSpawnEggItem> ARIEL_SPAWN_EGG =
            ITEMS.register("ariel_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARIEL, /* bg */ 0x67e6eb, /* dots */ 0xd4fffe,
                            new Item.Properties()
                    ));

    public static final DeferredItem<DeferredSpawnEggItem> ARKZYNE_SPAWN_EGG =
            ITEMS.register("arkzyne_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ARKZYNE, /* bg */ 0x0c0c0c, /* dots */ 0xa31e0d,
                            new Item.Properties()
                    ));

    /**
     * Runs once for every creative tab being built and touches only the spawn egg tab. Eggs
     * registered above but not accepted here still exist as items, but they show up in no creative
     * tab. Being private, it is reachable only through a method reference taken inside this class.
     */
    private static void tabs(BuildCreativeModeTabContentsEvent ev) {
        // Comparing with == is enough here because ResourceKey instances are interned: the same
        // registry and location always give back the same object.
        if (ev.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // Entries are appended in call order, so this list fixes the order the eggs show in
            // the tab, which is alphabetical by name. A new egg goes in its alphabetical slot to
            // keep that order. Each accept resolves its DeferredItem. That works because tab
            // contents are built after registration has finished, but calling get() on a holder
            // that was never registered throws.
            ev.accept(ABYSSAL_LOTTOMAN_SPAWN_EGG);
            ev.accept(AIRHEAD_SPAWN_EGG);
            ev.accept(ALARMO_SPAWN_EGG);
            ev.accept(AMPHIBIOR_SPAWN_EGG);
            ev.accept(AMPHIBIYTE_SPAWN_EGG);
            ev.accept(ANEMIA_SPAWN_EGG);
            ev.accept(ANGELICA_SPAWN_EGG);
            ev.accept(ANGLER_SPAWN_EGG);
            ev.accept(APPARITION_SPAWN_EGG);
            ev.accept(ARC_FLOWER_SPAWN_EGG);
            ev.accept(ARC_WIZARD_SPAWN_EGG);
            ev.accept(ARCBEAST_SPAWN_EGG);
            ev.accept(ARCHVINE_SPAWN_EGG);
            ev.accept(ARCWORM_SPAWN_EGG);
            ev.accept(ARIEL_SPAWN_EGG);
            ev.accept(ARKZYNE_SPAWN_EGG);
            ev.accept(AROCKNID_SPAWN_EGG);
            ev.accept(ASSASSIN_SPAWN_EGG);
            ev.accept(AXIOLIGHT_SPAWN_EGG);
            ev.accept(BANE_SPAWN_EGG);
            ev.accept(BANSHEE_SPAWN_EGG);
            ev.accept(BARON_LOTTOMAN_SPAWN_EGG);
            ev.accept(BARONESS_SPAWN_EGG);
            ev.accept(BASILISK_SPAWN_EGG);
            ev.accept(BAUMBA_SPAWN_EGG);
            ev.accept(BLOODSUCKER_SPAWN_EGG);
            ev.accept(BLUE_FLOWER_SPAWN_EGG);
            ev.accept(BLUE_GUARDIAN_SPAWN_EGG);
            ev.accept(BLUE_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(BLUE_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(BOBO_SPAWN_EGG);
            ev.accept(BONE_CREEPER_SPAWN_EGG);
            ev.accept(BONEBACK_SPAWN_EGG);
            ev.accept(BOREIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(BOUNCER_SPAWN_EGG);
            ev.accept(BROCCOHEAD_SPAWN_EGG);
            ev.accept(BUGEYE_SPAWN_EGG);
            ev.accept(CANDIED_LOTTOMAN_SPAWN_EGG);
            ev.accept(CANDY_CORNY_SPAWN_EGG);
            ev.accept(CANE_BUG_SPAWN_EGG);
            ev.accept(CARROTOP_SPAWN_EGG);
            ev.accept(CASE_CONSTRUCT_SPAWN_EGG);
            ev.accept(CAVE_CREEP_SPAWN_EGG);
            ev.accept(CAVE_CREEPOID_SPAWN_EGG);
            ev.accept(CELEVIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(CENTINEL_SPAWN_EGG);
            ev.accept(CHERRY_BLASTER_SPAWN_EGG);
            ev.accept(CHIMERA_SPAWN_EGG);
            ev.accept(CHOCKO_SPAWN_EGG);
            ev.accept(CLUNKHEAD_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_FLIGHT_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_MIND_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_RANGE_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_RESISTANCE_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_SPEED_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_STRENGTH_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_TERROR_SPAWN_EGG);
            ev.accept(CORALLUS_SPAWN_EGG);
            ev.accept(CORATEE_SPAWN_EGG);
            ev.accept(CORNY_SPAWN_EGG);
            ev.accept(COTTON_CANDOR_SPAWN_EGG);
            ev.accept(CRAEXXEUS_SPAWN_EGG);
            ev.accept(CREEP_SPAWN_EGG);
            ev.accept(CREEP_BANKER_SPAWN_EGG);
            ev.accept(CREEP_COW_SPAWN_EGG);
            ev.accept(CREEPERLOCK_SPAWN_EGG);
            ev.accept(CREEPIRD_SPAWN_EGG);
            ev.accept(CREEPONIA_LOTTOMAN_SPAWN_EGG);
            ev.accept(CREEPUPLE_SPAWN_EGG);
            ev.accept(CRUSILISK_SPAWN_EGG);
            ev.accept(CRYPTID_SPAWN_EGG);
            ev.accept(CRYSTAL_LOTTOMAN_SPAWN_EGG);
            ev.accept(CRYSTAL_TRADER_SPAWN_EGG);
            ev.accept(CRYSTOCORE_SPAWN_EGG);
            ev.accept(DAWNLIGHT_SPAWN_EGG);
            ev.accept(DAYSEE_SPAWN_EGG);
            ev.accept(DESTRUCTOR_SPAWN_EGG);
            ev.accept(DEVOURER_SPAWN_EGG);
            ev.accept(DIOCUS_SPAWN_EGG);
            ev.accept(DISTORTER_SPAWN_EGG);
            ev.accept(DOUBLER_SPAWN_EGG);
            ev.accept(DRACYON_SPAWN_EGG);
            ev.accept(DUNGEON_KEEPER_SPAWN_EGG);
            ev.accept(DUST_STRIDER_SPAWN_EGG);
            ev.accept(DUSTEIVA_SPAWN_EGG);
            ev.accept(DUSTON_SPAWN_EGG);
            ev.accept(DUSTOPIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(DWELLER_SPAWN_EGG);
            ev.accept(DYREHORN_SPAWN_EGG);
            ev.accept(EEO_SPAWN_EGG);
            ev.accept(ELITE_SKELE_HOPPER_SPAWN_EGG);
            ev.accept(ELITE_SKELE_PIG_SPAWN_EGG);
            ev.accept(ELITE_SKELEMAN_SPAWN_EGG);
            ev.accept(ELKANYNE_SPAWN_EGG);
            ev.accept(ELUSIVE_SPAWN_EGG);
            ev.accept(ENFORCER_SPAWN_EGG);
            ev.accept(EVERBEAST_SPAWN_EGG);
            ev.accept(EXOHEAD_SPAWN_EGG);
            ev.accept(EXPLODOT_SPAWN_EGG);
            ev.accept(EXPLOSIVES_EXPERT_SPAWN_EGG);
            ev.accept(FACELESS_FLOATER_SPAWN_EGG);
            ev.accept(FENIX_SPAWN_EGG);
            ev.accept(FIEND_SPAWN_EGG);
            ev.accept(FISCHER_SPAWN_EGG);
            ev.accept(FISHIX_SPAWN_EGG);
            ev.accept(FLASH_SPAWN_EGG);
            ev.accept(FLESH_EATER_SPAWN_EGG);
            ev.accept(FLORO_LOTTOMAN_SPAWN_EGG);
            ev.accept(FLOWERFACE_SPAWN_EGG);
            ev.accept(FLYE_SPAWN_EGG);
            ev.accept(FUNGAT_SPAWN_EGG);
            ev.accept(FUNGBACK_SPAWN_EGG);
            ev.accept(FUNGIK_SPAWN_EGG);
            ev.accept(FUNGOCK_SPAWN_EGG);
            ev.accept(FUNGUNG_SPAWN_EGG);
            ev.accept(FURLION_SPAWN_EGG);
            ev.accept(GADGETOID_SPAWN_EGG);
            ev.accept(GHASTUS_SPAWN_EGG);
            ev.accept(GIANT_SNAIL_SPAWN_EGG);
            ev.accept(GINGERBIRD_SPAWN_EGG);
            ev.accept(GINGERBREAD_MAN_SPAWN_EGG);
            ev.accept(GOALBY_SPAWN_EGG);
            ev.accept(GOLDEN_LOTTOMAN_SPAWN_EGG);
            ev.accept(GOLDUM_SPAWN_EGG);
            ev.accept(GOLDUS_SPAWN_EGG);
            ev.accept(GORB_ARMS_DEALER_SPAWN_EGG);
            ev.accept(GORB_CITIZEN_SPAWN_EGG);
            ev.accept(GORB_ENGINEER_SPAWN_EGG);
            ev.accept(GRAW_SPAWN_EGG);
            ev.accept(GREEN_FLOWER_SPAWN_EGG);
            ev.accept(GREEN_GUARDIAN_SPAWN_EGG);
            ev.accept(GREEN_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(GREEN_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(GRILLFACE_SPAWN_EGG);
            ev.accept(GROBBLER_SPAWN_EGG);
            ev.accept(GYRO_SPAWN_EGG);
            ev.accept(HAG_SPAWN_EGG);
            ev.accept(HALYCON_SPAWN_EGG);
            ev.accept(HAPPY_SPAWN_EGG);
            ev.accept(HARKOS_SPAWN_EGG);
            ev.accept(HAUNTED_LOTTOMAN_SPAWN_EGG);
            ev.accept(HIDING_FUNGI_SPAWN_EGG);
            ev.accept(HIVE_KING_SPAWN_EGG);
            ev.accept(HIVE_WORKER_SPAWN_EGG);
            ev.accept(HOST_SPAWN_EGG);
            ev.accept(HUNTER_SPAWN_EGG);
            ev.accept(INMATE_X_SPAWN_EGG);
            ev.accept(INMATE_Y_SPAWN_EGG);
            ev.accept(IOSAUR_SPAWN_EGG);
            ev.accept(JAWE_SPAWN_EGG);
            ev.accept(JUMBO_SPAWN_EGG);
            ev.accept(KAIYU_SPAWN_EGG);
            ev.accept(KAJAROS_SPAWN_EGG);
            ev.accept(KEELER_SPAWN_EGG);
            ev.accept(KING_CREEPER_SPAWN_EGG);
            ev.accept(KING_SHROOMUS_SPAWN_EGG);
            ev.accept(KLOBBER_SPAWN_EGG);
            ev.accept(KOKO_SPAWN_EGG);
            ev.accept(KRANKY_SPAWN_EGG);
            ev.accept(KROR_SPAWN_EGG);
            ev.accept(LELYETIAN_BANKER_SPAWN_EGG);
            ev.accept(LELYETIAN_CASTER_SPAWN_EGG);
            ev.accept(LELYETIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(LELYETIAN_TRADER_SPAWN_EGG);
            ev.accept(LELYETIAN_WARRIOR_SPAWN_EGG);
            ev.accept(LIGHTWALKER_SPAWN_EGG);
            ev.accept(LIVING_FUNGI_SPAWN_EGG);
            ev.accept(LOLLYPOPPER_SPAWN_EGG);
            ev.accept(LOST_SOUL_SPAWN_EGG);
            ev.accept(LUNAR_LOTTOMAN_SPAWN_EGG);
            ev.accept(LUNARCHER_SPAWN_EGG);
            ev.accept(LURKER_SPAWN_EGG);
            ev.accept(LUXOCRON_SPAWN_EGG);
            ev.accept(MAGICAL_CREEPER_SPAWN_EGG);
            ev.accept(MECHACHRON_SPAWN_EGG);
            ev.accept(MECHAMATON_SPAWN_EGG);
            ev.accept(MECHBOT_SPAWN_EGG);
            ev.accept(MECHYON_SPAWN_EGG);
            ev.accept(MERKYRE_SPAWN_EGG);
            ev.accept(MERMAGE_SPAWN_EGG);
            ev.accept(METALLOID_SPAWN_EGG);
            ev.accept(MIRAGE_SPAWN_EGG);
            ev.accept(MISKEL_SPAWN_EGG);
            ev.accept(MODULO_SPAWN_EGG);
            ev.accept(MOTHER_VOID_WALKER_SPAWN_EGG);
            ev.accept(MUCKOPEDE_SPAWN_EGG);
            ev.accept(MUNCHER_SPAWN_EGG);
            ev.accept(MUSHROOM_SPIDER_SPAWN_EGG);
            ev.accept(MYSTIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(NATURALIST_SPAWN_EGG);
            ev.accept(NEPTUNO_SPAWN_EGG);
            ev.accept(NIGHT_REAPER_SPAWN_EGG);
            ev.accept(NIGHT_WATCHER_SPAWN_EGG);
            ev.accept(NIGHTFLY_SPAWN_EGG);
            ev.accept(NIGHTMARE_SPIDER_SPAWN_EGG);
            ev.accept(NIGHTWING_SPAWN_EGG);
            ev.accept(NIPPER_SPAWN_EGG);
            ev.accept(OCCULENT_SPAWN_EGG);
            ev.accept(OKAZOR_SPAWN_EGG);
            ev.accept(OMNILIGHT_SPAWN_EGG);
            ev.accept(ORANGE_FLOWER_SPAWN_EGG);
            ev.accept(PALADIN_SPAWN_EGG);
            ev.accept(PARASECT_SPAWN_EGG);
            ev.accept(PARAVITE_SPAWN_EGG);
            ev.accept(PEPPERMINT_SNAIL_SPAWN_EGG);
            ev.accept(PINCHER_SPAWN_EGG);
            ev.accept(POD_PLANT_SPAWN_EGG);
            ev.accept(POLYTOM_SPAWN_EGG);
            ev.accept(PRECASIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(PRIMITIVE_CARROTOP_SPAWN_EGG);
            ev.accept(PRIMORDIAL_BANKER_SPAWN_EGG);
            ev.accept(PRIMORDIAL_GUIDE_SPAWN_EGG);
            ev.accept(PRIMORDIAL_MERCHANT_SPAWN_EGG);
            ev.accept(PRIMORDIAL_SPELLBINDER_SPAWN_EGG);
            ev.accept(PRIMORDIAL_WIZARD_SPAWN_EGG);
            ev.accept(PROFESSOR_SPAWN_EGG);
            ev.accept(PROSHIELD_SPAWN_EGG);
            ev.accept(PURPLE_FLOWER_SPAWN_EGG);
            ev.accept(RAINICORN_SPAWN_EGG);
            ev.accept(RAMRADON_SPAWN_EGG);
            ev.accept(RAWBONE_SPAWN_EGG);
            ev.accept(RAXXAN_SPAWN_EGG);
            ev.accept(REALMSHIFTER_SPAWN_EGG);
            ev.accept(REAVER_SPAWN_EGG);
            ev.accept(RED_GUARDIAN_SPAWN_EGG);
            ev.accept(RED_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(RED_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(REFLUCT_SPAWN_EGG);
            ev.accept(ROCK_CRAWLER_SPAWN_EGG);
            ev.accept(ROCK_CRITTER_SPAWN_EGG);
            ev.accept(ROCK_RIDER_SPAWN_EGG);
            ev.accept(ROCKBITER_SPAWN_EGG);
            ev.accept(ROCKY_LOTTOMAN_SPAWN_EGG);
            ev.accept(RUNIC_GOLEM_SPAWN_EGG);
            ev.accept(RUNIC_GUARDIAN_SPAWN_EGG);
            ev.accept(RUNIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(RUNICORN_SPAWN_EGG);
            ev.accept(RUNICORN_RIDER_SPAWN_EGG);
            ev.accept(SABRETOOTH_SPAWN_EGG);
            ev.accept(SAND_GOLEM_SPAWN_EGG);
            ev.accept(SCRUBBY_SPAWN_EGG);
            ev.accept(SEA_TROLL_SPAWN_EGG);
            ev.accept(SEA_VIPER_SPAWN_EGG);
            ev.accept(SHADE_SPAWN_EGG);
            ev.accept(SHADOW_SPAWN_EGG);
            ev.accept(SHADOWLORD_SPAWN_EGG);
            ev.accept(SHAVO_SPAWN_EGG);
            ev.accept(SHIFTER_SPAWN_EGG);
            ev.accept(SHIK_SPAWN_EGG);
            ev.accept(SHYRE_ARCHER_SPAWN_EGG);
            ev.accept(SHYRE_BANKER_SPAWN_EGG);
            ev.accept(SHYRE_KNIGHT_SPAWN_EGG);
            ev.accept(SHYRELANDS_LOTTOMAN_SPAWN_EGG);
            ev.accept(SILENCER_SPAWN_EGG);
            ev.accept(SKELE_ELDER_SPAWN_EGG);
            ev.accept(SKELE_HOPPER_SPAWN_EGG);
            ev.accept(SKELE_PIG_SPAWN_EGG);
            ev.accept(SKELEDON_SPAWN_EGG);
            ev.accept(SKELEKYTE_SPAWN_EGG);
            ev.accept(SKELEMAN_SPAWN_EGG);
            ev.accept(SKELETAL_COWMAN_SPAWN_EGG);
            ev.accept(SKULL_CREATURE_SPAWN_EGG);
            ev.accept(SLIMER_SPAWN_EGG);
            ev.accept(SNAPPY_SPAWN_EGG);
            ev.accept(SOULSCORNE_SPAWN_EGG);
            ev.accept(SOULVYRE_SPAWN_EGG);
            ev.accept(SPEARMINT_SNAIL_SPAWN_EGG);
            ev.accept(SPECTRAL_WIZARD_SPAWN_EGG);
            ev.accept(SPHINX_SPAWN_EGG);
            ev.accept(SPIRIT_GUARDIAN_SPAWN_EGG);
            ev.accept(SPIRIT_PROTECTOR_SPAWN_EGG);
            ev.accept(SQUASHER_SPAWN_EGG);
            ev.accept(STALKER_SPAWN_EGG);
            ev.accept(STICKY_SPAWN_EGG);
            ev.accept(STIMULO_SPAWN_EGG);
            ev.accept(STIMULOSUS_SPAWN_EGG);
            ev.accept(STITCHES_SPAWN_EGG);
            ev.accept(STORE_KEEPER_SPAWN_EGG);
            ev.accept(STRONG_SKELE_HOPPER_SPAWN_EGG);
            ev.accept(STRONG_SKELE_PIG_SPAWN_EGG);
            ev.accept(STRONG_SKELEMAN_SPAWN_EGG);
            ev.accept(SUGARFACE_SPAWN_EGG);
            ev.accept(SUNNY_SPAWN_EGG);
            ev.accept(SYSKER_SPAWN_EGG);
            ev.accept(TERRADON_SPAWN_EGG);
            ev.accept(TERRESTRIAL_SPAWN_EGG);
            ev.accept(TIPSY_SPAWN_EGG);
            ev.accept(TOKEN_COLLECTOR_SPAWN_EGG);
            ev.accept(TORTIONE_SPAWN_EGG);
            ev.accept(TOXIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(TOXXULOUS_SPAWN_EGG);
            ev.accept(TOY_MERCHANT_SPAWN_EGG);
            ev.accept(TRACKER_SPAWN_EGG);
            ev.accept(TRICKSTER_SPAWN_EGG);
            ev.accept(TROLL_TRADER_SPAWN_EGG);
            ev.accept(TROTTER_SPAWN_EGG);
            ev.accept(TWINKLING_LOTTOMAN_SPAWN_EGG);
            ev.accept(UNDEAD_TROLL_SPAWN_EGG);
            ev.accept(URIOH_SPAWN_EGG);
            ev.accept(URKA_SPAWN_EGG);
            ev.accept(URV_SPAWN_EGG);
            ev.accept(VALKYRIE_SPAWN_EGG);
            ev.accept(VINE_WIZARD_SPAWN_EGG);
            ev.accept(VINOCORNE_SPAWN_EGG);
            ev.accept(VISAGE_SPAWN_EGG);
            ev.accept(VISUALENT_SPAWN_EGG);
            ev.accept(VISULAR_SPAWN_EGG);
            ev.accept(VISULON_SPAWN_EGG);
            ev.accept(VOLIANT_SPAWN_EGG);
            ev.accept(VOLTRON_SPAWN_EGG);
            ev.accept(VOXXULON_SPAWN_EGG);
            ev.accept(WEB_REAPER_SPAWN_EGG);
            ev.accept(WINGED_CREEPER_SPAWN_EGG);
            ev.accept(WITHERING_LOTTOMAN_SPAWN_EGG);
            ev.accept(XXEUS_SPAWN_EGG);
            ev.accept(YELLOW_FLOWER_SPAWN_EGG);
            ev.accept(YELLOW_GUARDIAN_SPAWN_EGG);
            ev.accept(YELLOW_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(YELLOW_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(ZAL_BANKER_SPAWN_EGG);
            ev.accept(ZAL_CHILD_SPAWN_EGG);
            ev.accept(ZAL_CITIZEN_SPAWN_EGG);
            ev.accept(ZAL_GROCER_SPAWN_EGG);
            ev.accept(ZAL_HERBALIST_SPAWN_EGG);
            ev.accept(ZAL_SPELLBINDER_SPAWN_EGG);
            ev.accept(ZAL_VENDOR_SPAWN_EGG);
            ev.accept(ZARG_SPAWN_EGG);
            ev.accept(ZHINX_SPAWN_EGG);
            ev.accept(ZORP_SPAWN_EGG);
        }
    }
}
