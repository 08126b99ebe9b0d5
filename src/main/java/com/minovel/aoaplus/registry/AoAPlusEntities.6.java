package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.animal.ShikEntity;
import com.minovel.aoaplus.entity.legacy.barathos.RamradonEntity;
import com.minovel.aoaplus.entity.legacy.boss.ProshieldEntity;
import com.minovel.aoaplus.entity.legacy.boss.RaxxanEntity;
import com.minovel.aoaplus.entity.legacy.boss.RedGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.RockRiderEntity;
import com.minovel.aoaplus.entity.legacy.boss.ShadowlordEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockCrawlerEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockCritterEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockbiterEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.PurpleFlowerEntity;
import com.minovel.aoaplus.entity.legacy.greckon.ShifterEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SilencerEntity;
import com.minovel.aoaplus.entity.legacy.haven.RainicornEntity;
import com.minovel.aoaplus.entity.legacy.lborean.SeaViperEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.RawboneEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.RefluctEntity;
import com.minovel.aoaplus.entity.legacy.minion.ShadowStalkerEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;
import com.minovel.aoaplus.entity.legacy.nether.ScrubbyEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.ReaverEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.ShavoEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.SkeledonEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.SkelekyteEntity;
import com.minovel.aoaplus.entity.legacy.npc.RealmshifterEntity;
import com.minovel.aoaplus.entity.legacy.npc.RockyLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.RunicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyreArcherEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyreBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyrelandsLottomanEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SandGolemEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SeaTrollEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ShadeEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ShadowEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SabretoothEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkeleElderEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkelePigEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicGuardianEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicornEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicornRiderEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ShyreKnightEntity;
import com.minovel.aoaplus.entity.legacy.templars.RedRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.RedRunicLifeformEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds every entity type of the "aoa3" namespace as static fields. Class loading runs the
 * initializers in source order, so all the register calls below happen the first time this class
 * is touched, and that has to be before the entity registry event fires or the deferred register
 * rejects them.
 */
