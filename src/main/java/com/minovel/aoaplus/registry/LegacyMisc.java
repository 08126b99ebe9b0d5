/*
 * Registers the baron bomb entity type in the aoaplus namespace and attaches its register to the
 * mod bus when init runs.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.legacy.misc.BaronBombEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Miscellaneous legacy entity types. */
@SuppressWarnings("null")
public final class LegacyMisc {

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoaplus");

	/**
	 * A 0.75 by 0.75 MISC entity tracked by clients within 8 chunks; the id passed to build
	 * matches the registered namespace and path.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BaronBombEntity>> BARON_BOMB = ENTITIES.register(
			"baron_bomb",
			() -> EntityType.Builder.<BaronBombEntity>of(BaronBombEntity::new, MobCategory.MISC)
					.sized(0.75f, 0.75f)
					.clientTrackingRange(8)
					.build("aoaplus:baron_bomb"));

	public static void init(IEventBus modEventBus) {
		ENTITIES.register(modEventBus);
	}

	private LegacyMisc() {}
}
