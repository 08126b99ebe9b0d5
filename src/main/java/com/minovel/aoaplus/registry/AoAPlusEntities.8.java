package com.minovel.aoaplus.registry;
import com.minovel.aoaplus.entity.legacy.abyss.WebReaperEntity;
import com.minovel.aoaplus.entity.legacy.animal.VoliantEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.entity.legacy.boss.VisualentEntity;
import com.minovel.aoaplus.entity.legacy.boss.VoxxulonEntity;
import com.minovel.aoaplus.entity.legacy.boss.XxeusEntity;
import com.minovel.aoaplus.entity.legacy.boss.YellowGuardianEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.WingedCreeperEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.VineWizardEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.YellowFlowerEntity;
import com.minovel.aoaplus.entity.legacy.iromine.VoltronEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ZhinxEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.VisularEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.VisulonEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ZargEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ZorpEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.VisageEntity;
import com.minovel.aoaplus.entity.legacy.npc.AssassinEntity;
import com.minovel.aoaplus.entity.legacy.npc.WitheringLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalChildEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalCitizenEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalGrocerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalHerbalistEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalSpellbinderEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalVendorEntity;
import com.minovel.aoaplus.entity.legacy.templars.YellowRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.YellowRunicLifeformEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Registers the mod's entity types and their spawn eggs.
public final class AoAPlusEntities {
	/**
	 * Both registers use the "aoa3" namespace, so every entry below gets the id "aoa3:<name>".
	 * Nothing reaches the game until each register is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

	/**
	 * The id passed to build must equal the namespace plus the name given to register. Keep both
	 * in step when renaming. sized takes width, then height, in blocks. clientTrackingRange counts
	 * chunks, so 8 lets clients track the entity up to 128 blocks away. With no eyeHeight call,
	 * the eye sits at 0.85 of the height: 0.85 × 2.0 = 1.7 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AssassinEntity>> ASSASSIN = ENTITIES.register("assassin", () -> EntityType.Builder.of(AssassinEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:assassin"));
	/**
	 * MobCategory decides which spawn cap counts the entity, and MONSTER entries do not spawn
	 * naturally on peaceful. eyeHeight overrides the 0.85 default: 1.1875 here, where the default
	 * would give 1.7 on a 2.0 block box.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE = ENTITIES.register("bane", () -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER).sized(0.75F, 2.0F).clientTrackingRange(8).eyeHeight(1.1875F).build("aoa3:bane"));
	public static final DeferredHolder<EntityType<?>, EntityType<VineWizardEntity>> VINE_WIZARD = ENTITIES.register("vine_wizard", () -> EntityType.Builder.of(VineWizardEntity::new, MobCategory.MONSTER).sized(0.6F, 2.125F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:vine_wizard"));
	public static final DeferredHolder<EntityType<?>, EntityType<VinocorneEntity>> VINOCORNE = ENTITIES.register("vinocorne", () -> EntityType.Builder.of(VinocorneEntity::new, MobCategory.MONSTER).sized(1.2F, 3.0F).clientTrackingRange(8).eyeHeight(2.28125F).build("aoa3:vinocorne"));
	public static final DeferredHolder<EntityType<?>, EntityType<VisageEntity>> VISAGE = ENTITIES.register("visage", () -> EntityType.Builder.of(VisageEntity::new, MobCategory.MONSTER).sized(0.7F, 1.5F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:visage"));
	public static final DeferredHolder<EntityType<?>, EntityType<VisualentEntity>> VISUALENT = ENTITIES.register("visualent", () -> EntityType.Builder.of(VisualentEntity::new, MobCategory.MONSTER).sized(1.4F, 1.5F).clientTrackingRange(8).eyeHeight(1.15625F).build("aoa3:visualent"));
	public static final DeferredHolder<EntityType<?>, EntityType<VisularEntity>> VISULAR = ENTITIES.register("visular", () -> EntityType.Builder.of(VisularEntity::new, MobCategory.MONSTER).sized(0.625F, 0.9375F).clientTrackingRange(8).eyeHeight(0.625F).build("aoa3:visular"));
	public static final DeferredHolder<EntityType<?>, EntityType<VisulonEntity>> VISULON = ENTITIES.register("visulon", () -> EntityType.Builder.of(VisulonEntity::new, MobCategory.MONSTER).sized(0.9375F, 1.0625F).clientTrackingRange(8).eyeHeight(0.96875F).build("aoa3:visulon"));
	/**
	 * At 3.5 wide and 4.75 tall, this is the largest box here, so it needs that much clear room
	 * wherever it is placed.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoliantEntity>> VOLIANT = ENTITIES.register("voliant", () -> EntityType.Builder.of(VoliantEntity::new, MobCategory.CREATURE).sized(3.5F, 4.75F).clientTrackingRange(8).eyeHeight(3.875F).build("aoa3:voliant"));
	public static final DeferredHolder<EntityType<?>, EntityType<VoltronEntity>> VOLTRON = ENTITIES.register("voltron", () -> EntityType.Builder.of(VoltronEntity::new, MobCategory.MONSTER).sized(0.7F, 2.0F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:voltron"));
	public static final DeferredHolder<EntityType<?>, EntityType<VoxxulonEntity>> VOXXULON = ENTITIES.register("voxxulon", () -> EntityType.Builder.of(VoxxulonEntity::new, MobCategory.MONSTER).sized(2.0F, 2.375F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:voxxulon"));
	/**
	 * With no eyeHeight call, the eye is 0.85 × 3.5625 ≈ 3.03 blocks up.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WebReaperEntity>> WEB_REAPER = ENTITIES.register("web_reaper", () -> EntityType.Builder.of(WebReaperEntity::new, MobCategory.MONSTER).sized(0.75F, 3.5625F).clientTrackingRange(8).build("aoa3:web_reaper"));
	public static final DeferredHolder<EntityType<?>, EntityType<WingedCreeperEntity>> WINGED_CREEPER = ENTITIES.register("winged_creeper", () -> EntityType.Builder.of(WingedCreeperEntity::new, MobCategory.MONSTER).sized(0.6F, 1.625F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:winged_creeper"));
	public static final DeferredHolder<EntityType<?>, EntityType<WitheringLottomanEntity>> WITHERING_LOTTOMAN = ENTITIES.register("withering_lottoman", () -> EntityType.Builder.of(WitheringLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:withering_lottoman"));
	public static final DeferredHolder<EntityType<?>, EntityType<XxeusEntity>> XXEUS = ENTITIES.register("xxeus", () -> EntityType.Builder.of(XxeusEntity::new, MobCategory.MONSTER).sized(1.0F, 3.125F).clientTrackingRange(8).eyeHeight(2.55F).build("aoa3:xxeus"));
	public static final DeferredHolder<EntityType<?>, EntityType<YellowFlowerEntity>> YELLOW_FLOWER = ENTITIES.register("yellow_flower", () -> EntityType.Builder.of(YellowFlowerEntity::new, MobCategory.MONSTER).sized(0.7F, 2.3125F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:yellow_flower"));
	public static final DeferredHolder<EntityType<?>, EntityType<YellowGuardianEntity>> YELLOW_GUARDIAN = ENTITIES.register("yellow_guardian", () -> EntityType.Builder.of(YellowGuardianEntity::new, MobCategory.MONSTER).sized(1.5F, 2.625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:yellow_guardian"));
	public static final DeferredHolder<EntityType<?>, EntityType<YellowRuneTemplarEntity>> YELLOW_RUNE_TEMPLAR = ENTITIES.register("yellow_rune_templar", () -> EntityType.Builder.of(YellowRuneTemplarEntity::new, MobCategory.MONSTER).sized(1.125F, 2.0F).clientTrackingRange(8).build("aoa3:yellow_rune_templar"));
	/**
	 * The height of 0.99 is just under one block, so the box fits through one-block gaps. The
	 * default eye is 0.85 × 0.99 = 0.8415.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<YellowRunicLifeformEntity>> YELLOW_RUNIC_LIFEFORM = ENTITIES.register("yellow_runic_lifeform", () -> EntityType.Builder.of(YellowRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75F, 0.99F).clientTrackingRange(8).build("aoa3:yellow_runic_lifeform"));
	/**
	 * All Zal entries share the box 0.5625 × 1.875 and the eye 0.6875. Changing one alone gives
	 * that NPC a different hitbox from the rest.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZalBankerEntity>> ZAL_BANKER = ENTITIES.register("zal_banker", () -> EntityType.Builder.of(ZalBankerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_banker"));
	/**
	 * This is the smallest box here: 0.16875 wide, 0.5625 tall, eye at 0.20625.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZalChildEntity>> ZAL_CHILD = ENTITIES.register("zal_child", () -> EntityType.Builder.of(ZalChildEntity::new, MobCategory.CREATURE).sized(0.16875F, 0.5625F).clientTrackingRange(8).eyeHeight(0.20625F).build("aoa3:zal_child"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZalCitizenEntity>> ZAL_CITIZEN = ENTITIES.register("zal_citizen", () -> EntityType.Builder.of(ZalCitizenEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_citizen"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZalGrocerEntity>> ZAL_GROCER = ENTITIES.register("zal_grocer", () -> EntityType.Builder.of(ZalGrocerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_grocer"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZalHerbalistEntity>> ZAL_HERBALIST = ENTITIES.register("zal_herbalist", () -> EntityType.Builder.of(ZalHerbalistEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_herbalist"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZalSpellbinderEntity>> ZAL_SPELLBINDER = ENTITIES.register("zal_spellbinder", () -> EntityType.Builder.of(ZalSpellbinderEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_spellbinder"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZalVendorEntity>> ZAL_VENDOR = ENTITIES.register("zal_vendor", () -> EntityType.Builder.of(ZalVendorEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_vendor"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZargEntity>> ZARG = ENTITIES.register("zarg", () -> EntityType.Builder.of(ZargEntity::new, MobCategory.MONSTER).sized(0.875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:zarg"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZhinxEntity>> ZHINX = ENTITIES.register("zhinx", () -> EntityType.Builder.of(ZhinxEntity::new, MobCategory.MONSTER).sized(0.6F, 0.6875F).clientTrackingRange(8).eyeHeight(0.59375F).build("aoa3:zhinx"));
	public static final DeferredHolder<EntityType<?>, EntityType<ZorpEntity>> ZORP = ENTITIES.register("zorp", () -> EntityType.Builder.of(ZorpEntity::new, MobCategory.MONSTER).sized(0.6F, 1.875F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:zorp"));

	/**
	 * Each egg takes the entity's DeferredHolder rather than a built EntityType, so the type is
	 * looked up when the egg needs it, not when the item is constructed. The two ints are packed
	 * 0xRRGGBB colours: the first is the egg's base, the second its spots.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> ABYSSAL_LOTTOMAN_SPAWN_EGG = ITEMS.register("abyssal_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(ABYSSAL_LOTTOMAN, 15994121, 15917022, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> AIRHEAD_SPAWN_EGG = ITEMS.register("airhead_spawn_egg", () -> new DeferredSpawnEggItem(AIRHEAD, 8506334, 6004943, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ALARMO_SPAWN_EGG = ITEMS.register("alarmo_spawn_egg", () -> new DeferredSpawnEggItem(ALARMO, 14555160, 6048330, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIOR_SPAWN_EGG = ITEMS.register("amphibior_spawn_egg", () -> new DeferredSpawnEggItem(AMPHIBIOR, 6026738, 16757504, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIYTE_SPAWN_EGG = ITEMS.register("amphibiyte_spawn_egg", () -> new DeferredSpawnEggItem(AMPHIBIYTE, 5140613, 16744695, new Item.Properties()));
	/**
	 * 16711680 is 0xFF0000, so the spots are pure red.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> ANEMIA_SPAWN_EGG = ITEMS.register("anemia_spawn_egg", () -> new DeferredSpawnEggItem(ANEMIA, 5179400, 16711680, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ANGELICA_SPAWN_EGG = ITEMS.register("angelica_spawn_egg", () -> new DeferredSpawnEggItem(ANGELICA, 3579029, 13290663, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ANGLER_SPAWN_EGG = ITEMS.register("angler_spawn_egg", () -> new DeferredSpawnEggItem(ANGLER, 5667476, 8604807, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> APPARITION_SPAWN_EGG = ITEMS.register("apparition_spawn_egg", () -> new DeferredSpawnEggItem(APPARITION, 7040112, 526344, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARC_FLOWER_SPAWN_EGG = ITEMS.register("arc_flower_spawn_egg", () -> new DeferredSpawnEggItem(ARC_FLOWER, 5418751, 15073024, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARC_WIZARD_SPAWN_EGG = ITEMS.register("arc_wizard_spawn_egg", () -> new DeferredSpawnEggItem(ARC_WIZARD, 15269714, 4915148, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARCBEAST_SPAWN_EGG = ITEMS.register("arcbeast_spawn_egg", () -> new DeferredSpawnEggItem(ARCBEAST, 13886315, 14869466, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARCHVINE_SPAWN_EGG = ITEMS.register("archvine_spawn_egg", () -> new DeferredSpawnEggItem(ARCHVINE, 15616, 1835776, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARCWORM_SPAWN_EGG = ITEMS.register("arcworm_spawn_egg", () -> new DeferredSpawnEggItem(ARCWORM, 16768256, 9109501, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARIEL_SPAWN_EGG = ITEMS.register("ariel_spawn_egg", () -> new DeferredSpawnEggItem(ARIEL, 6809323, 13959166, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ARKZYNE_SPAWN_EGG = ITEMS.register("arkzyne_spawn_egg", () -> new DeferredSpawnEggItem(ARKZYNE, 789516, 10690061, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> AROCKNID_SPAWN_EGG = ITEMS.register("arocknid_spawn_egg", () -> new DeferredSpawnEggItem(AROCKNID, 7235689, 13218830, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> ASSASSIN_SPAWN_EGG = ITEMS.register("assassin_spawn_egg", () -> new DeferredSpawnEggItem(ASSASSIN, 5638000, 5393748, new Item.Properties()));
	/**
	 * 16777215 is 0xFFFFFF, so the base is pure white.
	 */
	public static final DeferredItem<DeferredSpawnEggItem> AXIOLIGHT_SPAWN_EGG = ITEMS.register("axiolight_spawn_egg", () -> new DeferredSpawnEggItem(AXIOLIGHT, 16777215, 5820635, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> BANE_SPAWN_EGG = ITEMS.register("bane_spawn_egg", () -> new DeferredSpawnEggItem(BANE, 7868105, 4619942, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> BANSHEE_SPAWN_EGG = ITEMS.register("banshee_spawn_egg", () -> new DeferredSpawnEggItem(BANSHEE, 11572669, 8202406, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> BARON_LOTTOMAN_SPAWN_EGG = ITEMS.register("baron_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(BARON_LOTTOMAN, 15394263, 12029839, new Item.Properties()));
	public static final DeferredItem<DeferredSpawnEggItem> BARONESS_SPAWN_EGG = ITEMS.register("baroness_spawn_egg", () -> new DeferredSpawnEggItem(BARONESS, 5377810, 2362949, new Item.Properties()));
}
