/*
 * Registers legacy content under the aoa3 namespace through two deferred registers: a rare
 * crafting item, four foods, a greatblade whose damage scales with target health, five neon lamps,
 * two plain blocks and four banners. Each block gets a same-id BlockItem from blockWithItem.
 * Static initializers run in textual order, so the registers and the NEON_LAMPS and DEITY_BANNERS
 * lists must be declared before any code that registers into them. Two old item ids are aliased to
 * new ones. No supplier runs until init attaches both registers to the mod event bus.
 */
package com.minovel.aoaplus.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.block.decoration.banner.BannerBlock;
import net.tslat.aoa3.content.block.functional.light.LampBlock;
import net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade;
import net.tslat.aoa3.library.builder.item.ToolTierBuilder;
import net.tslat.aoa3.util.LocaleUtil;

/** Legacy items and blocks in the aoa3 namespace - foods, a greatblade, lamps and banners. */
@SuppressWarnings("null")
public final class LegacyItems {

	/**
	 * Holds every block created here; blocks built by blockWithItem also get an item of the same
	 * id in ITEMS.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoa3");

	/**
	 * Declared before every item field, because the static field initializers below call
	 * ITEMS.register in textual order and would hit a null register otherwise.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

	//#region Items
	//#region Materials & Crafting
	public static final DeferredItem<Item> RUNIC_UPGRADE_KIT = ITEMS.register("runic_upgrade_kit",
			() -> new Item(new Item.Properties().rarity(Rarity.RARE)));
	//#endregion
	//#region Foods
	private static Item food(int nutrition, float saturationModifier) {
		// Builds a plain edible item; the raw chops use 2 nutrition with a 0.2 modifier and the
		// cooked ones 6 with 0.6, so cooking triples nutrition.
		return new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build()));
	}

	public static final DeferredItem<Item> RAW_CHIMERA_CHOP = ITEMS.register("raw_chimera_chop", () -> food(2, 0.2F));

	public static final DeferredItem<Item> COOKED_CHIMERA_CHOP = ITEMS.register("cooked_chimera_chop",
			() -> food(6, 0.6F));

	public static final DeferredItem<Item> RAW_FURLION_CHOP = ITEMS.register("raw_furlion_chop",
			() -> food(2, 0.2F));

	public static final DeferredItem<Item> COOKED_FURLION_CHOP = ITEMS.register("cooked_furlion_chop",
			() -> food(6, 0.6F));
	//#endregion
	//#region Weapons
	public static final DeferredItem<Item> PRIMORDIAL_GREATBLADE = ITEMS.register("primordial_greatblade", () -> {
		// The tier is built inside the supplier, so it exists only once the item registry fires,
		// and the same instance feeds both the item and its base properties.
		final Tier tier = ToolTierBuilder.weapon(-3.24F).durability(1900).damage(25.5F).enchantValue(13).noRepair().isNonHarvesting();
		return new PrimordialGreatblade(tier, AoAGreatblade.baseProperties(tier));
	});

//#endregion

	static {
		// Aliases map an old registry id to a new one, so saved data naming noxious_greatblade
		// resolves to noxious_partizan; they are added in static init, before init hands the
		// register to the bus.
		ITEMS.addAlias(
				ResourceLocation.fromNamespaceAndPath("aoa3", "noxious_greatblade"),
				ResourceLocation.fromNamespaceAndPath("aoa3", "noxious_partizan"));
		ITEMS.addAlias(
				ResourceLocation.fromNamespaceAndPath("aoa3", "kaiyu_staff"),
				ResourceLocation.fromNamespaceAndPath("aoa3", "amber_staff"));
	}
//#endregion

	//#region Blocks
	//#region Decoration
	private static final String[] NEON_LAMP_IDS = {"neon_circling_lamp", "neon_lapis_circling_lamp", "neon_lapis_triangles_lamp", "neon_runic_lamp", "neon_triangles_lamp"};

	/**
	 * Filled by the static block below; it must stay declared above that block or the loop would
	 * add into a null list. Its order matches NEON_LAMP_IDS.
	 */
	public static final List<DeferredBlock<Block>> NEON_LAMPS = new ArrayList<>();

	static {
		for (String id : NEON_LAMP_IDS) {
			// Each lambda calls lamp() when invoked, so every lamp gets its own Properties object
			// rather than a shared one.
			blockWithItem(id, () -> new LampBlock(lamp()), NEON_LAMPS);
		}
	}

	private static BlockBehaviour.Properties lamp() {
		// Light level follows the LIT state, 15 when lit and 0 otherwise, so the block these
		// properties are used for must define that property.
		return BlockBehaviour.Properties.of()
				.mapColor(MapColor.COLOR_RED)
				.strength(0.3F)
				.sound(SoundType.GLASS)
				.lightLevel(state -> state.getValue(RedstoneLampBlock.LIT) ? 15 : 0);
	}
	//#endregion
	//#region Mystical
	public static final DeferredBlock<Block> SUNFIRE_ORB = blockWithItem("sunfire_orb",
			() -> new Block(BlockBehaviour.Properties.of()
					.mapColor(MapColor.COLOR_BLACK)
					.strength(1.5F, 10.0F)
					.requiresCorrectToolForDrops()),
			null);
	//#endregion
	//#region Structure Blocks
	public static final DeferredBlock<Block> BARON_GROUND = blockWithItem("baron_ground",
			() -> new Block(BlockBehaviour.Properties.of()
					.mapColor(MapColor.COLOR_RED)
					.strength(1.5F, 10.0F)
					.sound(SoundType.GRAVEL)),
			null);
	//#endregion
	private static final String[] BANNER_IDS = {"selyan_banner", "luxon_banner", "erebon_banner", "pluton_banner"};

