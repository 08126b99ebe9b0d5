package com.minovel.aoaplus.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/*
 * This file is one section of the AoAPlusEntities class. It holds the item registry and the
 * spawn egg items for a range of entities. The entity types these eggs refer to are declared
 * elsewhere in the class.
 *
 * Members used here and declared elsewhere:
 * public static final DeferredHolder<EntityType<?>, EntityType<PaladinEntity>> PALADIN
 * public static final DeferredHolder<EntityType<?>, EntityType<ParasectEntity>> PARASECT
 * PARAVITE
 * PEPPERMINT_SNAIL
 * PINCHER
 * POD_PLANT
 * POLYTOM
 * PRECASIAN_LOTTOMAN
 * PRIMITIVE_CARROTOP
 * PRIMORDIAL_BANKER
 * PRIMORDIAL_GUIDE
 * PRIMORDIAL_MERCHANT
 * PRIMORDIAL_SPELLBINDER
 * PRIMORDIAL_WIZARD
 * PROFESSOR
 * PROSHIELD
 * PURPLE_FLOWER
 * RAINICORN
 * RAMRADON
 * RAWBONE
 * RAXXAN
 * REALMSHIFTER
 * REAVER
 * RED_GUARDIAN
 * RED_RUNE_TEMPLAR
 * RED_RUNIC_LIFEFORM
 * REFLUCT
 * ROCKBITER
 * ROCKY_LOTTOMAN
 * ROCK_CRAWLER
 * ROCK_CRITTER
 * ROCK_RIDER
 * RUNICORN
 * RUNICORN_RIDER
 * RUNIC_GOLEM
 * RUNIC_GUARDIAN
 * RUNIC_LOTTOMAN
 * SABRETOOTH
 * SAND_GOLEM
 * SCRUBBY
 * SEA_TROLL
 * SEA_VIPER
 * SHADE
 * SHADOW
 * SHADOWLORD
 * SHAVO
 * SHIFTER
 * SHIK
 * SHYRELANDS_LOTTOMAN
 * SHYRE_ARCHER
 * SHYRE_BANKER
 * SHYRE_KNIGHT
 * SILENCER
 * SKELEDON
 * SKELEKYTE
 * SKELEMAN
 * SKELETAL_COWMAN
 * SKELE_ELDER
 * SKELE_HOPPER
 * SKELE_PIG
 * SKULL_CREATURE
 * SLIMER
 * SNAPPY
 * SOULSCORNE
 * SOULVYRE
 * SPEARMINT_SNAIL
 */
public final class AoAPlusEntities {