public final class AoAPlusEntities {
    /**
     * Nothing here reaches the game registry until ENTITIES is attached to the mod event bus, and
     * calling get() on any holder below before that event has run throws. Each id comes out as
     * "aoa3:<path>", and registering the same path twice is rejected.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * The supplier runs during registration, not when this field is set. sized(width, height) is
     * in blocks, with width used for both X and Z, so this box is 0.8 × 0.8 × 2.0.
     * clientTrackingRange counts chunks: 8 × 16 = 128 blocks. The build string repeats the full
     * registered id, so when renaming, keep it and the register path in step.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ProshieldEntity>> PROSHIELD =
            ENTITIES.register("proshield", () -> EntityType.Builder.of(ProshieldEntity::new, MobCategory.MONSTER).sized(0.8f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:proshield"));
    /**
     * MONSTER counts against the hostile spawn cap, and natural spawning of that category stops on
     * Peaceful.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PurpleFlowerEntity>> PURPLE_FLOWER =
            ENTITIES.register("purple_flower", () -> EntityType.Builder.of(PurpleFlowerEntity::new, MobCategory.MONSTER).sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:purple_flower"));
    /**
     * CREATURE counts against the passive spawn cap instead of the hostile one. This box is wider
     * than it is tall, and the eye sits at the very top, equal to the 1.3125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RainicornEntity>> RAINICORN =
            ENTITIES.register("rainicorn", () -> EntityType.Builder.of(RainicornEntity::new, MobCategory.CREATURE).sized(1.4f, 1.3125f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:rainicorn"));
    public static final DeferredHolder<EntityType<?>, EntityType<RamradonEntity>> RAMRADON =
            ENTITIES.register("ramradon", () -> EntityType.Builder.of(RamradonEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0f).clientTrackingRange(8).eyeHeight(0.875f).build("aoa3:ramradon"));
    public static final DeferredHolder<EntityType<?>, EntityType<RawboneEntity>> RAWBONE =
            ENTITIES.register("rawbone", () -> EntityType.Builder.of(RawboneEntity::new, MobCategory.MONSTER).sized(0.625f, 1.0625f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:rawbone"));
    /**
     * An explicit eyeHeight replaces the default of 0.85 × height, so it can be any value. Here
     * 2.009375 is about 0.846 of 2.375.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RaxxanEntity>> RAXXAN =
            ENTITIES.register("raxxan", () -> EntityType.Builder.of(RaxxanEntity::new, MobCategory.MONSTER).sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:raxxan"));
    /**
     * With no eyeHeight call, eye height falls back to 0.85 × height: 0.85 × 2.0 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RealmshifterEntity>> REALMSHIFTER =
            ENTITIES.register("realmshifter", () -> EntityType.Builder.of(RealmshifterEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:realmshifter"));
    public static final DeferredHolder<EntityType<?>, EntityType<ReaverEntity>> REAVER =
            ENTITIES.register("reaver", () -> EntityType.Builder.of(ReaverEntity::new, MobCategory.MONSTER).sized(0.375f, 2.5f).clientTrackingRange(8).eyeHeight(2.09375f).build("aoa3:reaver"));
    public static final DeferredHolder<EntityType<?>, EntityType<RedGuardianEntity>> RED_GUARDIAN =
            ENTITIES.register("red_guardian", () -> EntityType.Builder.of(RedGuardianEntity::new, MobCategory.MONSTER).sized(1.5f, 2.625f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:red_guardian"));
    public static final DeferredHolder<EntityType<?>, EntityType<RedRuneTemplarEntity>> RED_RUNE_TEMPLAR =
            ENTITIES.register("red_rune_templar", () -> EntityType.Builder.of(RedRuneTemplarEntity::new, MobCategory.MONSTER).sized(1.125f, 2.0f).clientTrackingRange(8).build("aoa3:red_rune_templar"));
    /**
     * Height 0.99 keeps the box just under one block. With no eyeHeight call, the eye defaults to
     * 0.85 × 0.99 ≈ 0.84.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RedRunicLifeformEntity>> RED_RUNIC_LIFEFORM =
            ENTITIES.register("red_runic_lifeform", () -> EntityType.Builder.of(RedRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75f, 0.99f).clientTrackingRange(8).build("aoa3:red_runic_lifeform"));
    public static final DeferredHolder<EntityType<?>, EntityType<RefluctEntity>> REFLUCT =
            ENTITIES.register("refluct", () -> EntityType.Builder.of(RefluctEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.84375f).build("aoa3:refluct"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockCrawlerEntity>> ROCK_CRAWLER =
            ENTITIES.register("rock_crawler", () -> EntityType.Builder.of(RockCrawlerEntity::new, MobCategory.MONSTER).sized(0.875f, 1.9375f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:rock_crawler"));
    /**
     * Sizes here are whole sixteenths or thirty-seconds of a block. For example, 1.21875 = 39/32
     * and 0.8125 = 13/16.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RockCritterEntity>> ROCK_CRITTER =
            ENTITIES.register("rock_critter", () -> EntityType.Builder.of(RockCritterEntity::new, MobCategory.MONSTER).sized(0.875f, 1.21875f).clientTrackingRange(8).eyeHeight(0.8125f).build("aoa3:rock_critter"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockRiderEntity>> ROCK_RIDER =
            ENTITIES.register("rock_rider", () -> EntityType.Builder.of(RockRiderEntity::new, MobCategory.MONSTER).sized(1.3f, 3.375f).clientTrackingRange(8).eyeHeight(3.0625f).build("aoa3:rock_rider"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockbiterEntity>> ROCKBITER =
            ENTITIES.register("rockbiter", () -> EntityType.Builder.of(RockbiterEntity::new, MobCategory.MONSTER).sized(1.0f, 1.125f).clientTrackingRange(8).eyeHeight(0.96875f).build("aoa3:rockbiter"));
    /**
     * The lottoman, shyre archer and banker entries all share a 0.5625 × 2.0 box (9/16 of a block
     * wide) and the default 1.7 eye height. Changing one of them does not change the others.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RockyLottomanEntity>> ROCKY_LOTTOMAN =
            ENTITIES.register("rocky_lottoman", () -> EntityType.Builder.of(RockyLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:rocky_lottoman"));
    /**
     * This entry is registered as CREATURE, so it spawns and is capped with passive mobs even
     * though its class sits under the minion package.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowStalkerEntity>> SHADOW_STALKER =
            ENTITIES.register("shadow_stalker", () -> EntityType.Builder.of(ShadowStalkerEntity::new, MobCategory.CREATURE).sized(1.125f, 1.59375f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:shadow_stalker"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicGolemEntity>> RUNIC_GOLEM =
            ENTITIES.register("runic_golem", () -> EntityType.Builder.of(RunicGolemEntity::new, MobCategory.MONSTER).sized(0.75f, 1.75f).clientTrackingRange(8).eyeHeight(1.59375f).build("aoa3:runic_golem"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicGuardianEntity>> RUNIC_GUARDIAN =
            ENTITIES.register("runic_guardian", () -> EntityType.Builder.of(RunicGuardianEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:runic_guardian"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicLottomanEntity>> RUNIC_LOTTOMAN =
            ENTITIES.register("runic_lottoman", () -> EntityType.Builder.of(RunicLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:runic_lottoman"));
    /**
     * Registered as MONSTER even though it sits beside CREATURE mounts in the list. The category
     * alone decides which spawn cap it counts against.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RunicornEntity>> RUNICORN =
            ENTITIES.register("runicorn", () -> EntityType.Builder.of(RunicornEntity::new, MobCategory.MONSTER).sized(0.6875f, 2.0f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:runicorn"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicornRiderEntity>> RUNICORN_RIDER =
            ENTITIES.register("runicorn_rider", () -> EntityType.Builder.of(RunicornRiderEntity::new, MobCategory.MONSTER).sized(0.7f, 2.5625f).clientTrackingRange(8).eyeHeight(2.34375f).build("aoa3:runicorn_rider"));
    public static final DeferredHolder<EntityType<?>, EntityType<SabretoothEntity>> SABRETOOTH =
            ENTITIES.register("sabretooth", () -> EntityType.Builder.of(SabretoothEntity::new, MobCategory.MONSTER).sized(1.125f, 1.59375f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:sabretooth"));
    public static final DeferredHolder<EntityType<?>, EntityType<SandGolemEntity>> SAND_GOLEM =
            ENTITIES.register("sand_golem", () -> EntityType.Builder.of(SandGolemEntity::new, MobCategory.MONSTER).sized(0.75f, 1.8125f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:sand_golem"));
    public static final DeferredHolder<EntityType<?>, EntityType<ScrubbyEntity>> SCRUBBY =
            ENTITIES.register("scrubby", () -> EntityType.Builder.of(ScrubbyEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.125f).clientTrackingRange(8).eyeHeight(0.9f).build("aoa3:scrubby"));
    public static final DeferredHolder<EntityType<?>, EntityType<SeaTrollEntity>> SEA_TROLL =
            ENTITIES.register("sea_troll", () -> EntityType.Builder.of(SeaTrollEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8125f).clientTrackingRange(8).eyeHeight(1.625f).build("aoa3:sea_troll"));
    /**
     * This is the smallest box in the list at 0.4375 × 0.59375, or 7/16 × 19/32 of a block. The
     * eye is at 0.40625, a bit under 0.85 × height ≈ 0.505.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SeaViperEntity>> SEA_VIPER =
            ENTITIES.register("sea_viper", () -> EntityType.Builder.of(SeaViperEntity::new, MobCategory.MONSTER).sized(0.4375f, 0.59375f).clientTrackingRange(8).eyeHeight(0.40625f).build("aoa3:sea_viper"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShadeEntity>> SHADE =
            ENTITIES.register("shade", () -> EntityType.Builder.of(ShadeEntity::new, MobCategory.MONSTER).sized(0.6f, 1.75f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:shade"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowEntity>> SHADOW =
            ENTITIES.register("shadow", () -> EntityType.Builder.of(ShadowEntity::new, MobCategory.MONSTER).sized(0.6f, 1.75f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:shadow"));
    /**
     * A 4.0-wide box covers 4 × 4 blocks of floor and is 6.75 tall, so it needs that much open
     * space to spawn or move. The eye at 3.8375 is far below the 0.85 default, which would be
     * 5.7375.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowlordEntity>> SHADOWLORD =
            ENTITIES.register("shadowlord", () -> EntityType.Builder.of(ShadowlordEntity::new, MobCategory.MONSTER).sized(4.0f, 6.75f).clientTrackingRange(8).eyeHeight(3.8375f).build("aoa3:shadowlord"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShavoEntity>> SHAVO =
            ENTITIES.register("shavo", () -> EntityType.Builder.of(ShavoEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.4375f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:shavo"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShifterEntity>> SHIFTER =
            ENTITIES.register("shifter", () -> EntityType.Builder.of(ShifterEntity::new, MobCategory.MONSTER).sized(0.75f, 1.5625f).clientTrackingRange(8).eyeHeight(1.46875f).build("aoa3:shifter"));
    /**
     * This is a small creature at 0.375 × 0.4375, with the eye set at 0.34375 instead of the
     * default 0.371875.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShikEntity>> SHIK =
            ENTITIES.register("shik", () -> EntityType.Builder.of(ShikEntity::new, MobCategory.CREATURE).sized(0.375f, 0.4375f).clientTrackingRange(8).eyeHeight(0.34375f).build("aoa3:shik"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreArcherEntity>> SHYRE_ARCHER =
            ENTITIES.register("shyre_archer", () -> EntityType.Builder.of(ShyreArcherEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyre_archer"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreBankerEntity>> SHYRE_BANKER =
            ENTITIES.register("shyre_banker", () -> EntityType.Builder.of(ShyreBankerEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyre_banker"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreKnightEntity>> SHYRE_KNIGHT =
            ENTITIES.register("shyre_knight", () -> EntityType.Builder.of(ShyreKnightEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:shyre_knight"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyrelandsLottomanEntity>> SHYRELANDS_LOTTOMAN =
            ENTITIES.register("shyrelands_lottoman", () -> EntityType.Builder.of(ShyrelandsLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyrelands_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<SilencerEntity>> SILENCER =
            ENTITIES.register("silencer", () -> EntityType.Builder.of(SilencerEntity::new, MobCategory.MONSTER).sized(0.5625f, 2.0f).clientTrackingRange(8).eyeHeight(1.84375f).build("aoa3:silencer"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkeleElderEntity>> SKELE_ELDER =
            ENTITIES.register("skele_elder", () -> EntityType.Builder.of(SkeleElderEntity::new, MobCategory.MONSTER).sized(0.7f, 2.5625f).clientTrackingRange(8).eyeHeight(2.34375f).build("aoa3:skele_elder"));
    /**
     * Height 1.2 is not a multiple of 1/16. The eye at 0.9375 (15/16) is still set explicitly
     * below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkeleHopperEntity>> SKELE_HOPPER =
            ENTITIES.register("skele_hopper", () -> EntityType.Builder.of(SkeleHopperEntity::new, MobCategory.MONSTER).sized(0.6f, 1.2f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:skele_hopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkelePigEntity>> SKELE_PIG =
            ENTITIES.register("skele_pig", () -> EntityType.Builder.of(SkelePigEntity::new, MobCategory.MONSTER).sized(0.7f, 1.125f).clientTrackingRange(8).eyeHeight(0.71875f).build("aoa3:skele_pig"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkeledonEntity>> SKELEDON =
            ENTITIES.register("skeledon", () -> EntityType.Builder.of(SkeledonEntity::new, MobCategory.MONSTER).sized(0.625f, 1.3125f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:skeledon"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkelekyteEntity>> SKELEKYTE =
            ENTITIES.register("skelekyte", () -> EntityType.Builder.of(SkelekyteEntity::new, MobCategory.MONSTER).sized(0.5625f, 2.0f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:skelekyte"));
}
