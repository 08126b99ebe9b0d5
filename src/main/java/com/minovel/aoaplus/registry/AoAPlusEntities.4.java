package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.abyss.JaweEntity;
import com.minovel.aoaplus.entity.legacy.animal.HalyconEntity;
import com.minovel.aoaplus.entity.legacy.barathos.KeelerEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.boss.GreenGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.GyroEntity;
import com.minovel.aoaplus.entity.legacy.boss.HarkosEntity;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.boss.KajarosEntity;
import com.minovel.aoaplus.entity.legacy.boss.KingShroomusEntity;
import com.minovel.aoaplus.entity.legacy.boss.KlobberEntity;
import com.minovel.aoaplus.entity.legacy.boss.KrorEntity;
import com.minovel.aoaplus.entity.legacy.candyland.LollypopperEntity;
import com.minovel.aoaplus.entity.legacy.celeve.HappyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.JumboEntity;
import com.minovel.aoaplus.entity.legacy.celeve.KokoEntity;
import com.minovel.aoaplus.entity.legacy.celeve.KrankyEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.HostEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.KingCreeperEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.LostSoulEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.LurkerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.GreenFlowerEntity;
import com.minovel.aoaplus.entity.legacy.greckon.GrillfaceEntity;
import com.minovel.aoaplus.entity.legacy.greckon.HunterEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.GrobblerEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.LelyetianCasterEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.LelyetianWarriorEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.InmateXEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.InmateYEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.LunarcherEntity;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbEngineerEntity;
import com.minovel.aoaplus.entity.legacy.npc.HauntedLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.LunarLottomanEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HagEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HidingFungiEntity;
import com.minovel.aoaplus.entity.legacy.overworld.LivingFungiEntity;
import com.minovel.aoaplus.entity.legacy.precasia.IosaurEntity;
import com.minovel.aoaplus.entity.legacy.precasia.KaiyuEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.LightwalkerEntity;
import com.minovel.aoaplus.entity.legacy.templars.GreenRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.GreenRunicLifeformEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** AoA+ entity type registrations under the "aoa3" namespace. */
public final class AoAPlusEntities {

