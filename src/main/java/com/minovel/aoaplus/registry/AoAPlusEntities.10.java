package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.animal.EeoEntity;
import com.minovel.aoaplus.entity.legacy.animal.HalyconEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustonEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HagEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types and their spawn eggs are declared together here, and the eggs are registered in the
 * aoa3 item namespace. Each entity's registry name matches the id passed to build, as with "eeo"
 * and "aoa3:eeo", and the pair should be renamed together. clientTrackingRange is counted in
 * chunks, so the 8 used throughout is 8 × 16 = 128 blocks. Nothing is created when a field is
 * initialised; each supplier runs only when its register fires.
 */
public final class AoAPlusEntities {

    /** Items namespace ({@code aoa3}) */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /** Animal/Other */

    public static final DeferredHolder<EntityType<?>, EntityType<EeoEntity>> EEO = ENTITIES.register("eeo",
            () -> EntityType.Builder.of(EeoEntity::new, MobCategory.CREATURE).sized(0.375F, 1.25F)
                    .clientTrackingRange(8)
                    .eyeHeight(1.125F)
                    .build("aoa3:eeo"));

    /** Boss */
    public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH = ENTITIES.register("flash",
            () -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER).sized(0.8F, 2.0F).clientTrackingRange(8)
                    .eyeHeight(1.75F)
                    .build("aoa3:flash"));

    /**
     * The hitbox is 5 blocks wide and 4 tall, far larger than the other types here. The eye sits
     * at 2.0, which is halfway up the box rather than near its top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>> GRAW = ENTITIES.register("graw",
            () -> EntityType.Builder.of(GrawEntity::new, MobCategory.MONSTER).sized(5.0F, 4.0F).clientTrackingRange(8)
                    .eyeHeight(2.0F)
                    .build("aoa3:graw"));


    /** Dustopia */
    public static final DeferredHolder<EntityType<?>, EntityType<DustonEntity>> DUSTON = ENTITIES.register("duston",
            () -> EntityType.Builder.of(DustonEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8)
                    .eyeHeight(0.875F)
                    .build("aoa3:duston"));

    /** Overworld */
    public static final DeferredHolder<EntityType<?>, EntityType<HagEntity>> HAG = ENTITIES.register("hag",
            () -> EntityType.Builder.of(HagEntity::new, MobCategory.MONSTER).sized(0.6F, 1.75F).clientTrackingRange(8)
                    .eyeHeight(1.5625F)
                    .build("aoa3:hag"));


    /**
     * No eyeHeight call is made here, so the builder's default applies, which is 0.85 of the
     * height. With a height of 1.4 that gives 0.85 × 1.4 = 1.19.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HalyconEntity>> HALYCON = ENTITIES.register("halycon",
            () -> EntityType.Builder.of(HalyconEntity::new, MobCategory.CREATURE).sized(0.9F, 1.4F)
                    .clientTrackingRange(8)
                    .build("aoa3:halycon"));

    //Spawn Eggs
    public static final DeferredItem<DeferredSpawnEggItem> DUSTEIVA_SPAWN_EGG = ITEMS.register("dusteiva_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTEIVA, 0x30130C, 0x992727, new Item.Properties()));

    /**
     * The egg's item id is the entity name plus "_spawn_egg". Item models and lang keys are looked
     * up under that id, so renaming the egg means renaming those resources as well.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DUSTON_SPAWN_EGG = ITEMS.register("duston_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTON, 0xD60A0A, 0x0D1601, new Item.Properties()));

    /**
     * The lottoman eggs all pair a near-white colour with a second, distinct colour. Keeping that
     * pattern keeps the four variants recognisable as a set.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DUSTOPIAN_LOTTOMAN_SPAWN_EGG = ITEMS.register("dustopian_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTOPIAN_LOTTOMAN, 0xE5DFD5, 0x3D3B39, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> DWELLER_SPAWN_EGG = ITEMS.register("dweller_spawn_egg",
            () -> new DeferredSpawnEggItem(DWELLER, 0x4F4D3D, 0x31373F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> DYREHORN_SPAWN_EGG = ITEMS.register("dyrehorn_spawn_egg",
            () -> new DeferredSpawnEggItem(DYREHORN, 0xBCA05A, 0x60664F, new Item.Properties()));

    /**
     * The egg is given the EEO holder itself and not its value. The entity type is therefore
     * looked up only when the egg needs it, after registration has filled the holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> EEO_SPAWN_EGG = ITEMS.register("eeo_spawn_egg",
            () -> new DeferredSpawnEggItem(EEO, 0xF2F2F2, 0x4EA8ED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELE_HOPPER_SPAWN_EGG = ITEMS.register("elite_skele_hopper_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELE_HOPPER, 0x708980, 0x535966, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELE_PIG_SPAWN_EGG = ITEMS.register("elite_skele_pig_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELE_PIG, 0x67656D, 0x9B978F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELEMAN_SPAWN_EGG = ITEMS.register("elite_skeleman_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELEMAN, 0xAEAAB7, 0x4E544E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELKANYNE_SPAWN_EGG = ITEMS.register("elkanyne_spawn_egg",
            () -> new DeferredSpawnEggItem(ELKANYNE, 0x443A1F, 0x756D5D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELUSIVE_SPAWN_EGG = ITEMS.register("elusive_spawn_egg",
            () -> new DeferredSpawnEggItem(ELUSIVE, 0x111D5E, 0x1A1D44, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ENFORCER_SPAWN_EGG = ITEMS.register("enforcer_spawn_egg",
            () -> new DeferredSpawnEggItem(ENFORCER, 0x191E30, 0x3C4223, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EVERBEAST_SPAWN_EGG = ITEMS.register("everbeast_spawn_egg",
            () -> new DeferredSpawnEggItem(EVERBEAST, 0x876A6A, 0x892323, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXOHEAD_SPAWN_EGG = ITEMS.register("exohead_spawn_egg",
            () -> new DeferredSpawnEggItem(EXOHEAD, 0x1C1917, 0x633131, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXPLODOT_SPAWN_EGG = ITEMS.register("explodot_spawn_egg",
            () -> new DeferredSpawnEggItem(EXPLODOT, 0x1A3ABC, 0x6274BA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXPLOSIVES_EXPERT_SPAWN_EGG = ITEMS.register("explosives_expert_spawn_egg",
            () -> new DeferredSpawnEggItem(EXPLOSIVES_EXPERT, 0xF21313, 0xF7F7F7, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FACELESS_FLOATER_SPAWN_EGG = ITEMS.register("faceless_floater_spawn_egg",
            () -> new DeferredSpawnEggItem(FACELESS_FLOATER, 0x4F296D, 0x58426B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FENIX_SPAWN_EGG = ITEMS.register("fenix_spawn_egg",
            () -> new DeferredSpawnEggItem(FENIX, 0x505354, 0x707570, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FIEND_SPAWN_EGG = ITEMS.register("fiend_spawn_egg",
            () -> new DeferredSpawnEggItem(FIEND, 0x491A0C, 0x47241A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FISCHER_SPAWN_EGG = ITEMS.register("fischer_spawn_egg",
            () -> new DeferredSpawnEggItem(FISCHER, 0x302825, 0xAD2D2D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FISHIX_SPAWN_EGG = ITEMS.register("fishix_spawn_egg",
            () -> new DeferredSpawnEggItem(FISHIX, 0x3A4911, 0x3E5937, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLASH_SPAWN_EGG = ITEMS.register("flash_spawn_egg",
            () -> new DeferredSpawnEggItem(FLASH, 0x2B2817, 0x605D1C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLESH_EATER_SPAWN_EGG = ITEMS.register("flesh_eater_spawn_egg",
            () -> new DeferredSpawnEggItem(FLESH_EATER, 0x2B250F, 0x933333, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLORO_LOTTOMAN_SPAWN_EGG = ITEMS.register("floro_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(FLORO_LOTTOMAN, 0xF7F4F2, 0x0D2804, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLOWERFACE_SPAWN_EGG = ITEMS.register("flowerface_spawn_egg",
            () -> new DeferredSpawnEggItem(FLOWERFACE, 0x408930, 0xA83C9F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLYE_SPAWN_EGG = ITEMS.register("flye_spawn_egg",
            () -> new DeferredSpawnEggItem(FLYE, 0xEA6D00, 0xFCF523, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGAT_SPAWN_EGG = ITEMS.register("fungat_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGAT, 0x1BC621, 0x6F1ABA, new Item.Properties()));

    /**
     * FUNGBACK, FUNGIK and FUNGUNG all use 0xFCF8ED as their base colour. Only the second colour
     * tells these three eggs apart, so changing it to match another would make two eggs look
     * identical.
     */
    public static final DeferredItem<DeferredSpawnEggItem> FUNGBACK_SPAWN_EGG = ITEMS.register("fungback_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGBACK, 0xFCF8ED, 0x40447C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGIK_SPAWN_EGG = ITEMS.register("fungik_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGIK, 0xFCF8ED, 0x3E7555, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGOCK_SPAWN_EGG = ITEMS.register("fungock_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGOCK, 0x827E6F, 0x6D5831, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGUNG_SPAWN_EGG = ITEMS.register("fungung_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGUNG, 0xFCF8ED, 0x224AA5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FURLION_SPAWN_EGG = ITEMS.register("furlion_spawn_egg",
            () -> new DeferredSpawnEggItem(FURLION, 0xEFEDED, 0xED6363, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GADGETOID_SPAWN_EGG = ITEMS.register("gadgetoid_spawn_egg",
            () -> new DeferredSpawnEggItem(GADGETOID, 0x6B6338, 0xC42929, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GHASTUS_SPAWN_EGG = ITEMS.register("ghastus_spawn_egg",
            () -> new DeferredSpawnEggItem(GHASTUS, 0x4C4A46, 0xF9F2E3, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GIANT_SNAIL_SPAWN_EGG = ITEMS.register("giant_snail_spawn_egg",
            () -> new DeferredSpawnEggItem(GIANT_SNAIL, 0xEDE0C2, 0xEAE544, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GINGERBIRD_SPAWN_EGG = ITEMS.register("gingerbird_spawn_egg",
            () -> new DeferredSpawnEggItem(GINGERBIRD, 0x774C10, 0x2D7582, new Item.Properties()));

    /**
     * The base colour 0x774C10 is shared with GINGERBIRD, and only the second colour sets the two
     * eggs apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GINGERBREAD_MAN_SPAWN_EGG = ITEMS.register("gingerbread_man_spawn_egg",
            () -> new DeferredSpawnEggItem(GINGERBREAD_MAN, 0x774C10, 0x6F418C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOALBY_SPAWN_EGG = ITEMS.register("goalby_spawn_egg",
            () -> new DeferredSpawnEggItem(GOALBY, 0x889393, 0x65A3A3, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOLDEN_LOTTOMAN_SPAWN_EGG = ITEMS.register("golden_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDEN_LOTTOMAN, 0xF4EBEB, 0x0F0E0E, new Item.Properties()));

    /**
     * GOLDUM and GOLDUS share the second colour 0x1A1C17 and differ only in their base colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GOLDUM_SPAWN_EGG = ITEMS.register("goldum_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDUM, 0x898200, 0x1A1C17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOLDUS_SPAWN_EGG = ITEMS.register("goldus_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDUS, 0xAD8B1A, 0x1A1C17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_ARMS_DEALER_SPAWN_EGG = ITEMS.register("gorb_arms_dealer_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_ARMS_DEALER, 0x4C2612, 0xD89B17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_CITIZEN_SPAWN_EGG = ITEMS.register("gorb_citizen_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_CITIZEN, 0x315623, 0x48662A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_ENGINEER_SPAWN_EGG = ITEMS.register("gorb_engineer_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_ENGINEER, 0x991613, 0xDB8F8E, new Item.Properties()));

    /**
     * Each colour splits into three bytes. For 0xFF6A00 that is red 255, green 106 and blue 0, and
     * 0xFFD000 is red 255, green 208 and blue 0.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GRAW_SPAWN_EGG = ITEMS.register("graw_spawn_egg",
            () -> new DeferredSpawnEggItem(GRAW, 0xFF6A00, 0xFFD000, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_FLOWER_SPAWN_EGG = ITEMS.register("green_flower_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_FLOWER, 0x29D8B5, 0x43AD4E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_GUARDIAN_SPAWN_EGG = ITEMS.register("green_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_GUARDIAN, 0x3F4C43, 0x2CD123, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_RUNE_TEMPLAR_SPAWN_EGG = ITEMS.register("green_rune_templar_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_RUNE_TEMPLAR, 0x5E6864, 0x191C1C, new Item.Properties()));

    /**
     * The literal 0x34AD has only four hex digits, so it reads as 0x0034AD: red 0, green 0x34
     * (52), blue 0xAD (173). The second colour 0xa05b likewise reads as 0x00A05B. Spawn egg
     * colours are plain 0xRRGGBB ints, so dropped leading zeros always mean zero red.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GREEN_RUNIC_LIFEFORM_SPAWN_EGG = ITEMS.register("green_runic_lifeform_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_RUNIC_LIFEFORM, 0x34AD, 0xa05b, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GRILLFACE_SPAWN_EGG = ITEMS.register("grillface_spawn_egg",
            () -> new DeferredSpawnEggItem(GRILLFACE, 0x271870, 0xA51A4F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GROBBLER_SPAWN_EGG = ITEMS.register("grobbler_spawn_egg",
            () -> new DeferredSpawnEggItem(GROBBLER, 0xDB550D, 0x21150F, new Item.Properties()));

    /**
     * Hex case does not matter, so 0xff0707 is the same value as 0xFF0707.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GYRO_SPAWN_EGG = ITEMS.register("gyro_spawn_egg",
            () -> new DeferredSpawnEggItem(GYRO, 0xff0707, 0x2C2D2C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAG_SPAWN_EGG = ITEMS.register("hag_spawn_egg",
            () -> new DeferredSpawnEggItem(HAG, 0x2B441E, 0x4B5943, new Item.Properties()));

    /**
     * HALYCON is registered as CREATURE, like EEO, so it counts toward the passive mob cap. Every
     * other type in this class is MONSTER and counts toward the hostile cap.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HALYCON_SPAWN_EGG = ITEMS.register("halycon_spawn_egg",
            () -> new DeferredSpawnEggItem(HALYCON, 0x28F209, 0x0B3505, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAPPY_SPAWN_EGG = ITEMS.register("happy_spawn_egg",
            () -> new DeferredSpawnEggItem(HAPPY, 0x520909, 0xDEBDBD, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HARKOS_SPAWN_EGG = ITEMS.register("harkos_spawn_egg",
            () -> new DeferredSpawnEggItem(HARKOS, 0x4F514D, 0x511112, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAUNTED_LOTTOMAN_SPAWN_EGG = ITEMS.register("haunted_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(HAUNTED_LOTTOMAN, 0x621DE2, 0xF4F2F7, new Item.Properties()));

    /**
     * The first colour 0x1dff reads as 0x001DFF, which is red 0, green 0x1D (29) and blue 0xFF
     * (255). Padding it to six digits would not change the value.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIDING_FUNGI_SPAWN_EGG = ITEMS.register("hiding_fungi_spawn_egg",
            () -> new DeferredSpawnEggItem(HIDING_FUNGI, 0x1dff, 0xC6CDFF, new Item.Properties()));
}
