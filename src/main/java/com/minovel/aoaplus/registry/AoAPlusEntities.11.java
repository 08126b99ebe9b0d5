package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.boss.KrorEntity;
import com.minovel.aoaplus.entity.legacy.celeve.KokoEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.HostEntity;
import com.minovel.aoaplus.entity.legacy.npc.MetalloidEntity;
import com.minovel.aoaplus.entity.legacy.npc.NaturalistEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds the registry handles for these entity types and their spawn eggs. Every field registers
 * during class initialization, in textual order, so any field whose initializer uses another field
 * must come after it.
 */
public final class AoAPlusEntities {
    /**
     * This must stay above every *_SPAWN_EGG field, because those initializers call ITEMS.register
     * while the class loads and would find ITEMS still null if it moved below them. Its namespace
     * must match the "aoa3:" prefix in the build ids. Nothing is registered until this register is
     * attached to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoa3");

    /**
     * AoAPlusEntities.ENTITIES must already hold its register when this line runs. The
     * class-qualified name compiles whatever the declaration order, so a late declaration would
     * only appear as a null at class load. The supplier runs at registry time, not here. The build
     * id must equal the namespace plus the name given to register. A tracking range of 8 chunks is
     * 128 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>> HIVE_KING =
            AoAPlusEntities.ENTITIES.register("hive_king", () -> EntityType.Builder.of(HiveKingEntity::new, MobCategory.MONSTER).sized(1.2f,1.5f).clientTrackingRange(8).build("aoa3:hive_king"));
    /**
     * eyeHeight must follow sized, because sized replaces the dimensions and would reset any eye
     * height set before it. 1.753125 is 0.85 × 2.0625, the same ratio used when no eye height is
     * given.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HostEntity>> HOST =
            AoAPlusEntities.ENTITIES.register("host", () -> EntityType.Builder.of(HostEntity::new, MobCategory.MONSTER).sized(2.1875f,2.0625f).clientTrackingRange(8).eyeHeight(1.753125f).build("aoa3:host"));
    /**
     * The eye sits at 1.8125 / 2.0 = 0.90625 of the height, above the 0.85 default, which would
     * give 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<KokoEntity>> KOKO =
            AoAPlusEntities.ENTITIES.register("koko", () -> EntityType.Builder.of(KokoEntity::new, MobCategory.MONSTER).sized(0.6f,2.0f).clientTrackingRange(8).eyeHeight(1.8125f).build("aoa3:koko"));
    /**
     * The eye sits at 3.28125 / 3.75 = 0.875 of the height. Scaling the height without changing
     * this value moves the eye relative to the box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<KrorEntity>> KROR =
            AoAPlusEntities.ENTITIES.register("kror", () -> EntityType.Builder.of(KrorEntity::new, MobCategory.MONSTER).sized(1.75f,3.75f).clientTrackingRange(8).eyeHeight(3.28125f).build("aoa3:kror"));
    /**
     * CREATURE rather than MONSTER decides which spawn cap this type counts against. With no
     * eyeHeight call, the eye defaults to 0.85 × 2.0 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MetalloidEntity>> METALLOID =
            AoAPlusEntities.ENTITIES.register("metalloid", () -> EntityType.Builder.of(MetalloidEntity::new, MobCategory.CREATURE).sized(0.5625f,2.0f).clientTrackingRange(8).build("aoa3:metalloid"));
    public static final DeferredHolder<EntityType<?>, EntityType<NaturalistEntity>> NATURALIST =
            AoAPlusEntities.ENTITIES.register("naturalist", () -> EntityType.Builder.of(NaturalistEntity::new, MobCategory.CREATURE).sized(0.5625f,2.0f).clientTrackingRange(8).build("aoa3:naturalist"));


    /**
     * The egg receives the holder, not the EntityType, so the type is resolved only when the egg
     * needs it. That lets item registration run whether or not entity types are already
     * registered. The two ints are 0xRRGGBB background and highlight colours. For example,
     * 13211587 = 0xC997C3, which is red 201, green 151 and blue 195.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIVE_KING_SPAWN_EGG = ITEMS.register("hive_king_spawn_egg", () -> new DeferredSpawnEggItem(HIVE_KING, 13211587, 15340050, new Item.Properties()));
    /**
     * Holders declared above are named bare. The others are reached through the class name, which
     * Java accepts inside an initializer regardless of where the field is declared, while a bare
     * forward name would not compile. This egg shares its background colour with the hive king
     * egg.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIVE_WORKER_SPAWN_EGG = ITEMS.register("hive_worker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.HIVE_WORKER, 13211587, 3675965, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> HOST_SPAWN_EGG = ITEMS.register("host_spawn_egg", () -> new DeferredSpawnEggItem(HOST, 4629316, 11321260, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> HUNTER_SPAWN_EGG = ITEMS.register("hunter_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.HUNTER, 3152742, 4007949, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> INMATE_X_SPAWN_EGG = ITEMS.register("inmate_x_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.INMATE_X, 14165970, 15138567, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> INMATE_Y_SPAWN_EGG = ITEMS.register("inmate_y_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.INMATE_Y, 792825, 10513678, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> IOSAUR_SPAWN_EGG = ITEMS.register("iosaur_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.IOSAUR, 1071378, 3919422, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> JAWE_SPAWN_EGG = ITEMS.register("jawe_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.JAWE, 6825253, 6838617, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> JUMBO_SPAWN_EGG = ITEMS.register("jumbo_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.JUMBO, 9197854, 15723594, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KAIYU_SPAWN_EGG = ITEMS.register("kaiyu_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KAIYU, 13873991, 15259030, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KAJAROS_SPAWN_EGG = ITEMS.register("kajaros_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KAJAROS, 3351588, 9189689, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KEELER_SPAWN_EGG = ITEMS.register("keeler_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KEELER, 9271950, 10507941, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KING_CREEPER_SPAWN_EGG = ITEMS.register("king_creeper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KING_CREEPER, 2448937, 8348682, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KING_SHROOMUS_SPAWN_EGG = ITEMS.register("king_shroomus_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KING_SHROOMUS, 12368043, 10167758, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KLOBBER_SPAWN_EGG = ITEMS.register("klobber_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KLOBBER, 3158044, 14211163, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KOKO_SPAWN_EGG = ITEMS.register("koko_spawn_egg", () -> new DeferredSpawnEggItem(KOKO, 16189444, 15569811, new Item.Properties()));
    /**
     * The highlight colour matches the koko egg, and only the background tells these two apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> KRANKY_SPAWN_EGG = ITEMS.register("kranky_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KRANKY, 325397, 15569811, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KROR_SPAWN_EGG = ITEMS.register("kror_spawn_egg", () -> new DeferredSpawnEggItem(KROR, 8488834, 13620176, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_BANKER_SPAWN_EGG = ITEMS.register("lelyetian_banker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_BANKER, 14705940, 2955779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_CASTER_SPAWN_EGG = ITEMS.register("lelyetian_caster_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_CASTER, 12330277, 14413608, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_LOTTOMAN_SPAWN_EGG = ITEMS.register("lelyetian_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_LOTTOMAN, 16052459, 10509836, new Item.Properties()));
    /**
     * Both colours equal those of the banker egg, so the two eggs render identically.
     */
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_TRADER_SPAWN_EGG = ITEMS.register("lelyetian_trader_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_TRADER, 14705940, 2955779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_WARRIOR_SPAWN_EGG = ITEMS.register("lelyetian_warrior_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_WARRIOR, 12330277, 13489046, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LIGHTWALKER_SPAWN_EGG = ITEMS.register("lightwalker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LIGHTWALKER, 7765779, 2895137, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LIVING_FUNGI_SPAWN_EGG = ITEMS.register("living_fungi_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LIVING_FUNGI, 1705678, 15000557, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LOLLYPOPPER_SPAWN_EGG = ITEMS.register("lollypopper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LOLLYPOPPER, 13387173, 14069706, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LOST_SOUL_SPAWN_EGG = ITEMS.register("lost_soul_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LOST_SOUL, 1578521, 11774647, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUNAR_LOTTOMAN_SPAWN_EGG = ITEMS.register("lunar_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUNAR_LOTTOMAN, 11034029, 12169914, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUNARCHER_SPAWN_EGG = ITEMS.register("lunarcher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUNARCHER, 7932315, 13991919, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LURKER_SPAWN_EGG = ITEMS.register("lurker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LURKER, 525578, 14354440, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUXOCRON_SPAWN_EGG = ITEMS.register("luxocron_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUXOCRON, 14871822, 6932197, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MAGICAL_CREEPER_SPAWN_EGG = ITEMS.register("magical_creeper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MAGICAL_CREEPER, 350480, 2765611, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHACHRON_SPAWN_EGG = ITEMS.register("mechachron_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHACHRON, 2369576, 15920978, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHAMATON_SPAWN_EGG = ITEMS.register("mechamaton_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHAMATON, 9340427, 131585, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHBOT_SPAWN_EGG = ITEMS.register("mechbot_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHBOT, 13882126, 1644815, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHYON_SPAWN_EGG = ITEMS.register("mechyon_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHYON, 3355435, 4013324, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MERKYRE_SPAWN_EGG = ITEMS.register("merkyre_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MERKYRE, 2500131, 1835779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MERMAGE_SPAWN_EGG = ITEMS.register("mermage_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MERMAGE, 262786, 1756891, new Item.Properties()));
    /**
     * This egg is for a CREATURE-category type, unlike the MONSTER types above, yet it registers
     * the same way.
     */
    public static final DeferredItem<DeferredSpawnEggItem> METALLOID_SPAWN_EGG = ITEMS.register("metalloid_spawn_egg", () -> new DeferredSpawnEggItem(METALLOID, 3677189, 7555455, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MIRAGE_SPAWN_EGG = ITEMS.register("mirage_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MIRAGE, 13552553, 1447439, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MISKEL_SPAWN_EGG = ITEMS.register("miskel_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MISKEL, 10197910, 7021604, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MODULO_SPAWN_EGG = ITEMS.register("modulo_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MODULO, 5282713, 9060540, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MOTHER_VOID_WALKER_SPAWN_EGG = ITEMS.register("mother_void_walker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MOTHER_VOID_WALKER, 591882, 3946559, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUCKOPEDE_SPAWN_EGG = ITEMS.register("muckopede_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUCKOPEDE, 9338466, 6709851, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUNCHER_SPAWN_EGG = ITEMS.register("muncher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUNCHER, 660405, 10430127, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUSHROOM_SPIDER_SPAWN_EGG = ITEMS.register("mushroom_spider_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUSHROOM_SPIDER, 1739049, 12827332, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MYSTIC_LOTTOMAN_SPAWN_EGG = ITEMS.register("mystic_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MYSTIC_LOTTOMAN, 15722738, 1238360, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NATURALIST_SPAWN_EGG = ITEMS.register("naturalist_spawn_egg", () -> new DeferredSpawnEggItem(NATURALIST, 4927582, 10193420, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NEPTUNO_SPAWN_EGG = ITEMS.register("neptuno_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NEPTUNO, 533611, 1582407, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHT_REAPER_SPAWN_EGG = ITEMS.register("night_reaper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHT_REAPER, 1117453, 11975851, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHT_WATCHER_SPAWN_EGG = ITEMS.register("night_watcher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHT_WATCHER, 723977, 592898, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTFLY_SPAWN_EGG = ITEMS.register("nightfly_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTFLY, 1315859, 12566398, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTMARE_SPIDER_SPAWN_EGG = ITEMS.register("nightmare_spider_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTMARE_SPIDER, 1574189, 5180318, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTWING_SPAWN_EGG = ITEMS.register("nightwing_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTWING, 4012325, 6298909, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIPPER_SPAWN_EGG = ITEMS.register("nipper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIPPER, 12566447, 15395527, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OCCULENT_SPAWN_EGG = ITEMS.register("occulent_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OCCULENT, 4802884, 3671558, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OKAZOR_SPAWN_EGG = ITEMS.register("okazor_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OKAZOR, 5195591, 4982535, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OMNILIGHT_SPAWN_EGG = ITEMS.register("omnilight_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OMNILIGHT, 14540080, 12566365, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ORANGE_FLOWER_SPAWN_EGG = ITEMS.register("orange_flower_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.ORANGE_FLOWER, 821547, 12878353, new Item.Properties()));
}
