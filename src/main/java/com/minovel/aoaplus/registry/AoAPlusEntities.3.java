package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.abyss.FiendEntity;
import com.minovel.aoaplus.entity.legacy.abyss.FleshEaterEntity;
import com.minovel.aoaplus.entity.legacy.animal.EeoEntity;
import com.minovel.aoaplus.entity.legacy.animal.ElkanyneEntity;
import com.minovel.aoaplus.entity.legacy.boss.ElusiveEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.candyland.GingerbirdEntity;
import com.minovel.aoaplus.entity.legacy.candyland.GingerbreadManEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.DwellerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustonEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.FlowerfaceEntity;
import com.minovel.aoaplus.entity.legacy.greckon.FacelessFloaterEntity;
import com.minovel.aoaplus.entity.legacy.iromine.EnforcerEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ExoheadEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.FlyeEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ExplodotEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.FakeZorpEntity;
import com.minovel.aoaplus.entity.legacy.misc.ElusiveCloneEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungatEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungbackEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungikEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungockEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungungEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.FenixEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GhastusEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GoldumEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GoldusEntity;
import com.minovel.aoaplus.entity.legacy.npc.DustopianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ExplosivesExpertEntity;
import com.minovel.aoaplus.entity.legacy.npc.FloroLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.GoldenLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbArmsDealerEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbCitizenEntity;
import com.minovel.aoaplus.entity.legacy.overworld.EverbeastEntity;
import com.minovel.aoaplus.entity.legacy.overworld.FishixEntity;
import com.minovel.aoaplus.entity.legacy.overworld.FurlionEntity;
import com.minovel.aoaplus.entity.legacy.overworld.GoalbyEntity;
import com.minovel.aoaplus.entity.legacy.precasia.DyrehornEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkelePigEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.GiantSnailEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.FischerEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.GadgetoidEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's entity types with the deferred register.
 */
