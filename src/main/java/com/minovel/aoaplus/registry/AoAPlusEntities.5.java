package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.abyss.OcculentEntity;
import com.minovel.aoaplus.entity.legacy.animal.NightWatcherEntity;
import com.minovel.aoaplus.entity.legacy.animal.PeppermintSnailEntity;
import com.minovel.aoaplus.entity.legacy.barathos.ParasectEntity;
import com.minovel.aoaplus.entity.legacy.boss.MechbotEntity;
import com.minovel.aoaplus.entity.legacy.boss.MirageEntity;
import com.minovel.aoaplus.entity.legacy.boss.MiskelEntity;
import com.minovel.aoaplus.entity.legacy.boss.OkazorEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.MagicalCreeperEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.NipperEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.MerkyreEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.OrangeFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.PodPlantEntity;
import com.minovel.aoaplus.entity.legacy.greckon.NightmareSpiderEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechachronEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechamatonEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechyonEntity;
import com.minovel.aoaplus.entity.legacy.iromine.PolytomEntity;
import com.minovel.aoaplus.entity.legacy.lborean.MermageEntity;
import com.minovel.aoaplus.entity.legacy.lborean.MuncherEntity;
import com.minovel.aoaplus.entity.legacy.lborean.NeptunoEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ParaviteEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ModuloEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.MushroomSpiderEntity;
import com.minovel.aoaplus.entity.legacy.npc.MetalloidEntity;
import com.minovel.aoaplus.entity.legacy.npc.MysticLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.NaturalistEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrecasianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialGuideEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialMerchantEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialSpellbinderEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialWizardEntity;
import com.minovel.aoaplus.entity.legacy.npc.ProfessorEntity;
import com.minovel.aoaplus.entity.legacy.overworld.MotherVoidWalkerEntity;
import com.minovel.aoaplus.entity.legacy.overworld.MuckopedeEntity;
import com.minovel.aoaplus.entity.legacy.overworld.NightReaperEntity;
import com.minovel.aoaplus.entity.legacy.overworld.NightflyEntity;
import com.minovel.aoaplus.entity.legacy.overworld.PincherEntity;
import com.minovel.aoaplus.entity.legacy.precasia.PrimitiveCarrotopEntity;
import com.minovel.aoaplus.entity.legacy.runandor.PaladinEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.LuxocronEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.OmnilightEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.NightwingEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry entries for mob entity types, each built with its size, tracking
 * range and eye height and registered under the aoa3 namespace.
 */
