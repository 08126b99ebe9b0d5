package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.abyss.AnemiaEntity;
import com.minovel.aoaplus.entity.legacy.abyss.ApparitionEntity;
import com.minovel.aoaplus.entity.legacy.abyss.BloodsuckerEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaronessEntity;
import com.minovel.aoaplus.entity.legacy.boss.BlueGuardianEntity;
import com.minovel.aoaplus.entity.legacy.candyland.AirheadEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CandyCornyEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CaneBugEntity;
import com.minovel.aoaplus.entity.legacy.celeve.BoboEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.BoneCreeperEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.ArocknidEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.CaseConstructEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.ArkzyneEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.BasiliskEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.ArchvineEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.BlueFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.BroccoheadEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CarrotopEntity;
import com.minovel.aoaplus.entity.legacy.greckon.BansheeEntity;
import com.minovel.aoaplus.entity.legacy.haven.AngelicaEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AmphibiorEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AmphibiyteEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AnglerEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.BaumbaEntity;
import com.minovel.aoaplus.entity.legacy.misc.BaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.BigBaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.npc.AbyssalLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.AssassinEntity;
import com.minovel.aoaplus.entity.legacy.npc.BaronLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.BoreicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CandiedLottomanEntity;
import com.minovel.aoaplus.entity.legacy.overworld.BonebackEntity;
import com.minovel.aoaplus.entity.legacy.overworld.BugeyeEntity;
import com.minovel.aoaplus.entity.legacy.runandor.ArielEntity;
import com.minovel.aoaplus.entity.legacy.runandor.BouncerEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcFlowerEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcWizardEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcbeastEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcwormEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.AxiolightEntity;
import com.minovel.aoaplus.entity.legacy.templars.BlueRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.BlueRunicLifeformEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.AlarmoEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types registered under the "aoa3" namespace. Nothing here is registered until ENTITIES
 * and ITEMS are each registered on the mod event bus, and calling get() on a holder below fails
 * until the entity type registry event has filled it. Entries are kept in alphabetical order of
 * their registry name.
 */
public final class AoAPlusEntities {