    /**
     * The single register for every item in the "aoa3" namespace, so each egg gets an id such as
     * "aoa3:paladin_spawn_egg". It must stay declared above the egg fields. Static fields
     * initialise in textual order, and every egg initializer calls ITEMS.register, which would
     * meet a null ITEMS if this field moved below them. Entries take effect only once this
     * register is attached to the mod event bus. Register calls made after the item registry event
     * has fired are rejected, so eggs must stay static fields created when the class loads rather
     * than being added later.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoa3");

    /**
     * Every egg below has the same shape: registry path, entity holder, primary (base) colour,
     * secondary (spot) colour, properties. Colours are 0xRRGGBB, so 0xF2F2E1 is red 242, green
     * 242, blue 225. The holder is passed without calling get(), and DeferredSpawnEggItem accepts
     * it as a supplier. The entity type is therefore resolved lazily, not while the egg is built.
     * Because the lambda reads PALADIN only when the item registry runs it, the entity holders may
     * be declared anywhere in the class. The constructor's signature only accepts entity types
     * whose class extends Mob. Each call builds a fresh default Item.Properties, so eggs stack to
     * the default of 64.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PALADIN_SPAWN_EGG =
            ITEMS.register("paladin_spawn_egg", () -> new DeferredSpawnEggItem(PALADIN, 0xF2F2E1, 0x1ECEED, new Item.Properties()));

    /**
     * Registry paths must be unique within ITEMS and limited to lowercase ResourceLocation
     * characters. A repeated path makes register throw at class load. The path also forms the
     * translation key, here item.aoa3.parasect_spawn_egg, so renaming it orphans any existing lang
     * entry and any placed or stored eggs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PARASECT_SPAWN_EGG =
            ITEMS.register("parasect_spawn_egg", () -> new DeferredSpawnEggItem(PARASECT, 0x4C774B, 0x25DD1F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PARAVITE_SPAWN_EGG =
            ITEMS.register("paravite_spawn_egg", () -> new DeferredSpawnEggItem(PARAVITE, 0xFC4F05, 0xFC9207, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PEPPERMINT_SNAIL_SPAWN_EGG =
            ITEMS.register("peppermint_snail_spawn_egg", () -> new DeferredSpawnEggItem(PEPPERMINT_SNAIL, 0xD81B17, 0xE29795, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PINCHER_SPAWN_EGG =
            ITEMS.register("pincher_spawn_egg", () -> new DeferredSpawnEggItem(PINCHER, 0x07234F, 0x13C9D6, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> POD_PLANT_SPAWN_EGG =
            ITEMS.register("pod_plant_spawn_egg", () -> new DeferredSpawnEggItem(POD_PLANT, 0x13F231, 0xD3D39E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> POLYTOM_SPAWN_EGG =
            ITEMS.register("polytom_spawn_egg", () -> new DeferredSpawnEggItem(POLYTOM, 0x724F02, 0x1E1A12, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRECASIAN_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("precasian_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(PRECASIAN_LOTTOMAN, 0x144C0A, 0xECF2EA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMITIVE_CARROTOP_SPAWN_EGG =
            ITEMS.register("primitive_carrotop_spawn_egg", () -> new DeferredSpawnEggItem(PRIMITIVE_CARROTOP, 0xAEAB82, 0x257915, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_BANKER_SPAWN_EGG =
            ITEMS.register("primordial_banker_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_BANKER, 0xE01414, 0x141212, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_GUIDE_SPAWN_EGG =
            ITEMS.register("primordial_guide_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_GUIDE, 0x6B6161, 0x2D2B2B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_MERCHANT_SPAWN_EGG =
            ITEMS.register("primordial_merchant_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_MERCHANT, 0x0DE22D, 0x131613, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_SPELLBINDER_SPAWN_EGG =
            ITEMS.register("primordial_spellbinder_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_SPELLBINDER, 0x1029A5, 0x7B8FE5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_WIZARD_SPAWN_EGG =
            ITEMS.register("primordial_wizard_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_WIZARD, 0x3D0977, 0xC6B8D6, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PROFESSOR_SPAWN_EGG =
            ITEMS.register("professor_spawn_egg", () -> new DeferredSpawnEggItem(PROFESSOR, 0xCDE51B, 0x191916, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PROSHIELD_SPAWN_EGG =
            ITEMS.register("proshield_spawn_egg", () -> new DeferredSpawnEggItem(PROSHIELD, 0xD7DBA4, 0xA2AA44, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PURPLE_FLOWER_SPAWN_EGG =
            ITEMS.register("purple_flower_spawn_egg", () -> new DeferredSpawnEggItem(PURPLE_FLOWER, 0x21DB13, 0x671BAA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAINICORN_SPAWN_EGG =
            ITEMS.register("rainicorn_spawn_egg", () -> new DeferredSpawnEggItem(RAINICORN, 0xE5E3E3, 0x77937D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAMRADON_SPAWN_EGG =
            ITEMS.register("ramradon_spawn_egg", () -> new DeferredSpawnEggItem(RAMRADON, 0x7FA586, 0x7A7F7B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAWBONE_SPAWN_EGG =
            ITEMS.register("rawbone_spawn_egg", () -> new DeferredSpawnEggItem(RAWBONE, 0xBFACBB, 0xE0C9DB, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAXXAN_SPAWN_EGG =
            ITEMS.register("raxxan_spawn_egg", () -> new DeferredSpawnEggItem(RAXXAN, 0x4F474D, 0x6B2C5A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REALMSHIFTER_SPAWN_EGG =
            ITEMS.register("realmshifter_spawn_egg", () -> new DeferredSpawnEggItem(REALMSHIFTER, 0x2D10BC, 0x1B1A1E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REAVER_SPAWN_EGG =
            ITEMS.register("reaver_spawn_egg", () -> new DeferredSpawnEggItem(REAVER, 0x160707, 0xA53636, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_GUARDIAN_SPAWN_EGG =
            ITEMS.register("red_guardian_spawn_egg", () -> new DeferredSpawnEggItem(RED_GUARDIAN, 0x777673, 0x933232, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_RUNE_TEMPLAR_SPAWN_EGG =
            ITEMS.register("red_rune_templar_spawn_egg", () -> new DeferredSpawnEggItem(RED_RUNE_TEMPLAR, 0x514E4E, 0xC11919, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_RUNIC_LIFEFORM_SPAWN_EGG =
            ITEMS.register("red_runic_lifeform_spawn_egg", () -> new DeferredSpawnEggItem(RED_RUNIC_LIFEFORM, 0x0B23DD, 0x12B0E5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REFLUCT_SPAWN_EGG =
            ITEMS.register("refluct_spawn_egg", () -> new DeferredSpawnEggItem(REFLUCT, 0x11F909, 0xB4D1B3, new Item.Properties()));

    /**
     * Fields are kept in ascending order of registry path by character code. '_' (95) sorts before
     * 'b' (98), which is why rock_crawler comes ahead of rockbiter, and runic_golem ahead of
     * runicorn. Nothing reads this order; it only fixes where a new egg belongs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROCK_CRAWLER_SPAWN_EGG =
            ITEMS.register("rock_crawler_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_CRAWLER, 0x606860, 0xE3EDE3, new Item.Properties()));

    /**
     * Shares primary 0x606860 with ROCK_CRAWLER_SPAWN_EGG; only the spot colour tells the two eggs
     * apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROCK_CRITTER_SPAWN_EGG =
            ITEMS.register("rock_critter_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_CRITTER, 0x606860, 0x2A2D2A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCK_RIDER_SPAWN_EGG =
            ITEMS.register("rock_rider_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_RIDER, 0x663915, 0x2A330A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCKBITER_SPAWN_EGG =
            ITEMS.register("rockbiter_spawn_egg", () -> new DeferredSpawnEggItem(ROCKBITER, 0x71726A, 0xCEE51D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCKY_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("rocky_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(ROCKY_LOTTOMAN, 0xE6E3EF, 0x2A292D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_GOLEM_SPAWN_EGG =
            ITEMS.register("runic_golem_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_GOLEM, 0x470A68, 0x2964C4, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_GUARDIAN_SPAWN_EGG =
            ITEMS.register("runic_guardian_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_GUARDIAN, 0x052251, 0x6F7784, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("runic_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_LOTTOMAN, 0x0F60DB, 0xE1E6ED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNICORN_SPAWN_EGG =
            ITEMS.register("runicorn_spawn_egg", () -> new DeferredSpawnEggItem(RUNICORN, 0x529293, 0x494F4F, new Item.Properties()));

    /**
     * Shares primary 0x529293 with RUNICORN_SPAWN_EGG and differs only in the spot colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> RUNICORN_RIDER_SPAWN_EGG =
            ITEMS.register("runicorn_rider_spawn_egg", () -> new DeferredSpawnEggItem(RUNICORN_RIDER, 0x529293, 0x083AA0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SABRETOOTH_SPAWN_EGG =
            ITEMS.register("sabretooth_spawn_egg", () -> new DeferredSpawnEggItem(SABRETOOTH, 0xCC850C, 0x16130E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SAND_GOLEM_SPAWN_EGG =
            ITEMS.register("sand_golem_spawn_egg", () -> new DeferredSpawnEggItem(SAND_GOLEM, 0x2B241A, 0x7F7463, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SCRUBBY_SPAWN_EGG =
            ITEMS.register("scrubby_spawn_egg", () -> new DeferredSpawnEggItem(SCRUBBY, 0xDB3030, 0xB78519, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SEA_TROLL_SPAWN_EGG =
            ITEMS.register("sea_troll_spawn_egg", () -> new DeferredSpawnEggItem(SEA_TROLL, 0x14B4E0, 0xDA13DD, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SEA_VIPER_SPAWN_EGG =
            ITEMS.register("sea_viper_spawn_egg", () -> new DeferredSpawnEggItem(SEA_VIPER, 0x14B4E5, 0x75A8B7, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHADE_SPAWN_EGG =
            ITEMS.register("shade_spawn_egg", () -> new DeferredSpawnEggItem(SHADE, 0x422121, 0xCEC0C0, new Item.Properties()));

    /**
     * Uses exactly the same colour pair as SHADE_SPAWN_EGG. Colours are not required to be unique,
     * so these two eggs are tinted identically.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SHADOW_SPAWN_EGG =
            ITEMS.register("shadow_spawn_egg", () -> new DeferredSpawnEggItem(SHADOW, 0x422121, 0xCEC0C0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHADOWLORD_SPAWN_EGG =
            ITEMS.register("shadowlord_spawn_egg", () -> new DeferredSpawnEggItem(SHADOWLORD, 0x070707, 0xA39B9B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHAVO_SPAWN_EGG =
            ITEMS.register("shavo_spawn_egg", () -> new DeferredSpawnEggItem(SHAVO, 0xE8CCCC, 0x2D2828, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHIFTER_SPAWN_EGG =
            ITEMS.register("shifter_spawn_egg", () -> new DeferredSpawnEggItem(SHIFTER, 0x161111, 0x0A0606, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHIK_SPAWN_EGG =
            ITEMS.register("shik_spawn_egg", () -> new DeferredSpawnEggItem(SHIK, 0x727272, 0x3C3C3C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_ARCHER_SPAWN_EGG =
            ITEMS.register("shyre_archer_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_ARCHER, 0xDBA211, 0xEAF215, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_BANKER_SPAWN_EGG =
            ITEMS.register("shyre_banker_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_BANKER, 0xEA8417, 0x10CCED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_KNIGHT_SPAWN_EGG =
            ITEMS.register("shyre_knight_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_KNIGHT, 0x0EC4ED, 0xC9EA0E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRELANDS_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("shyrelands_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(SHYRELANDS_LOTTOMAN, 0xE2ED0E, 0xEAEADE, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SILENCER_SPAWN_EGG =
            ITEMS.register("silencer_spawn_egg", () -> new DeferredSpawnEggItem(SILENCER, 0x473720, 0xD3CDC4, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELE_ELDER_SPAWN_EGG =
            ITEMS.register("skele_elder_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_ELDER, 0xDBD7D0, 0xBCB9B5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELE_HOPPER_SPAWN_EGG =
            ITEMS.register("skele_hopper_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_HOPPER, 0xDBD7D0, 0xB2ACA4, new Item.Properties()));

    /**
     * Uses exactly the same colour pair as SKELE_ELDER_SPAWN_EGG, so both eggs are tinted
     * identically. SKELE_HOPPER_SPAWN_EGG keeps the same primary, 0xDBD7D0, but a different spot
     * colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SKELE_PIG_SPAWN_EGG =
            ITEMS.register("skele_pig_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_PIG, 0xDBD7D0, 0xBCB9B5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELEDON_SPAWN_EGG =
            ITEMS.register("skeledon_spawn_egg", () -> new DeferredSpawnEggItem(SKELEDON, 0xDBC6AB, 0xF7F1EA, new Item.Properties()));

    /**
     * Shares primary 0xDBC6AB with SKELEDON_SPAWN_EGG; only the spot colour differs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SKELEKYTE_SPAWN_EGG =
            ITEMS.register("skelekyte_spawn_egg", () -> new DeferredSpawnEggItem(SKELEKYTE, 0xDBC6AB, 0xD3D1CF, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELEMAN_SPAWN_EGG =
            ITEMS.register("skeleman_spawn_egg", () -> new DeferredSpawnEggItem(SKELEMAN, 0xD5CEEF, 0x46444C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELETAL_COWMAN_SPAWN_EGG =
            ITEMS.register("skeletal_cowman_spawn_egg", () -> new DeferredSpawnEggItem(SKELETAL_COWMAN, 0x2D230C, 0xD6CFC0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKULL_CREATURE_SPAWN_EGG =
            ITEMS.register("skull_creature_spawn_egg", () -> new DeferredSpawnEggItem(SKULL_CREATURE, 0x261802, 0x33233F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SLIMER_SPAWN_EGG =
            ITEMS.register("slimer_spawn_egg", () -> new DeferredSpawnEggItem(SLIMER, 0x38363A, 0x0EED3E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SNAPPY_SPAWN_EGG =
            ITEMS.register("snappy_spawn_egg", () -> new DeferredSpawnEggItem(SNAPPY, 0x180223, 0x090247, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SOULSCORNE_SPAWN_EGG =
            ITEMS.register("soulscorne_spawn_egg", () -> new DeferredSpawnEggItem(SOULSCORNE, 0xE1F904, 0x0EEBEF, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SOULVYRE_SPAWN_EGG =
            ITEMS.register("soulvyre_spawn_egg", () -> new DeferredSpawnEggItem(SOULVYRE, 0xE0F70E, 0x14E5DB, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SPEARMINT_SNAIL_SPAWN_EGG =
            ITEMS.register("spearmint_snail_spawn_egg", () -> new DeferredSpawnEggItem(SPEARMINT_SNAIL, 0x07F41F, 0xE3F2E5, new Item.Properties()));

}