public final class AoAPlusEntities {
    /**
     * Every holder below is created on this one register, so each resolves to an id under the
     * "aoa3" namespace, such as aoa3:luxocron. Entries are only created once this register is
     * attached to the mod event bus. A holder's get() throws until the entity type registry event
     * has fired. The static fields can be referenced early, but they must not be dereferenced
     * early.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * The builder runs inside the supplier, so the EntityType is built during the registry event
     * rather than at class load. The id given to build() repeats the namespace and the
     * registration name, so a rename must change both. sized() takes width and height in blocks;
     * here 0.6875 is 11/16 and 0.9375 is 15/16. clientTrackingRange counts chunks, so 8 means
     * clients get updates within 8 * 16 = 128 blocks. eyeHeight is measured up from the feet.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LuxocronEntity>> LUXOCRON =
            AoAPlusEntities.ENTITIES.register("luxocron", () -> EntityType.Builder.of(LuxocronEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 0.9375f).clientTrackingRange(8).eyeHeight(0.90625f).build("aoa3:luxocron"));

    /**
     * The height of 2.37 is off the 1/16 grid most entries use. The eye at 1.40625 (45/32) sits at
     * about 59% of that height, well below the usual 85%.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MagicalCreeperEntity>> MAGICAL_CREEPER =
            AoAPlusEntities.ENTITIES.register("magical_creeper", () -> EntityType.Builder.of(MagicalCreeperEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 2.37f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:magical_creeper"));

    /**
     * Width applies to both horizontal axes, so this box has a 2 x 2 block footprint even though
     * it is shorter than it is wide.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MechachronEntity>> MECHACHRON =
            AoAPlusEntities.ENTITIES.register("mechachron", () -> EntityType.Builder.of(MechachronEntity::new, MobCategory.MONSTER)
            .sized(2f, 1.875f).clientTrackingRange(8).eyeHeight(1.5625f).build("aoa3:mechachron"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechamatonEntity>> MECHAMATON =
            AoAPlusEntities.ENTITIES.register("mechamaton", () -> EntityType.Builder.of(MechamatonEntity::new, MobCategory.MONSTER)
            .sized(1.125f, 2.125f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:mechamaton"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechbotEntity>> MECHBOT =
            AoAPlusEntities.ENTITIES.register("mechbot", () -> EntityType.Builder.of(MechbotEntity::new, MobCategory.MONSTER)
            .sized(0.9f, 2.4375f).clientTrackingRange(8).eyeHeight(2.21875f).build("aoa3:mechbot"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechyonEntity>> MECHYON =
            AoAPlusEntities.ENTITIES.register("mechyon", () -> EntityType.Builder.of(MechyonEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.5f).clientTrackingRange(8).eyeHeight(1.45f).build("aoa3:mechyon"));

    public static final DeferredHolder<EntityType<?>, EntityType<MerkyreEntity>> MERKYRE =
            AoAPlusEntities.ENTITIES.register("merkyre", () -> EntityType.Builder.of(MerkyreEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.5625f).build("aoa3:merkyre"));

    public static final DeferredHolder<EntityType<?>, EntityType<MermageEntity>> MERMAGE =
            AoAPlusEntities.ENTITIES.register("mermage", () -> EntityType.Builder.of(MermageEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:mermage"));

    /**
     * There is no eyeHeight call, so the builder default applies: 85% of height, giving 2 * 0.85 =
     * 1.7. The primordial NPCs of the same 0.5625 x 2 size set 1.73125 explicitly, so their eyes
     * sit slightly higher.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MetalloidEntity>> METALLOID =
            AoAPlusEntities.ENTITIES.register("metalloid", () -> EntityType.Builder.of(MetalloidEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:metalloid"));

    public static final DeferredHolder<EntityType<?>, EntityType<MirageEntity>> MIRAGE =
            AoAPlusEntities.ENTITIES.register("mirage", () -> EntityType.Builder.of(MirageEntity::new, MobCategory.MONSTER)
            .sized(0.8f, 2f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:mirage"));

    /**
     * MISKEL and OKAZOR share an identical box and eye height. The values are separate literals,
     * so editing one leaves the other unchanged.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MiskelEntity>> MISKEL =
            AoAPlusEntities.ENTITIES.register("miskel", () -> EntityType.Builder.of(MiskelEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:miskel"));

    /**
     * The eye height of 1.02 is exactly 1.2 * 0.85, the builder default ratio, written out
     * explicitly. The same holds for MOTHER_VOID_WALKER (1.62 * 0.85 = 1.377), OCCULENT (1.5 *
     * 0.85 = 1.275), NIPPER (0.4 * 0.85 = 0.34) and PINCHER (0.75 * 0.85 = 0.6375). Because the
     * value is fixed, changing the height will not move the eye unless eyeHeight is updated as
     * well.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ModuloEntity>> MODULO =
            AoAPlusEntities.ENTITIES.register("modulo", () -> EntityType.Builder.of(ModuloEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.2f).clientTrackingRange(8).eyeHeight(1.02f).build("aoa3:modulo"));

    public static final DeferredHolder<EntityType<?>, EntityType<MotherVoidWalkerEntity>> MOTHER_VOID_WALKER =
            AoAPlusEntities.ENTITIES.register("mother_void_walker", () -> EntityType.Builder.of(MotherVoidWalkerEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.62f).clientTrackingRange(8).eyeHeight(1.377f).build("aoa3:mother_void_walker"));

    public static final DeferredHolder<EntityType<?>, EntityType<MuckopedeEntity>> MUCKOPEDE =
            AoAPlusEntities.ENTITIES.register("muckopede", () -> EntityType.Builder.of(MuckopedeEntity::new, MobCategory.MONSTER)
            .sized(1.0625f, 0.75f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:muckopede"));

    public static final DeferredHolder<EntityType<?>, EntityType<MuncherEntity>> MUNCHER =
            AoAPlusEntities.ENTITIES.register("muncher", () -> EntityType.Builder.of(MuncherEntity::new, MobCategory.MONSTER)
            .sized(1f, 0.5625f).clientTrackingRange(8).eyeHeight(1.96875f).build("aoa3:muncher"));

    /**
     * MUSHROOM_SPIDER and NIGHTMARE_SPIDER use the same 1.4 x 0.8125 box with the eye at 0.59275,
     * about 73% of the height. They are kept as separate literals, like MISKEL and OKAZOR.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MushroomSpiderEntity>> MUSHROOM_SPIDER =
            AoAPlusEntities.ENTITIES.register("mushroom_spider", () -> EntityType.Builder.of(MushroomSpiderEntity::new, MobCategory.MONSTER)
            .sized(1.4f, 0.8125f).clientTrackingRange(8).eyeHeight(0.59275f).build("aoa3:mushroom_spider"));

    /**
     * This entry uses the default eye height, as METALLOID does: 2 * 0.85 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MysticLottomanEntity>> MYSTIC_LOTTOMAN =
            AoAPlusEntities.ENTITIES.register("mystic_lottoman", () -> EntityType.Builder.of(MysticLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:mystic_lottoman"));

    /**
     * This entry also uses the default eye height of 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NaturalistEntity>> NATURALIST =
            AoAPlusEntities.ENTITIES.register("naturalist", () -> EntityType.Builder.of(NaturalistEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:naturalist"));

    public static final DeferredHolder<EntityType<?>, EntityType<NeptunoEntity>> NEPTUNO =
            AoAPlusEntities.ENTITIES.register("neptuno", () -> EntityType.Builder.of(NeptunoEntity::new, MobCategory.MONSTER)
            .sized(0.85f, 2.875f).clientTrackingRange(8).eyeHeight(2.71875f).build("aoa3:neptuno"));

    public static final DeferredHolder<EntityType<?>, EntityType<NightReaperEntity>> NIGHT_REAPER =
            AoAPlusEntities.ENTITIES.register("night_reaper", () -> EntityType.Builder.of(NightReaperEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 1.8125f).clientTrackingRange(8).eyeHeight(1.375f).build("aoa3:night_reaper"));

    /**
     * The category decides which natural spawn cap an entity counts against. NIGHT_WATCHER and
     * PEPPERMINT_SNAIL are the only CREATURE entries outside the npc package; every other non-NPC
     * type here is MONSTER.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightWatcherEntity>> NIGHT_WATCHER =
            AoAPlusEntities.ENTITIES.register("night_watcher", () -> EntityType.Builder.of(NightWatcherEntity::new, MobCategory.CREATURE)
            .sized(0.6f, 2.7f).clientTrackingRange(8).eyeHeight(2.5625f).build("aoa3:night_watcher"));

    /**
     * This box is a cube, 13/16 on every side. The eye at 0.6875 (11/16) sits 2/16 below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightflyEntity>> NIGHTFLY =
            AoAPlusEntities.ENTITIES.register("nightfly", () -> EntityType.Builder.of(NightflyEntity::new, MobCategory.MONSTER)
            .sized(0.8125f, 0.8125f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:nightfly"));

    public static final DeferredHolder<EntityType<?>, EntityType<NightmareSpiderEntity>> NIGHTMARE_SPIDER =
            AoAPlusEntities.ENTITIES.register("nightmare_spider", () -> EntityType.Builder.of(NightmareSpiderEntity::new, MobCategory.MONSTER)
            .sized(1.4f, 0.8125f).clientTrackingRange(8).eyeHeight(0.59275f).build("aoa3:nightmare_spider"));

    /**
     * The eye height of 0.85 is a block measure, not the 0.85 ratio. With a height of 0.9375, the
     * default would give 0.796875, so this sets the eye about 0.05 higher.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightwingEntity>> NIGHTWING =
            AoAPlusEntities.ENTITIES.register("nightwing", () -> EntityType.Builder.of(NightwingEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 0.9375f).clientTrackingRange(8).eyeHeight(0.85f).build("aoa3:nightwing"));

    public static final DeferredHolder<EntityType<?>, EntityType<NipperEntity>> NIPPER =
            AoAPlusEntities.ENTITIES.register("nipper", () -> EntityType.Builder.of(NipperEntity::new, MobCategory.MONSTER)
            .sized(0.4375f, 0.4f).clientTrackingRange(8).eyeHeight(0.34f).build("aoa3:nipper"));

    public static final DeferredHolder<EntityType<?>, EntityType<OcculentEntity>> OCCULENT =
            AoAPlusEntities.ENTITIES.register("occulent", () -> EntityType.Builder.of(OcculentEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:occulent"));

    public static final DeferredHolder<EntityType<?>, EntityType<OkazorEntity>> OKAZOR =
            AoAPlusEntities.ENTITIES.register("okazor", () -> EntityType.Builder.of(OkazorEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:okazor"));

    public static final DeferredHolder<EntityType<?>, EntityType<OmnilightEntity>> OMNILIGHT =
            AoAPlusEntities.ENTITIES.register("omnilight", () -> EntityType.Builder.of(OmnilightEntity::new, MobCategory.MONSTER)
            .sized(0.9f, 0.9f).clientTrackingRange(8).eyeHeight(0.5f).build("aoa3:omnilight"));

    public static final DeferredHolder<EntityType<?>, EntityType<OrangeFlowerEntity>> ORANGE_FLOWER =
            AoAPlusEntities.ENTITIES.register("orange_flower", () -> EntityType.Builder.of(OrangeFlowerEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:orange_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<PaladinEntity>> PALADIN =
            AoAPlusEntities.ENTITIES.register("paladin", () -> EntityType.Builder.of(PaladinEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 2f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:paladin"));

    public static final DeferredHolder<EntityType<?>, EntityType<ParasectEntity>> PARASECT =
            AoAPlusEntities.ENTITIES.register("parasect", () -> EntityType.Builder.of(ParasectEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 1.375f).clientTrackingRange(8).eyeHeight(1.0625f).build("aoa3:parasect"));

    public static final DeferredHolder<EntityType<?>, EntityType<ParaviteEntity>> PARAVITE =
            AoAPlusEntities.ENTITIES.register("paravite", () -> EntityType.Builder.of(ParaviteEntity::new, MobCategory.MONSTER)
            .sized(0.625f, 1.75f).clientTrackingRange(8).eyeHeight(1.59375f).build("aoa3:paravite"));

    public static final DeferredHolder<EntityType<?>, EntityType<PeppermintSnailEntity>> PEPPERMINT_SNAIL =
            AoAPlusEntities.ENTITIES.register("peppermint_snail", () -> EntityType.Builder.of(PeppermintSnailEntity::new, MobCategory.CREATURE)
            .sized(0.5f, 0.8125f).clientTrackingRange(8).eyeHeight(0.3125f).build("aoa3:peppermint_snail"));

    public static final DeferredHolder<EntityType<?>, EntityType<PincherEntity>> PINCHER =
            AoAPlusEntities.ENTITIES.register("pincher", () -> EntityType.Builder.of(PincherEntity::new, MobCategory.MONSTER)
            .sized(1f, 0.75f).clientTrackingRange(8).eyeHeight(0.6375f).build("aoa3:pincher"));

    public static final DeferredHolder<EntityType<?>, EntityType<PodPlantEntity>> POD_PLANT =
            AoAPlusEntities.ENTITIES.register("pod_plant", () -> EntityType.Builder.of(PodPlantEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 0.625f).clientTrackingRange(8).eyeHeight(1f).build("aoa3:pod_plant"));

    public static final DeferredHolder<EntityType<?>, EntityType<PolytomEntity>> POLYTOM =
            AoAPlusEntities.ENTITIES.register("polytom", () -> EntityType.Builder.of(PolytomEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.125f).clientTrackingRange(8).eyeHeight(0.75f).build("aoa3:polytom"));

    /**
     * This entry also uses the default eye height of 1.7, matching the other lottoman and the
     * naturalist.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PrecasianLottomanEntity>> PRECASIAN_LOTTOMAN =
            AoAPlusEntities.ENTITIES.register("precasian_lottoman", () -> EntityType.Builder.of(PrecasianLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:precasian_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimitiveCarrotopEntity>> PRIMITIVE_CARROTOP =
            AoAPlusEntities.ENTITIES.register("primitive_carrotop", () -> EntityType.Builder.of(PrimitiveCarrotopEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2.375f).clientTrackingRange(8).eyeHeight(2.01875f).build("aoa3:primitive_carrotop"));

    /**
     * The five primordial NPCs share a 0.5625 x 2 box with the eye at 1.73125, about 86.6% of the
     * height. Each entry holds its own copy of these numbers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialBankerEntity>> PRIMORDIAL_BANKER =
            AoAPlusEntities.ENTITIES.register("primordial_banker", () -> EntityType.Builder.of(PrimordialBankerEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_banker"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialGuideEntity>> PRIMORDIAL_GUIDE =
            AoAPlusEntities.ENTITIES.register("primordial_guide", () -> EntityType.Builder.of(PrimordialGuideEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_guide"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialMerchantEntity>> PRIMORDIAL_MERCHANT =
            AoAPlusEntities.ENTITIES.register("primordial_merchant", () -> EntityType.Builder.of(PrimordialMerchantEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_merchant"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialSpellbinderEntity>> PRIMORDIAL_SPELLBINDER =
            AoAPlusEntities.ENTITIES.register("primordial_spellbinder", () -> EntityType.Builder.of(PrimordialSpellbinderEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_spellbinder"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialWizardEntity>> PRIMORDIAL_WIZARD =
            AoAPlusEntities.ENTITIES.register("primordial_wizard", () -> EntityType.Builder.of(PrimordialWizardEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_wizard"));

    /**
     * PROFESSOR uses the same box as the primordial NPCs but sets its eye higher, at 1.7625. That
     * is 0.03125 (1/32) above theirs and 0.0625 above the 1.7 default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ProfessorEntity>> PROFESSOR =
            AoAPlusEntities.ENTITIES.register("professor", () -> EntityType.Builder.of(ProfessorEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.7625f).build("aoa3:professor"));



}