    /**
     * Names given to register() get this namespace, so "airhead" becomes aoa3:airhead. Each
     * build() call repeats that full id by hand, so renaming an entry means changing both strings
     * together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * A separate register on the same namespace. It is not tied to ENTITIES and needs its own
     * event bus registration.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /**
     * The supplier lambda runs only during registration, so no builder runs at class load. sized()
     * takes the full width, used for both X and Z, and the height, both in blocks.
     * clientTrackingRange is counted in chunks, so 8 sends updates to clients within 128 blocks,
     * above the vanilla default of 5. No eyeHeight is set, so the eye falls back to 85% of the
     * height: 2.0 gives 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AbyssalLottomanEntity>> ABYSSAL_LOTTOMAN =
            ENTITIES.register("abyssal_lottoman", () -> EntityType.Builder.of(AbyssalLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:abyssal_lottoman"));

    /**
     * eyeHeight() has to come after sized(), because sized() replaces the whole dimensions and
     * would reset the eye to 85% of the height. Here the eye sits at 0.53125 in a box 1.6875 tall,
     * far below the default of about 1.43.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AirheadEntity>> AIRHEAD =
            ENTITIES.register("airhead", () -> EntityType.Builder.of(AirheadEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.6875f).clientTrackingRange(8).eyeHeight(0.53125f).build("aoa3:airhead"));

    public static final DeferredHolder<EntityType<?>, EntityType<AlarmoEntity>> ALARMO =
            ENTITIES.register("alarmo", () -> EntityType.Builder.of(AlarmoEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 1.375f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:alarmo"));

    public static final DeferredHolder<EntityType<?>, EntityType<AmphibiorEntity>> AMPHIBIOR =
            ENTITIES.register("amphibior", () -> EntityType.Builder.of(AmphibiorEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 2.1875f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:amphibior"));

    public static final DeferredHolder<EntityType<?>, EntityType<AmphibiyteEntity>> AMPHIBIYTE =
            ENTITIES.register("amphibiyte", () -> EntityType.Builder.of(AmphibiyteEntity::new, MobCategory.MONSTER)
                    .sized(0.95f, 1.25f).clientTrackingRange(8).eyeHeight(1.0625f).build("aoa3:amphibiyte"));

    /**
     * This is the widest box here. At 2.25 it spans more than two blocks, so it cannot pass
     * through an opening two blocks wide.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AnemiaEntity>> ANEMIA =
            ENTITIES.register("anemia", () -> EntityType.Builder.of(AnemiaEntity::new, MobCategory.MONSTER)
                    .sized(2.25f, 3.0f).clientTrackingRange(8).eyeHeight(2.0625f).build("aoa3:anemia"));

    /**
     * CREATURE rather than MONSTER makes this type count toward the passive spawn cap instead of
     * the hostile one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AngelicaEntity>> ANGELICA =
            ENTITIES.register("angelica", () -> EntityType.Builder.of(AngelicaEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:angelica"));

    public static final DeferredHolder<EntityType<?>, EntityType<AnglerEntity>> ANGLER =
            ENTITIES.register("angler", () -> EntityType.Builder.of(AnglerEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 0.875f).clientTrackingRange(8).eyeHeight(0.8f).build("aoa3:angler"));

    public static final DeferredHolder<EntityType<?>, EntityType<ApparitionEntity>> APPARITION =
            ENTITIES.register("apparition", () -> EntityType.Builder.of(ApparitionEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.5625f).clientTrackingRange(8).eyeHeight(1.28125f).build("aoa3:apparition"));

    /**
     * An eye height of 0.05 puts the eye point almost at the base of a box 0.9375 tall.
     * Line-of-sight checks start from that point.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ArcFlowerEntity>> ARC_FLOWER =
            ENTITIES.register("arc_flower", () -> EntityType.Builder.of(ArcFlowerEntity::new, MobCategory.MONSTER)
                    .sized(0.6875f, 0.9375f).clientTrackingRange(8).eyeHeight(0.05f).build("aoa3:arc_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcWizardEntity>> ARC_WIZARD =
            ENTITIES.register("arc_wizard", () -> EntityType.Builder.of(ArcWizardEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 2.3f).clientTrackingRange(8).eyeHeight(1.955f).build("aoa3:arc_wizard"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcbeastEntity>> ARCBEAST =
            ENTITIES.register("arcbeast", () -> EntityType.Builder.of(ArcbeastEntity::new, MobCategory.MONSTER)
                    .sized(0.8125f, 1.3125f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:arcbeast"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArchvineEntity>> ARCHVINE =
            ENTITIES.register("archvine", () -> EntityType.Builder.of(ArchvineEntity::new, MobCategory.MONSTER)
                    .sized(1.5f, 1.4375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:archvine"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcwormEntity>> ARCWORM =
            ENTITIES.register("arcworm", () -> EntityType.Builder.of(ArcwormEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.0f).clientTrackingRange(8).eyeHeight(0.65625f).build("aoa3:arcworm"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArielEntity>> ARIEL =
            ENTITIES.register("ariel", () -> EntityType.Builder.of(ArielEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:ariel"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArkzyneEntity>> ARKZYNE =
            ENTITIES.register("arkzyne", () -> EntityType.Builder.of(ArkzyneEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.6875f).clientTrackingRange(8).eyeHeight(2.5f).build("aoa3:arkzyne"));

    /**
     * The box is wide at 1.7, and the explicit eye at 0.59375 sits below half of the 1.3125
     * height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ArocknidEntity>> AROCKNID =
            ENTITIES.register("arocknid", () -> EntityType.Builder.of(ArocknidEntity::new, MobCategory.MONSTER)
                    .sized(1.7f, 1.3125f).clientTrackingRange(8).eyeHeight(0.59375f).build("aoa3:arocknid"));

    /**
     * This uses the same 0.5625 by 2.0 box as the lottoman entries, also without eyeHeight, so its
     * eye is at 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AssassinEntity>> ASSASSIN =
            ENTITIES.register("assassin", () -> EntityType.Builder.of(AssassinEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:assassin"));

    public static final DeferredHolder<EntityType<?>, EntityType<AxiolightEntity>> AXIOLIGHT =
            ENTITIES.register("axiolight", () -> EntityType.Builder.of(AxiolightEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.4375f).clientTrackingRange(8).eyeHeight(2.071875f).build("aoa3:axiolight"));

    /**
     * BANE_CLONE has identical values, but they are set separately, so editing one leaves the
     * other unchanged.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE =
            ENTITIES.register("bane", () -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 2.0f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bane"));

    /**
     * These numbers copy BANE by hand. BIG_BANE_CLONE has its own, larger values.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaneCloneEntity>> BANE_CLONE =
            ENTITIES.register("bane_clone", () -> EntityType.Builder.of(BaneCloneEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 2.0f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bane_clone"));

    public static final DeferredHolder<EntityType<?>, EntityType<BansheeEntity>> BANSHEE =
            ENTITIES.register("banshee", () -> EntityType.Builder.of(BansheeEntity::new, MobCategory.MONSTER)
                    .sized(0.875f, 2.375f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:banshee"));

    /**
     * The lottoman entries each repeat 0.5625 by 2.0 with the default eye height. They share no
     * constant, so a size change has to be made in every one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaronLottomanEntity>> BARON_LOTTOMAN =
            ENTITIES.register("baron_lottoman", () -> EntityType.Builder.of(BaronLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:baron_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<BaronessEntity>> BARONESS =
            ENTITIES.register("baroness", () -> EntityType.Builder.of(BaronessEntity::new, MobCategory.MONSTER)
                    .sized(0.6875f, 2.75f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:baroness"));

    public static final DeferredHolder<EntityType<?>, EntityType<BasiliskEntity>> BASILISK =
            ENTITIES.register("basilisk", () -> EntityType.Builder.of(BasiliskEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 1.375f).clientTrackingRange(8).eyeHeight(1.16875f).build("aoa3:basilisk"));

    public static final DeferredHolder<EntityType<?>, EntityType<BaumbaEntity>> BAUMBA =
            ENTITIES.register("baumba", () -> EntityType.Builder.of(BaumbaEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 2.0f).clientTrackingRange(8).eyeHeight(1.78125f).build("aoa3:baumba"));

    /**
     * At 1.2 by 3.9375 against BANE's 0.75 by 2.0, the eye at 2.3125 is set directly rather than
     * scaled from BANE.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BigBaneCloneEntity>> BIG_BANE_CLONE =
            ENTITIES.register("big_bane_clone", () -> EntityType.Builder.of(BigBaneCloneEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 3.9375f).clientTrackingRange(8).eyeHeight(2.3125f).build("aoa3:big_bane_clone"));

    public static final DeferredHolder<EntityType<?>, EntityType<BloodsuckerEntity>> BLOODSUCKER =
            ENTITIES.register("bloodsucker", () -> EntityType.Builder.of(BloodsuckerEntity::new, MobCategory.MONSTER)
                    .sized(1.3f, 1.0f).clientTrackingRange(8).eyeHeight(0.85f).build("aoa3:bloodsucker"));

    public static final DeferredHolder<EntityType<?>, EntityType<BlueFlowerEntity>> BLUE_FLOWER =
            ENTITIES.register("blue_flower", () -> EntityType.Builder.of(BlueFlowerEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:blue_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<BlueGuardianEntity>> BLUE_GUARDIAN =
            ENTITIES.register("blue_guardian", () -> EntityType.Builder.of(BlueGuardianEntity::new, MobCategory.MONSTER)
                    .sized(1.5f, 2.625f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:blue_guardian"));

    /**
     * With no eyeHeight the default applies: 2.0 × 0.85 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlueRuneTemplarEntity>> BLUE_RUNE_TEMPLAR =
            ENTITIES.register("blue_rune_templar", () -> EntityType.Builder.of(BlueRuneTemplarEntity::new, MobCategory.MONSTER)
                    .sized(1.125f, 2.0f).clientTrackingRange(8).build("aoa3:blue_rune_templar"));

    /**
     * A height of 0.99 with no eyeHeight puts the eye at 0.99 × 0.85 ≈ 0.84.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlueRunicLifeformEntity>> BLUE_RUNIC_LIFEFORM =
            ENTITIES.register("blue_runic_lifeform", () -> EntityType.Builder.of(BlueRunicLifeformEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 0.99f).clientTrackingRange(8).build("aoa3:blue_runic_lifeform"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoboEntity>> BOBO =
            ENTITIES.register("bobo", () -> EntityType.Builder.of(BoboEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:bobo"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoneCreeperEntity>> BONE_CREEPER =
            ENTITIES.register("bone_creeper", () -> EntityType.Builder.of(BoneCreeperEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.625f).clientTrackingRange(8).eyeHeight(1.4375f).build("aoa3:bone_creeper"));

    public static final DeferredHolder<EntityType<?>, EntityType<BonebackEntity>> BONEBACK =
            ENTITIES.register("boneback", () -> EntityType.Builder.of(BonebackEntity::new, MobCategory.MONSTER)
                    .sized(0.8125f, 1.0f).clientTrackingRange(8).eyeHeight(0.6125f).build("aoa3:boneback"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoreicLottomanEntity>> BOREIC_LOTTOMAN =
            ENTITIES.register("boreic_lottoman", () -> EntityType.Builder.of(BoreicLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:boreic_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<BouncerEntity>> BOUNCER =
            ENTITIES.register("bouncer", () -> EntityType.Builder.of(BouncerEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.4375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bouncer"));

    public static final DeferredHolder<EntityType<?>, EntityType<BroccoheadEntity>> BROCCOHEAD =
            ENTITIES.register("broccohead", () -> EntityType.Builder.of(BroccoheadEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.3625f).clientTrackingRange(8).eyeHeight(2.008125f).build("aoa3:broccohead"));

    /**
     * The eye at 0.65 sits near the middle of a box 1.25 tall rather than at the default of about
     * 1.06.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BugeyeEntity>> BUGEYE =
            ENTITIES.register("bugeye", () -> EntityType.Builder.of(BugeyeEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.25f).clientTrackingRange(8).eyeHeight(0.65f).build("aoa3:bugeye"));

    public static final DeferredHolder<EntityType<?>, EntityType<CandiedLottomanEntity>> CANDIED_LOTTOMAN =
            ENTITIES.register("candied_lottoman", () -> EntityType.Builder.of(CandiedLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:candied_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<CandyCornyEntity>> CANDY_CORNY =
            ENTITIES.register("candy_corny", () -> EntityType.Builder.of(CandyCornyEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 2.0f).clientTrackingRange(8).eyeHeight(1.53125f).build("aoa3:candy_corny"));

    public static final DeferredHolder<EntityType<?>, EntityType<CaneBugEntity>> CANE_BUG =
            ENTITIES.register("cane_bug", () -> EntityType.Builder.of(CaneBugEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.5f).clientTrackingRange(8).eyeHeight(0.53125f).build("aoa3:cane_bug"));

    public static final DeferredHolder<EntityType<?>, EntityType<CarrotopEntity>> CARROTOP =
            ENTITIES.register("carrotop", () -> EntityType.Builder.of(CarrotopEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.375f).clientTrackingRange(8).eyeHeight(1.125f).build("aoa3:carrotop"));

    /**
     * fireImmune() stops fire and lava damage and keeps the entity from being set alight. It is
     * the only entry here that has it.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CaseConstructEntity>> CASE_CONSTRUCT =
            ENTITIES.register("case_construct", () -> EntityType.Builder.of(CaseConstructEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 2.125f).clientTrackingRange(8).eyeHeight(1.96875f).fireImmune().build("aoa3:case_construct"));
}