public final class AoAPlusEntities {
    /**
     * Every entry below is registered in the "aoa3" namespace, so each type's full id is
     * "aoa3:<name>". Nothing is registered until this register is attached to the mod event bus.
     * Before the registry event has run, calling get() on any holder below fails. Registered names
     * must be unique within this register and must be valid lowercase resource paths.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * Each supplier runs lazily during the registry event, not when the class loads. The string
     * passed to build() repeats the namespace and the registered name, so keep the two in step
     * when renaming. sized() takes width and height in blocks. clientTrackingRange(8) is in
     * chunks, so clients receive this entity out to 8 × 16 = 128 blocks. eyeHeight is measured
     * from the feet: here the eyes sit 0.875 up a 1.5-high box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DustonEntity>> DUSTON = ENTITIES.register("duston", () -> EntityType.Builder.of(DustonEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(0.875F).build("aoa3:duston"));
    /**
     * No eyeHeight is set, so the builder's default of 0.85 × height applies: 0.85 × 2.0 = 1.7.
     * CREATURE counts this type against the creature spawn cap instead of the monster cap. The
     * same default eye height and category apply to the other lottomen.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DustopianLottomanEntity>> DUSTOPIAN_LOTTOMAN = ENTITIES.register("dustopian_lottoman", () -> EntityType.Builder.of(DustopianLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:dustopian_lottoman"));
    /**
     * At 2.4 blocks high this mob cannot pass through a two-block-high opening. The same holds for
     * every entry taller than 2.0: ENFORCER, FUNGIK, FUNGOCK, FUNGUNG, GINGERBREAD_MAN and GOALBY.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DwellerEntity>> DWELLER = ENTITIES.register("dweller", () -> EntityType.Builder.of(DwellerEntity::new, MobCategory.MONSTER).sized(0.625F, 2.4F).clientTrackingRange(8).eyeHeight(2.125F).build("aoa3:dweller"));
    public static final DeferredHolder<EntityType<?>, EntityType<DyrehornEntity>> DYREHORN = ENTITIES.register("dyrehorn", () -> EntityType.Builder.of(DyrehornEntity::new, MobCategory.MONSTER).sized(1.0F, 2.0F).clientTrackingRange(8).eyeHeight(1.625F).build("aoa3:dyrehorn"));
    public static final DeferredHolder<EntityType<?>, EntityType<EeoEntity>> EEO = ENTITIES.register("eeo", () -> EntityType.Builder.of(EeoEntity::new, MobCategory.CREATURE).sized(0.375F, 1.25F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:eeo"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkeleHopperEntity>> ELITE_SKELE_HOPPER = ENTITIES.register("elite_skele_hopper", () -> EntityType.Builder.of(EliteSkeleHopperEntity::new, MobCategory.MONSTER).sized(0.8F, 1.6875F).clientTrackingRange(8).eyeHeight(1.4375F).build("aoa3:elite_skele_hopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkelePigEntity>> ELITE_SKELE_PIG = ENTITIES.register("elite_skele_pig", () -> EntityType.Builder.of(EliteSkelePigEntity::new, MobCategory.MONSTER).sized(0.7F, 1.1875F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:elite_skele_pig"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkelemanEntity>> ELITE_SKELEMAN = ENTITIES.register("elite_skeleman", () -> EntityType.Builder.of(EliteSkelemanEntity::new, MobCategory.MONSTER).sized(0.8F, 1.75F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:elite_skeleman"));
    public static final DeferredHolder<EntityType<?>, EntityType<ElkanyneEntity>> ELKANYNE = ENTITIES.register("elkanyne", () -> EntityType.Builder.of(ElkanyneEntity::new, MobCategory.CREATURE).sized(0.85F, 1.1875F).clientTrackingRange(8).eyeHeight(1.05F).build("aoa3:elkanyne"));
    public static final DeferredHolder<EntityType<?>, EntityType<ElusiveEntity>> ELUSIVE = ENTITIES.register("elusive", () -> EntityType.Builder.of(ElusiveEntity::new, MobCategory.MONSTER).sized(0.7F, 1.625F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:elusive"));
    /**
     * Box and eye height match ELUSIVE exactly. Changing one of the two entries without the other
     * makes the clone collide and look from a different point than the entity it copies.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ElusiveCloneEntity>> ELUSIVE_CLONE = ENTITIES.register("elusive_clone", () -> EntityType.Builder.of(ElusiveCloneEntity::new, MobCategory.MONSTER).sized(0.7F, 1.625F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:elusive_clone"));
    public static final DeferredHolder<EntityType<?>, EntityType<EnforcerEntity>> ENFORCER = ENTITIES.register("enforcer", () -> EntityType.Builder.of(EnforcerEntity::new, MobCategory.MONSTER).sized(0.75F, 2.25F).clientTrackingRange(8).eyeHeight(2.0625F).build("aoa3:enforcer"));
    /**
     * A width above 1.0 keeps this mob out of one-block-wide gaps. FISHIX, FLYE, GIANT_SNAIL and
     * GOALBY are also wider than one block.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EverbeastEntity>> EVERBEAST = ENTITIES.register("everbeast", () -> EntityType.Builder.of(EverbeastEntity::new, MobCategory.MONSTER).sized(1.4F, 1.75F).clientTrackingRange(8).eyeHeight(1.65F).build("aoa3:everbeast"));
    public static final DeferredHolder<EntityType<?>, EntityType<ExoheadEntity>> EXOHEAD = ENTITIES.register("exohead", () -> EntityType.Builder.of(ExoheadEntity::new, MobCategory.MONSTER).sized(0.6F, 1.8125F).clientTrackingRange(8).eyeHeight(1.59375F).build("aoa3:exohead"));
    public static final DeferredHolder<EntityType<?>, EntityType<ExplodotEntity>> EXPLODOT = ENTITIES.register("explodot", () -> EntityType.Builder.of(ExplodotEntity::new, MobCategory.MONSTER).sized(0.6F, 1.0F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:explodot"));
    /**
     * This entry has no eyeHeight, like the lottomen, so its eyes default to 0.85 × 2.0 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ExplosivesExpertEntity>> EXPLOSIVES_EXPERT = ENTITIES.register("explosives_expert", () -> EntityType.Builder.of(ExplosivesExpertEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:explosives_expert"));
    public static final DeferredHolder<EntityType<?>, EntityType<FacelessFloaterEntity>> FACELESS_FLOATER = ENTITIES.register("faceless_floater", () -> EntityType.Builder.of(FacelessFloaterEntity::new, MobCategory.MONSTER).sized(0.75F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:faceless_floater"));
    public static final DeferredHolder<EntityType<?>, EntityType<FakeZorpEntity>> FAKE_ZORP = ENTITIES.register("fake_zorp", () -> EntityType.Builder.of(FakeZorpEntity::new, MobCategory.MONSTER).sized(0.6F, 1.875F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:fake_zorp"));
    public static final DeferredHolder<EntityType<?>, EntityType<FenixEntity>> FENIX = ENTITIES.register("fenix", () -> EntityType.Builder.of(FenixEntity::new, MobCategory.MONSTER).sized(0.5F, 1.8125F).clientTrackingRange(8).eyeHeight(1.65625F).build("aoa3:fenix"));
    public static final DeferredHolder<EntityType<?>, EntityType<FiendEntity>> FIEND = ENTITIES.register("fiend", () -> EntityType.Builder.of(FiendEntity::new, MobCategory.MONSTER).sized(0.5625F, 1.5F).clientTrackingRange(8).eyeHeight(1.375F).build("aoa3:fiend"));
    public static final DeferredHolder<EntityType<?>, EntityType<FischerEntity>> FISCHER = ENTITIES.register("fischer", () -> EntityType.Builder.of(FischerEntity::new, MobCategory.MONSTER).sized(0.75F, 1.0F).clientTrackingRange(8).eyeHeight(0.85F).build("aoa3:fischer"));
    public static final DeferredHolder<EntityType<?>, EntityType<FishixEntity>> FISHIX = ENTITIES.register("fishix", () -> EntityType.Builder.of(FishixEntity::new, MobCategory.MONSTER).sized(1.2F, 1.95F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:fishix"));
    public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH = ENTITIES.register("flash", () -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER).sized(0.8F, 2.0F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:flash"));
    public static final DeferredHolder<EntityType<?>, EntityType<FleshEaterEntity>> FLESH_EATER = ENTITIES.register("flesh_eater", () -> EntityType.Builder.of(FleshEaterEntity::new, MobCategory.MONSTER).sized(1.0F, 1.25F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:flesh_eater"));
    public static final DeferredHolder<EntityType<?>, EntityType<FloroLottomanEntity>> FLORO_LOTTOMAN = ENTITIES.register("floro_lottoman", () -> EntityType.Builder.of(FloroLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:floro_lottoman"));
    /**
     * Eye height equals box height, which puts the eyes at the very top of the box. GOLDUM and
     * GOLDUS do the same.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FlowerfaceEntity>> FLOWERFACE = ENTITIES.register("flowerface", () -> EntityType.Builder.of(FlowerfaceEntity::new, MobCategory.MONSTER).sized(0.5F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:flowerface"));
    public static final DeferredHolder<EntityType<?>, EntityType<FlyeEntity>> FLYE = ENTITIES.register("flye", () -> EntityType.Builder.of(FlyeEntity::new, MobCategory.MONSTER).sized(1.75F, 1.75F).clientTrackingRange(8).eyeHeight(1.375F).build("aoa3:flye"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungatEntity>> FUNGAT = ENTITIES.register("fungat", () -> EntityType.Builder.of(FungatEntity::new, MobCategory.MONSTER).sized(0.75F, 1.125F).clientTrackingRange(8).eyeHeight(0.59375F).build("aoa3:fungat"));
    /**
     * Wider than tall (1.0 by 0.875), so it fits under blocks that a one-block-high box would not.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FungbackEntity>> FUNGBACK = ENTITIES.register("fungback", () -> EntityType.Builder.of(FungbackEntity::new, MobCategory.MONSTER).sized(1.0F, 0.875F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:fungback"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungikEntity>> FUNGIK = ENTITIES.register("fungik", () -> EntityType.Builder.of(FungikEntity::new, MobCategory.MONSTER).sized(0.875F, 2.5F).clientTrackingRange(8).eyeHeight(1.96875F).build("aoa3:fungik"));
    /**
     * The eyes sit 1.1875 up a 2.125-high box, just over half its height. Sight and aim therefore
     * start well below the top of the box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FungockEntity>> FUNGOCK = ENTITIES.register("fungock", () -> EntityType.Builder.of(FungockEntity::new, MobCategory.MONSTER).sized(0.875F, 2.125F).clientTrackingRange(8).eyeHeight(1.1875F).build("aoa3:fungock"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungungEntity>> FUNGUNG = ENTITIES.register("fungung", () -> EntityType.Builder.of(FungungEntity::new, MobCategory.MONSTER).sized(0.625F, 2.1875F).clientTrackingRange(8).eyeHeight(1.53125F).build("aoa3:fungung"));
    public static final DeferredHolder<EntityType<?>, EntityType<FurlionEntity>> FURLION = ENTITIES.register("furlion", () -> EntityType.Builder.of(FurlionEntity::new, MobCategory.MONSTER).sized(1.0F, 1.0F).clientTrackingRange(8).eyeHeight(0.8125F).build("aoa3:furlion"));
    public static final DeferredHolder<EntityType<?>, EntityType<GadgetoidEntity>> GADGETOID = ENTITIES.register("gadgetoid", () -> EntityType.Builder.of(GadgetoidEntity::new, MobCategory.MONSTER).sized(1.0F, 1.8125F).clientTrackingRange(8).eyeHeight(1.5625F).build("aoa3:gadgetoid"));
    public static final DeferredHolder<EntityType<?>, EntityType<GhastusEntity>> GHASTUS = ENTITIES.register("ghastus", () -> EntityType.Builder.of(GhastusEntity::new, MobCategory.MONSTER).sized(0.5F, 0.8125F).clientTrackingRange(8).eyeHeight(0.5625F).build("aoa3:ghastus"));
    public static final DeferredHolder<EntityType<?>, EntityType<GiantSnailEntity>> GIANT_SNAIL = ENTITIES.register("giant_snail", () -> EntityType.Builder.of(GiantSnailEntity::new, MobCategory.MONSTER).sized(1.2F, 1.5625F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:giant_snail"));
    /**
     * fireImmune() means this type takes no fire damage and is not shown burning. GINGERBREAD_MAN
     * is the only other entry here with this flag.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GingerbirdEntity>> GINGERBIRD = ENTITIES.register("gingerbird", () -> EntityType.Builder.of(GingerbirdEntity::new, MobCategory.MONSTER).sized(0.5F, 0.5625F).clientTrackingRange(8).eyeHeight(0.4375F).fireImmune().build("aoa3:gingerbird"));
    public static final DeferredHolder<EntityType<?>, EntityType<GingerbreadManEntity>> GINGERBREAD_MAN = ENTITIES.register("gingerbread_man", () -> EntityType.Builder.of(GingerbreadManEntity::new, MobCategory.MONSTER).sized(0.59375F, 2.125F).clientTrackingRange(8).eyeHeight(1.875F).fireImmune().build("aoa3:gingerbread_man"));
    /**
     * The eyes sit at 1.3 of a 2.5-high box, about half the height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoalbyEntity>> GOALBY = ENTITIES.register("goalby", () -> EntityType.Builder.of(GoalbyEntity::new, MobCategory.MONSTER).sized(1.2F, 2.5F).clientTrackingRange(8).eyeHeight(1.3F).build("aoa3:goalby"));
    public static final DeferredHolder<EntityType<?>, EntityType<GoldenLottomanEntity>> GOLDEN_LOTTOMAN = ENTITIES.register("golden_lottoman", () -> EntityType.Builder.of(GoldenLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:golden_lottoman"));
    /**
     * GOLDUM and GOLDUS share identical size and eye height. Keep them together if either one is
     * resized.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoldumEntity>> GOLDUM = ENTITIES.register("goldum", () -> EntityType.Builder.of(GoldumEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:goldum"));
    public static final DeferredHolder<EntityType<?>, EntityType<GoldusEntity>> GOLDUS = ENTITIES.register("goldus", () -> EntityType.Builder.of(GoldusEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:goldus"));
    /**
     * Unlike the lottomen, the Gorb creatures set eyeHeight explicitly: 1.5 on a 1.6875-high box,
     * in place of the 0.85 × 1.6875 ≈ 1.434 default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GorbArmsDealerEntity>> GORB_ARMS_DEALER = ENTITIES.register("gorb_arms_dealer", () -> EntityType.Builder.of(GorbArmsDealerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_arms_dealer"));
    public static final DeferredHolder<EntityType<?>, EntityType<GorbCitizenEntity>> GORB_CITIZEN = ENTITIES.register("gorb_citizen", () -> EntityType.Builder.of(GorbCitizenEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_citizen"));



}
