/*
 * Registers three creature entity types in the aoaplus namespace, a spawn egg for each, and
 * supplies their attributes. The entity and item registers and the attribute listener are all
 * attached in init, which must run during mod construction. Each type uses the same 0.6 by 1.95
 * hitbox and a client tracking range of 10 chunks.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.lelyetia.AmberMerchantEntity;
import com.minovel.aoaplus.entity.lelyetia.AmberWardenEntity;
import com.minovel.aoaplus.entity.lelyetia.AmberWatcherEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The three Amber Settlers' entity types (watcher / warden / merchant), their
 * attribute suppliers, and their spawn eggs.
 */
@SuppressWarnings("null")
public final class LelyetiaPeople {

	/**
	 * Shares the aoaplus namespace with ITEMS; both are declared before the holders that register
	 * into them.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoaplus");
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoaplus");

	public static final DeferredHolder<EntityType<?>, EntityType<AmberWatcherEntity>> AMBER_WATCHER = ENTITIES.register(
			"amber_watcher", () -> EntityType.Builder.of(AmberWatcherEntity::new, MobCategory.CREATURE).sized(0.6F, 1.95F).clientTrackingRange(10).build("aoaplus:amber_watcher"));

	public static final DeferredHolder<EntityType<?>, EntityType<AmberWardenEntity>> AMBER_WARDEN = ENTITIES.register(
			"amber_warden", () -> EntityType.Builder.of(AmberWardenEntity::new, MobCategory.CREATURE).sized(0.6F, 1.95F).clientTrackingRange(10).build("aoaplus:amber_warden"));

	public static final DeferredHolder<EntityType<?>, EntityType<AmberMerchantEntity>> AMBER_MERCHANT = ENTITIES.register(
			"amber_merchant", () -> EntityType.Builder.of(AmberMerchantEntity::new, MobCategory.CREATURE).sized(0.6F, 1.95F).clientTrackingRange(10).build("aoaplus:amber_merchant"));

	/**
	 * The egg takes the entity holder rather than the resolved type, so it can be built before the
	 * type is bound; the two hex values are the egg's base and spot colours.
	 */
	public static final DeferredHolder<Item, DeferredSpawnEggItem> AMBER_WATCHER_EGG = ITEMS.register(
			"amber_watcher_spawn_egg", () -> new DeferredSpawnEggItem(AMBER_WATCHER, 0xE8B04A, 0x6B3A1E, new Item.Properties()));

	public static final DeferredHolder<Item, DeferredSpawnEggItem> AMBER_WARDEN_EGG = ITEMS.register(
			"amber_warden_spawn_egg", () -> new DeferredSpawnEggItem(AMBER_WARDEN, 0x8A4A1C, 0xF2C96A, new Item.Properties()));

	public static final DeferredHolder<Item, DeferredSpawnEggItem> AMBER_MERCHANT_EGG = ITEMS.register(
			"amber_merchant_spawn_egg", () -> new DeferredSpawnEggItem(AMBER_MERCHANT, 0xF0D08A, 0x3C6E4A, new Item.Properties()));

	public static void init(IEventBus modEventBus) {
		ENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
		// Living entity types need attributes supplied through this event; it fires after
		// registration, so the holders are bound when .get() is called, and each of the three
		// types takes its set from its own entity class.
		modEventBus.addListener((EntityAttributeCreationEvent event) -> {
			event.put(AMBER_WATCHER.get(), AmberWatcherEntity.attributes().build());
			event.put(AMBER_WARDEN.get(), AmberWardenEntity.attributes().build());
			event.put(AMBER_MERCHANT.get(), AmberMerchantEntity.attributes().build());
		});
	}
}