	/**
	 * Collects the four banners in BANNER_IDS order; like NEON_LAMPS it must be declared before
	 * the static block that fills it.
	 */
	public static final List<DeferredBlock<Block>> DEITY_BANNERS = new ArrayList<>();

	static {
		for (String id : BANNER_IDS) {
			blockWithItem(id, () -> new BannerBlock(banner()), DEITY_BANNERS);
		}
	}

	private static BlockBehaviour.Properties banner() {
		// Banners have no collision box and no occlusion, break rather than move when pushed by a
		// piston, are still treated as solid, and give a note block the bass instrument.
		return BlockBehaviour.Properties.of()
				.mapColor(MapColor.METAL)
				.strength(0.5F, 1.0F)
				.sound(SoundType.WOOL)
				.noCollission()
				.noOcclusion()
				.pushReaction(PushReaction.DESTROY)
				.forceSolidOn()
				.instrument(NoteBlockInstrument.BASS);
	}

	/** Registers a block with a plain BlockItem of the same id, optionally collecting it into a list. */
	private static DeferredBlock<Block> blockWithItem(String id, Supplier<Block> supplier, List<DeferredBlock<Block>> into) {
		// Registers the block first and keeps its holder so the item supplier can refer to it.
		final DeferredBlock<Block> block = BLOCKS.register(id, supplier);

		// block.get() is called only when this supplier runs during item registration, after the
		// block registry has been filled; calling it earlier would fail because the holder is
		// still unbound.
		ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
		// Callers pass null for one-off blocks such as SUNFIRE_ORB and BARON_GROUND, which are
		// reached through their own fields instead of a list.
		if (into != null)
			into.add(block);
		return block;
	}
	//#endregion

	public static void init(IEventBus modEventBus) {
		// Must be called once during mod construction; adding the registers to the bus is what
		// makes their suppliers run at registration time.
		BLOCKS.register(modEventBus);
		ITEMS.register(modEventBus);
	}

	/**
	 * Melee weapon that poisons on hit, and spawns a poison cloud instead when the target is
	 * already poisoned.
	 */
	public static class NoxiousGreatblade extends AoAGreatblade {

		public NoxiousGreatblade(Tier tier, Item.Properties properties) {
			super(tier, properties);
		}

	protected void doMeleeEffect(ItemStack stack, LivingEntity target, LivingEntity attacker, float attackCooldown) {
		// Durations scale with attackCooldown: at a full charge of 1.0 the cloud applies 60 ticks
		// of Poison III and a half-charged swing at 0.5 gives 30 ticks; an unpoisoned target
		// instead gets 40 ticks of Poison II directly from a full swing.
		if (target.hasEffect(MobEffects.POISON)) {
			final AreaEffectCloud effectCloud = new AreaEffectCloud(target.level(), target.getX(), target.getY(), target.getZ());

			effectCloud.setRadius(2);
			effectCloud.addEffect(new MobEffectInstance(MobEffects.POISON, (int)(3 * 20 * attackCooldown), 2, true, true));
			// The cloud lasts only 6 ticks with a radius of 2, so it reaches entities right around
			// the target rather than lingering; the attacker is recorded as its owner.
			effectCloud.setDuration(6);
			effectCloud.setOwner(attacker);
			target.level().addFreshEntity(effectCloud);
		}
		else {
			target.addEffect(new MobEffectInstance(MobEffects.POISON, (int)(2 * 20 * attackCooldown), 1, true, true), attacker);
		}
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flags) {
		// Both description lines are added before super's, so they appear above the lines the
		// parent class adds.
		tooltip.add(LocaleUtil.getFormattedItemDescriptionText(LocaleUtil.Keys.POISONS_TARGETS, LocaleUtil.ItemDescriptionType.BENEFICIAL));
		tooltip.add(LocaleUtil.getFormattedItemDescriptionText(this, LocaleUtil.ItemDescriptionType.BENEFICIAL, 1));

		super.appendHoverText(stack, context, tooltip, flags);
		}
	}

	/**
	 * Adds a flat bonus to base damage scaled by the target's maximum health, in bands whose
	 * divisor grows with health.
	 */
	public static class PrimordialGreatblade extends AoAGreatblade {

		public PrimordialGreatblade(Tier tier, Item.Properties properties) {
			super(tier, properties);
		}

	@Override
	public float getDamageForAttack(LivingEntity target, LivingEntity attacker, ItemStack weaponStack, DamageSource attackSource, float baseDamage) {
		final float targetMaxHealth = target.getMaxHealth();
		float moddedDamage;

		// A 20-health target gets 20/50 = 0.4 extra, 200 health gets 2, 1000 health gets 4, and
		// 3000 health would get 10 but is held at 5; the bonus goes from 2 at 100 health to 1.01
		// at 101 because each band uses a larger divisor.
		if (targetMaxHealth <= 100) {
			moddedDamage = targetMaxHealth / 50;
		}
		else if (targetMaxHealth <= 300) {
			moddedDamage = targetMaxHealth / 100;
		}
		else if (targetMaxHealth <= 1000) {
			moddedDamage = targetMaxHealth / 250;
		}
		else {
			moddedDamage = Math.min(targetMaxHealth / 300, 5); // Bonus capped at 5
		}

		// The bonus is added before the parent's own calculation, so anything super does to damage
		// applies to the boosted value.
		return super.getDamageForAttack(target, attacker, weaponStack, attackSource, baseDamage + moddedDamage);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flags) {
		// Added before super's lines so this description shows first in the tooltip.
		tooltip.add(LocaleUtil.getFormattedItemDescriptionText(this, LocaleUtil.ItemDescriptionType.BENEFICIAL, 1));

		super.appendHoverText(stack, context, tooltip, flags);
		}
	}

		private LegacyItems() {}
}