    /**
     * The register must be declared before every holder below. Static fields initialise in textual
     * order, so if it were moved lower it would still be null when the register calls run, and
     * class loading would fail with a NullPointerException. Nothing here reaches the registry
     * until this register is attached to the mod event bus. Until then each holder is unbound, and
     * reading its value throws.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * Every entry follows this pattern, and these rules hold for all of them. The first argument
     * to register is the saved id, joined with the "aoa3" namespace. Changing it leaves entities
     * already saved under the old id unloadable, and registering the same name twice in this
     * register throws. The string passed to build repeats that full id and is kept equal to it.
     * The supplier runs only when the registry fires, so no EntityType is built during class
     * loading. sized sets the width, used for both horizontal axes, and the height in blocks, and
     * it resets the eye height to the default. So eyeHeight must come after sized, or the explicit
     * value is lost. clientTrackingRange is in chunks: 8 means clients receive updates within 128
     * blocks. CREATURE entries count against the creature spawn cap, not the monster one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GorbEngineerEntity>>      GORB_ENGINEER        = ENTITIES.register("gorb_engineer",        () -> EntityType.Builder.of(GorbEngineerEntity::new,       MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_engineer"));
    /**
     * The width of 5 blocks applies on both horizontal axes, so this entity needs a clear area at
     * least 5 × 5 to move through.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>>              GRAW                 = ENTITIES.register("graw",                 () -> EntityType.Builder.of(GrawEntity::new,               MobCategory.MONSTER).sized(5.0F, 4.0F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:graw"));
    public static final DeferredHolder<EntityType<?>, EntityType<GreenFlowerEntity>>       GREEN_FLOWER         = ENTITIES.register("green_flower",         () -> EntityType.Builder.of(GreenFlowerEntity::new,        MobCategory.MONSTER).sized(0.7F, 2.3125F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:green_flower"));
    public static final DeferredHolder<EntityType<?>, EntityType<GreenGuardianEntity>>     GREEN_GUARDIAN       = ENTITIES.register("green_guardian",       () -> EntityType.Builder.of(GreenGuardianEntity::new,      MobCategory.MONSTER).sized(1.5F, 2.625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:green_guardian"));
    /**
     * With no eyeHeight call, the eye sits at 0.85 of the height: 0.85 × 2.0 = 1.7 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GreenRuneTemplarEntity>>  GREEN_RUNE_TEMPLAR   = ENTITIES.register("green_rune_templar",   () -> EntityType.Builder.of(GreenRuneTemplarEntity::new,   MobCategory.MONSTER).sized(1.125F, 2.0F).clientTrackingRange(8).build("aoa3:green_rune_templar"));
    /**
     * With no eyeHeight call, the eye sits at 0.85 × 0.99 ≈ 0.84 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GreenRunicLifeformEntity>> GREEN_RUNIC_LIFEFORM = ENTITIES.register("green_runic_lifeform", () -> EntityType.Builder.of(GreenRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75F, 0.99F).clientTrackingRange(8).build("aoa3:green_runic_lifeform"));
    public static final DeferredHolder<EntityType<?>, EntityType<GrillfaceEntity>>         GRILLFACE            = ENTITIES.register("grillface",            () -> EntityType.Builder.of(GrillfaceEntity::new,          MobCategory.MONSTER).sized(0.6875F, 2.25F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:grillface"));
    public static final DeferredHolder<EntityType<?>, EntityType<GrobblerEntity>>          GROBBLER             = ENTITIES.register("grobbler",             () -> EntityType.Builder.of(GrobblerEntity::new,           MobCategory.MONSTER).sized(1.5F, 2.375F).clientTrackingRange(8).eyeHeight(1.87F).build("aoa3:grobbler"));
    public static final DeferredHolder<EntityType<?>, EntityType<GyroEntity>>              GYRO                 = ENTITIES.register("gyro",                 () -> EntityType.Builder.of(GyroEntity::new,               MobCategory.MONSTER).sized(1.375F, 1.625F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:gyro"));
    public static final DeferredHolder<EntityType<?>, EntityType<HagEntity>>               HAG                  = ENTITIES.register("hag",                  () -> EntityType.Builder.of(HagEntity::new,                MobCategory.MONSTER).sized(0.6F, 1.75F).clientTrackingRange(8).eyeHeight(1.5625F).build("aoa3:hag"));
    /**
     * The default eye height applies here: 0.85 × 1.4 = 1.19 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HalyconEntity>>           HALYCON              = ENTITIES.register("halycon",              () -> EntityType.Builder.of(HalyconEntity::new,            MobCategory.CREATURE).sized(0.9F, 1.4F).clientTrackingRange(8).build("aoa3:halycon"));
    public static final DeferredHolder<EntityType<?>, EntityType<HappyEntity>>             HAPPY                = ENTITIES.register("happy",                () -> EntityType.Builder.of(HappyEntity::new,              MobCategory.MONSTER).sized(0.5F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:happy"));
    public static final DeferredHolder<EntityType<?>, EntityType<HarkosEntity>>            HARKOS               = ENTITIES.register("harkos",               () -> EntityType.Builder.of(HarkosEntity::new,             MobCategory.MONSTER).sized(0.7F, 2.375F).clientTrackingRange(8).eyeHeight(2.009375F).build("aoa3:harkos"));
    /**
     * The lottoman, banker and trader entries share a 0.5625 × 2.0 box and no eyeHeight call, so
     * each gets the default eye height of 1.7 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HauntedLottomanEntity>>   HAUNTED_LOTTOMAN     = ENTITIES.register("haunted_lottoman",     () -> EntityType.Builder.of(HauntedLottomanEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:haunted_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<HidingFungiEntity>>       HIDING_FUNGI         = ENTITIES.register("hiding_fungi",         () -> EntityType.Builder.of(HidingFungiEntity::new,        MobCategory.MONSTER).sized(1.0F, 1.0F).clientTrackingRange(8).eyeHeight(0.4F).build("aoa3:hiding_fungi"));
    public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>>          HIVE_KING            = ENTITIES.register("hive_king",            () -> EntityType.Builder.of(HiveKingEntity::new,           MobCategory.MONSTER).sized(1.2F, 1.5F).clientTrackingRange(8).build("aoa3:hive_king"));
    public static final DeferredHolder<EntityType<?>, EntityType<HiveWorkerEntity>>        HIVE_WORKER          = ENTITIES.register("hive_worker",          () -> EntityType.Builder.of(HiveWorkerEntity::new,         MobCategory.MONSTER).sized(1.0F, 1.8F).clientTrackingRange(8).eyeHeight(1.1625F).build("aoa3:hive_worker"));
    /**
     * The explicit 1.753125 equals the default for this height (0.85 × 2.0625), so removing the
     * eyeHeight call would not move the eye.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HostEntity>>              HOST                 = ENTITIES.register("host",                 () -> EntityType.Builder.of(HostEntity::new,               MobCategory.MONSTER).sized(2.1875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.753125F).build("aoa3:host"));
    public static final DeferredHolder<EntityType<?>, EntityType<HunterEntity>>            HUNTER               = ENTITIES.register("hunter",               () -> EntityType.Builder.of(HunterEntity::new,             MobCategory.MONSTER).sized(1.3F, 1.3F).clientTrackingRange(8).eyeHeight(0.875F).build("aoa3:hunter"));
    public static final DeferredHolder<EntityType<?>, EntityType<InmateXEntity>>           INMATE_X             = ENTITIES.register("inmate_x",             () -> EntityType.Builder.of(InmateXEntity::new,            MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.84375F).build("aoa3:inmate_x"));
    public static final DeferredHolder<EntityType<?>, EntityType<InmateYEntity>>           INMATE_Y             = ENTITIES.register("inmate_y",             () -> EntityType.Builder.of(InmateYEntity::new,            MobCategory.MONSTER).sized(0.75F, 1.75F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:inmate_y"));
    /**
     * Tracked out to 16 chunks (256 blocks), twice the range of every other entry. Its eye at 6.8
     * sits 0.7 blocks below the top of the 7.5-block box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IosaurEntity>>            IOSAUR               = ENTITIES.register("iosaur",               () -> EntityType.Builder.of(IosaurEntity::new,             MobCategory.MONSTER).sized(3.6F, 7.5F).clientTrackingRange(16).eyeHeight(6.8F).build("aoa3:iosaur"));
    /**
     * The explicit 0.765 equals the default for this height (0.85 × 0.9).
     */
    public static final DeferredHolder<EntityType<?>, EntityType<JaweEntity>>              JAWE                 = ENTITIES.register("jawe",                 () -> EntityType.Builder.of(JaweEntity::new,               MobCategory.MONSTER).sized(0.8F, 0.9F).clientTrackingRange(8).eyeHeight(0.765F).build("aoa3:jawe"));
    public static final DeferredHolder<EntityType<?>, EntityType<JumboEntity>>             JUMBO                = ENTITIES.register("jumbo",                () -> EntityType.Builder.of(JumboEntity::new,              MobCategory.MONSTER).sized(0.75F, 2.625F).clientTrackingRange(8).eyeHeight(2.15625F).build("aoa3:jumbo"));
    public static final DeferredHolder<EntityType<?>, EntityType<KaiyuEntity>>             KAIYU                = ENTITIES.register("kaiyu",                () -> EntityType.Builder.of(KaiyuEntity::new,              MobCategory.MONSTER).sized(0.75F, 1.125F).clientTrackingRange(8).eyeHeight(0.96875F).build("aoa3:kaiyu"));
    public static final DeferredHolder<EntityType<?>, EntityType<KajarosEntity>>           KAJAROS              = ENTITIES.register("kajaros",              () -> EntityType.Builder.of(KajarosEntity::new,            MobCategory.MONSTER).sized(0.7F, 2.375F).clientTrackingRange(8).eyeHeight(2.009375F).build("aoa3:kajaros"));
    public static final DeferredHolder<EntityType<?>, EntityType<KeelerEntity>>            KEELER               = ENTITIES.register("keeler",               () -> EntityType.Builder.of(KeelerEntity::new,             MobCategory.MONSTER).sized(0.6875F, 1.4F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:keeler"));
    public static final DeferredHolder<EntityType<?>, EntityType<KingCreeperEntity>>       KING_CREEPER         = ENTITIES.register("king_creeper",         () -> EntityType.Builder.of(KingCreeperEntity::new,        MobCategory.MONSTER).sized(0.6F, 1.9375F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:king_creeper"));
    public static final DeferredHolder<EntityType<?>, EntityType<KingShroomusEntity>>      KING_SHROOMUS        = ENTITIES.register("king_shroomus",        () -> EntityType.Builder.of(KingShroomusEntity::new,       MobCategory.MONSTER).sized(0.875F, 3.25F).clientTrackingRange(8).eyeHeight(2.40625F).build("aoa3:king_shroomus"));
    public static final DeferredHolder<EntityType<?>, EntityType<KlobberEntity>>           KLOBBER              = ENTITIES.register("klobber",              () -> EntityType.Builder.of(KlobberEntity::new,            MobCategory.MONSTER).sized(0.8F, 2.0F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:klobber"));
    public static final DeferredHolder<EntityType<?>, EntityType<KokoEntity>>              KOKO                 = ENTITIES.register("koko",                 () -> EntityType.Builder.of(KokoEntity::new,               MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:koko"));
    public static final DeferredHolder<EntityType<?>, EntityType<KrankyEntity>>            KRANKY               = ENTITIES.register("kranky",               () -> EntityType.Builder.of(KrankyEntity::new,             MobCategory.MONSTER).sized(0.6F, 2.3F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:kranky"));
    public static final DeferredHolder<EntityType<?>, EntityType<KrorEntity>>              KROR                 = ENTITIES.register("kror",                 () -> EntityType.Builder.of(KrorEntity::new,               MobCategory.MONSTER).sized(1.75F, 3.75F).clientTrackingRange(8).eyeHeight(3.28125F).build("aoa3:kror"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianBankerEntity>>   LELYETIAN_BANKER     = ENTITIES.register("lelyetian_banker",     () -> EntityType.Builder.of(LelyetianBankerEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_banker"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianCasterEntity>>   LELYETIAN_CASTER     = ENTITIES.register("lelyetian_caster",     () -> EntityType.Builder.of(LelyetianCasterEntity::new,    MobCategory.MONSTER).sized(0.6F, 2.375F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:lelyetian_caster"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianLottomanEntity>> LELYETIAN_LOTTOMAN   = ENTITIES.register("lelyetian_lottoman",   () -> EntityType.Builder.of(LelyetianLottomanEntity::new,  MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianTraderEntity>>   LELYETIAN_TRADER     = ENTITIES.register("lelyetian_trader",     () -> EntityType.Builder.of(LelyetianTraderEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_trader"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianWarriorEntity>>  LELYETIAN_WARRIOR    = ENTITIES.register("lelyetian_warrior",    () -> EntityType.Builder.of(LelyetianWarriorEntity::new,   MobCategory.MONSTER).sized(0.6F, 2.375F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:lelyetian_warrior"));
    public static final DeferredHolder<EntityType<?>, EntityType<LightwalkerEntity>>       LIGHTWALKER          = ENTITIES.register("lightwalker",          () -> EntityType.Builder.of(LightwalkerEntity::new,        MobCategory.MONSTER).sized(1.0F, 1.5625F).clientTrackingRange(8).eyeHeight(0.90625F).build("aoa3:lightwalker"));
    public static final DeferredHolder<EntityType<?>, EntityType<LivingFungiEntity>>       LIVING_FUNGI         = ENTITIES.register("living_fungi",         () -> EntityType.Builder.of(LivingFungiEntity::new,        MobCategory.MONSTER).sized(1.1F, 2.4375F).clientTrackingRange(8).eyeHeight(1.3125F).build("aoa3:living_fungi"));
    public static final DeferredHolder<EntityType<?>, EntityType<LollypopperEntity>>       LOLLYPOPPER          = ENTITIES.register("lollypopper",          () -> EntityType.Builder.of(LollypopperEntity::new,        MobCategory.MONSTER).sized(1.0625F, 2.4375F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:lollypopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<LostSoulEntity>>          LOST_SOUL            = ENTITIES.register("lost_soul",            () -> EntityType.Builder.of(LostSoulEntity::new,           MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:lost_soul"));
    public static final DeferredHolder<EntityType<?>, EntityType<LunarLottomanEntity>>     LUNAR_LOTTOMAN       = ENTITIES.register("lunar_lottoman",       () -> EntityType.Builder.of(LunarLottomanEntity::new,      MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lunar_lottoman"));
    /**
     * This is the only entry marked fireImmune: it takes no fire or lava damage and is never set
     * burning.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LunarcherEntity>>         LUNARCHER            = ENTITIES.register("lunarcher",            () -> EntityType.Builder.of(LunarcherEntity::new,          MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.625F).fireImmune().build("aoa3:lunarcher"));
    public static final DeferredHolder<EntityType<?>, EntityType<LurkerEntity>>            LURKER               = ENTITIES.register("lurker",               () -> EntityType.Builder.of(LurkerEntity::new,             MobCategory.MONSTER).sized(0.875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.785F).build("aoa3:lurker"));
}
