package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.animal.SpearmintSnailEntity;
import com.minovel.aoaplus.entity.legacy.animal.TrotterEntity;
import com.minovel.aoaplus.entity.legacy.animal.UrkaEntity;
import com.minovel.aoaplus.entity.legacy.celeve.SnappyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.StickyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.StitchesEntity;
import com.minovel.aoaplus.entity.legacy.celeve.TipsyEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.StalkerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.SquasherEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.SunnyEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SkullCreatureEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SugarfaceEntity;
import com.minovel.aoaplus.entity.legacy.greckon.UndeadTrollEntity;
import com.minovel.aoaplus.entity.legacy.greckon.ValkyrieEntity;
import com.minovel.aoaplus.entity.legacy.haven.SpiritGuardianEntity;
import com.minovel.aoaplus.entity.legacy.haven.SpiritProtectorEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.TrackerEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.TerrestrialEntity;
import com.minovel.aoaplus.entity.legacy.nether.SkeletalCowmanEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UriohEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UrvEntity;
import com.minovel.aoaplus.entity.legacy.npc.StoreKeeperEntity;
import com.minovel.aoaplus.entity.legacy.npc.TokenCollectorEntity;
import com.minovel.aoaplus.entity.legacy.npc.ToxicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ToyMerchantEntity;
import com.minovel.aoaplus.entity.legacy.npc.TrollTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.TwinklingLottomanEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SphinxEntity;
import com.minovel.aoaplus.entity.legacy.overworld.TricksterCloneEntity;
import com.minovel.aoaplus.entity.legacy.overworld.TricksterEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkelePigEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.TerradonEntity;
import com.minovel.aoaplus.entity.legacy.precasia.TortioneEntity;
import com.minovel.aoaplus.entity.legacy.runandor.SpectralWizardEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SoulscorneEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SoulvyreEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.StimuloEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.StimulosusEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SyskerEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.SlimerEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.ToxxulousEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers this mod's entity types under the aoa3 namespace. Each holder stays unbound until
 * NeoForge fires the entity-type registry event, so calling get() on any field here before then
 * fails.
 */
public final class AoAPlusEntities {
    /**
     * Every registered name must be unique within this register; a second register call with the
     * same name throws IllegalArgumentException. The "aoa3:" string passed to build() repeats this
     * namespace plus the name, so change both together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    // Eye heights are written in 1/32-block units.

    public static final DeferredHolder<EntityType<?>, EntityType<SkelemanEntity>> SKELEMAN =
        ENTITIES.register("skeleman", () -> EntityType.Builder.<SkelemanEntity>of(SkelemanEntity::new, MobCategory.MONSTER)
            .sized(0.70f, 1.6875f).clientTrackingRange(8).eyeHeight(45f * 0.03125f)
            .build("aoa3:skeleman"));

    /**
     * Eye heights need not be whole sixty-fourths of a block: 55.68 * 0.03125 = 1.74 blocks, set
     * on a 1.95-block-tall box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkeletalCowmanEntity>> SKELETAL_COWMAN =
        ENTITIES.register("skeletal_cowman", () -> EntityType.Builder.<SkeletalCowmanEntity>of(SkeletalCowmanEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.95f).clientTrackingRange(8).eyeHeight(55.68f * 0.03125f)
            .build("aoa3:skeletal_cowman"));

    /**
     * sized() takes width, then height, in blocks. The width is used for both the x and z sides of
     * the collision box, so 0.6875 is a square footprint.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkullCreatureEntity>> SKULL_CREATURE =
        ENTITIES.register("skull_creature", () -> EntityType.Builder.<SkullCreatureEntity>of(SkullCreatureEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 2.3125f).clientTrackingRange(8).eyeHeight(65f * 0.03125f)
            .build("aoa3:skull_creature"));

    /**
     * At 1.70 wide this box cannot pass through a one-block gap. Its eye sits at 89.60 / 32 = 2.8
     * blocks on a 3.125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SlimerEntity>> SLIMER =
        ENTITIES.register("slimer", () -> EntityType.Builder.<SlimerEntity>of(SlimerEntity::new, MobCategory.MONSTER)
            .sized(1.70f, 3.125f).clientTrackingRange(8).eyeHeight(89.60f * 0.03125f)
            .build("aoa3:slimer"));

    public static final DeferredHolder<EntityType<?>, EntityType<SnappyEntity>> SNAPPY =
        ENTITIES.register("snappy", () -> EntityType.Builder.<SnappyEntity>of(SnappyEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57.00f * 0.03125f)
            .build("aoa3:snappy"));

    /**
     * clientTrackingRange is counted in chunks, so 8 means clients receive this entity within 8 *
     * 16 = 128 blocks. Every type here uses the same value.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SoulscorneEntity>> SOULSCORNE =
        ENTITIES.register("soulscorne", () -> EntityType.Builder.<SoulscorneEntity>of(SoulscorneEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(51.00f * 0.03125f)
            .build("aoa3:soulscorne"));

    /**
     * CREATURE rather than MONSTER decides which natural-spawn cap this type counts against. Its
     * eye is at 10 / 32 = 0.3125 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpearmintSnailEntity>> SPEARMINT_SNAIL =
        ENTITIES.register("spearmint_snail", () -> EntityType.Builder.<SpearmintSnailEntity>of(SpearmintSnailEntity::new, MobCategory.CREATURE)
            .sized(0.50f, 0.8125f).clientTrackingRange(8).eyeHeight(10f * 0.03125f)
            .build("aoa3:spearmint_snail"));

    public static final DeferredHolder<EntityType<?>, EntityType<SpectralWizardEntity>> SPECTRAL_WIZARD =
        ENTITIES.register("spectral_wizard", () -> EntityType.Builder.<SpectralWizardEntity>of(SpectralWizardEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 2.1875f).clientTrackingRange(8).eyeHeight(62f * 0.03125f)
            .build("aoa3:spectral_wizard"));

    /**
     * Each builder runs only inside its supplier, at registration time. It is not run when the
     * class loads.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritGuardianEntity>> SPIRIT_GUARDIAN =
        ENTITIES.register("spirit_guardian", () -> EntityType.Builder.<SpiritGuardianEntity>of(SpiritGuardianEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(54f * 0.03125f)
            .build("aoa3:spirit_guardian"));

    /**
     * Registered with the same size and eye height as SPIRIT_GUARDIAN.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritProtectorEntity>> SPIRIT_PROTECTOR =
        ENTITIES.register("spirit_protector", () -> EntityType.Builder.<SpiritProtectorEntity>of(SpiritProtectorEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(54f * 0.03125f)
            .build("aoa3:spirit_protector"));

    public static final DeferredHolder<EntityType<?>, EntityType<StickyEntity>> STICKY =
        ENTITIES.register("sticky", () -> EntityType.Builder.<StickyEntity>of(StickyEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:sticky"));

    public static final DeferredHolder<EntityType<?>, EntityType<StimuloEntity>> STIMULO =
        ENTITIES.register("stimulo", () -> EntityType.Builder.<StimuloEntity>of(StimuloEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.875f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stimulo"));

    /**
     * Registered with the same size and eye height as STIMULO.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<StimulosusEntity>> STIMULOSUS =
        ENTITIES.register("stimulosus", () -> EntityType.Builder.<StimulosusEntity>of(StimulosusEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.875f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stimulosus"));

    public static final DeferredHolder<EntityType<?>, EntityType<StitchesEntity>> STITCHES =
        ENTITIES.register("stitches", () -> EntityType.Builder.<StitchesEntity>of(StitchesEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stitches"));

    public static final DeferredHolder<EntityType<?>, EntityType<TipsyEntity>> TIPSY =
        ENTITIES.register("tipsy", () -> EntityType.Builder.<TipsyEntity>of(TipsyEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:tipsy"));

    public static final DeferredHolder<EntityType<?>, EntityType<UndeadTrollEntity>> UNDEAD_TROLL =
        ENTITIES.register("undead_troll", () -> EntityType.Builder.<UndeadTrollEntity>of(UndeadTrollEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(51f * 0.03125f)
            .build("aoa3:undead_troll"));

    /**
     * 33 / 32 = 1.03125, just under the 1.125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ValkyrieEntity>> VALKYRIE =
        ENTITIES.register("valkyrie", () -> EntityType.Builder.<ValkyrieEntity>of(ValkyrieEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(33f * 0.03125f)
            .build("aoa3:valkyrie"));

    public static final DeferredHolder<EntityType<?>, EntityType<TrotterEntity>> TROTTER =
        ENTITIES.register("trotter", () -> EntityType.Builder.<TrotterEntity>of(TrotterEntity::new, MobCategory.CREATURE)
            .sized(0.75f, 1.1875f).clientTrackingRange(8).eyeHeight(28f * 0.03125f)
            .build("aoa3:trotter"));

    /**
     * This entry has no eyeHeight() call, so the vanilla default of 0.85 times the height applies:
     * 0.85 * 2.00 = 1.70. TOY_MERCHANT, TWINKLING_LOTTOMAN, STORE_KEEPER, TOKEN_COLLECTOR and
     * URIOH rely on the same default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ToxicLottomanEntity>> TOXIC_LOTTOMAN =
        ENTITIES.register("toxic_lottoman", () -> EntityType.Builder.<ToxicLottomanEntity>of(ToxicLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:toxic_lottoman"));

    /**
     * Unlike the other 0.5625-wide traders, this one sets its eye explicitly: 52 / 32 = 1.625 on a
     * 1.8125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TrollTraderEntity>> TROLL_TRADER =
        ENTITIES.register("troll_trader", () -> EntityType.Builder.<TrollTraderEntity>of(TrollTraderEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 1.8125f).clientTrackingRange(8).eyeHeight(52f * 0.03125f)
            .build("aoa3:troll_trader"));

    public static final DeferredHolder<EntityType<?>, EntityType<ToyMerchantEntity>> TOY_MERCHANT =
        ENTITIES.register("toy_merchant", () -> EntityType.Builder.<ToyMerchantEntity>of(ToyMerchantEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:toy_merchant"));

    public static final DeferredHolder<EntityType<?>, EntityType<TwinklingLottomanEntity>> TWINKLING_LOTTOMAN =
        ENTITIES.register("twinkling_lottoman", () -> EntityType.Builder.<TwinklingLottomanEntity>of(TwinklingLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:twinkling_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<StoreKeeperEntity>> STORE_KEEPER =
        ENTITIES.register("store_keeper", () -> EntityType.Builder.<StoreKeeperEntity>of(StoreKeeperEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:store_keeper"));

    public static final DeferredHolder<EntityType<?>, EntityType<TokenCollectorEntity>> TOKEN_COLLECTOR =
        ENTITIES.register("token_collector", () -> EntityType.Builder.<TokenCollectorEntity>of(TokenCollectorEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:token_collector"));

    /**
     * 40.8 / 32 = 1.275, which equals the 0.85 * 1.50 default. Because the value is set
     * explicitly, it stays at 1.275 if the height is later changed, whereas the default would move
     * with the height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrkaEntity>> URKA =
        ENTITIES.register("urka", () -> EntityType.Builder.<UrkaEntity>of(UrkaEntity::new, MobCategory.CREATURE)
            .sized(1.20f, 1.50f).clientTrackingRange(8).eyeHeight(40.8f * 0.03125f)
            .build("aoa3:urka"));

    public static final DeferredHolder<EntityType<?>, EntityType<SquasherEntity>> SQUASHER =
        ENTITIES.register("squasher", () -> EntityType.Builder.<SquasherEntity>of(SquasherEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.60f).clientTrackingRange(8).eyeHeight(56f * 0.03125f)
            .build("aoa3:squasher"));

    public static final DeferredHolder<EntityType<?>, EntityType<SugarfaceEntity>> SUGARFACE =
        ENTITIES.register("sugarface", () -> EntityType.Builder.<SugarfaceEntity>of(SugarfaceEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2.125f).clientTrackingRange(8).eyeHeight(60f * 0.03125f)
            .build("aoa3:sugarface"));

    /**
     * 68 / 32 = 2.125 on a 2.375 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SunnyEntity>> SUNNY =
        ENTITIES.register("sunny", () -> EntityType.Builder.<SunnyEntity>of(SunnyEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 2.375f).clientTrackingRange(8).eyeHeight(68f * 0.03125f)
            .build("aoa3:sunny"));

    // Lelyetia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<TrackerEntity>> TRACKER =
        ENTITIES.register("tracker", () -> EntityType.Builder.<TrackerEntity>of(TrackerEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(31f * 0.03125f)
            .build("aoa3:tracker"));

    // Lunalus ----------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<TerrestrialEntity>> TERRESTRIAL =
        ENTITIES.register("terrestrial", () -> EntityType.Builder.<TerrestrialEntity>of(TerrestrialEntity::new, MobCategory.MONSTER)
            .sized(1.20f, 2.357f).clientTrackingRange(8).eyeHeight(72f * 0.03125f)
            .build("aoa3:terrestrial"));

    // Nowhere ----------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<UriohEntity>> URIOH =
        ENTITIES.register("urioh", () -> EntityType.Builder.<UriohEntity>of(UriohEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 0.9375f).clientTrackingRange(8)
            .build("aoa3:urioh"));

    /**
     * 56 / 32 = 1.75 on a 2.00 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrvEntity>> URV =
        ENTITIES.register("urv", () -> EntityType.Builder.<UrvEntity>of(UrvEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 2.00f).clientTrackingRange(8).eyeHeight(56f * 0.03125f)
            .build("aoa3:urv"));

    // Overworld --------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<SphinxEntity>> SPHINX =
        ENTITIES.register("sphinx", () -> EntityType.Builder.<SphinxEntity>of(SphinxEntity::new, MobCategory.MONSTER)
            .sized(1.00f, 1.00f).clientTrackingRange(8).eyeHeight(28f * 0.03125f)
            .build("aoa3:sphinx"));

    /**
     * 52.8 / 32 = 1.65 blocks on a 1.75 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TricksterEntity>> TRICKSTER =
        ENTITIES.register("trickster", () -> EntityType.Builder.<TricksterEntity>of(TricksterEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.75f).clientTrackingRange(8).eyeHeight(52.8f * 0.03125f)
            .build("aoa3:trickster"));

    /**
     * Registered with the same size and eye height as TRICKSTER, so a change to one should be
     * copied to the other to keep them matching.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TricksterCloneEntity>> TRICKSTER_CLONE =
        ENTITIES.register("trickster_clone", () -> EntityType.Builder.<TricksterCloneEntity>of(TricksterCloneEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.75f).clientTrackingRange(8).eyeHeight(52.8f * 0.03125f)
            .build("aoa3:trickster_clone"));

    // Precasia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkeleHopperEntity>> STRONG_SKELE_HOPPER =
        ENTITIES.register("strong_skele_hopper", () -> EntityType.Builder.<StrongSkeleHopperEntity>of(StrongSkeleHopperEntity::new, MobCategory.MONSTER)
            .sized(0.80f, 1.20f).clientTrackingRange(8).eyeHeight(30f * 0.03125f)
            .build("aoa3:strong_skele_hopper"));

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkelePigEntity>> STRONG_SKELE_PIG =
        ENTITIES.register("strong_skele_pig", () -> EntityType.Builder.<StrongSkelePigEntity>of(StrongSkelePigEntity::new, MobCategory.MONSTER)
            .sized(0.70f, 1.125f).clientTrackingRange(8).eyeHeight(55f * 0.03125f)
            .build("aoa3:strong_skele_pig"));

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkelemanEntity>> STRONG_SKELEMAN =
        ENTITIES.register("strong_skeleman", () -> EntityType.Builder.<StrongSkelemanEntity>of(StrongSkelemanEntity::new, MobCategory.MONSTER)
            .sized(0.80f, 1.75f).clientTrackingRange(8).eyeHeight(47f * 0.03125f)
            .build("aoa3:strong_skeleman"));

    public static final DeferredHolder<EntityType<?>, EntityType<TerradonEntity>> TERRADON =
        ENTITIES.register("terradon", () -> EntityType.Builder.<TerradonEntity>of(TerradonEntity::new, MobCategory.MONSTER)
            .sized(1.25f, 1.875f).clientTrackingRange(8).eyeHeight(42f * 0.03125f)
            .build("aoa3:terradon"));

    /**
     * At 1.75 wide, this box needs an opening at least two blocks wide to pass.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TortioneEntity>> TORTIONE =
        ENTITIES.register("tortione", () -> EntityType.Builder.<TortioneEntity>of(TortioneEntity::new, MobCategory.MONSTER)
            .sized(1.75f, 1.875f).clientTrackingRange(8).eyeHeight(50f * 0.03125f)
            .build("aoa3:tortione"));

    // Dustopia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<StalkerEntity>> STALKER =
        ENTITIES.register("stalker", () -> EntityType.Builder.<StalkerEntity>of(StalkerEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.5625f).clientTrackingRange(8).eyeHeight(76f * 0.03125f)
            .build("aoa3:stalker"));

    // Shyre Lands ------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<SyskerEntity>> SYSKER =
        ENTITIES.register("sysker", () -> EntityType.Builder.<SyskerEntity>of(SyskerEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.50f).clientTrackingRange(8).eyeHeight(40f * 0.03125f)
            .build("aoa3:sysker"));

    public static final DeferredHolder<EntityType<?>, EntityType<SoulvyreEntity>> SOULVYRE =
        ENTITIES.register("soulvyre", () -> EntityType.Builder.<SoulvyreEntity>of(SoulvyreEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.125f).clientTrackingRange(8).eyeHeight(62f * 0.03125f)
            .build("aoa3:soulvyre"));

    // Vox Ponds --------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<ToxxulousEntity>> TOXXULOUS =
        ENTITIES.register("toxxulous", () -> EntityType.Builder.<ToxxulousEntity>of(ToxxulousEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(38f * 0.03125f)
            .build("aoa3:toxxulous"));
}
