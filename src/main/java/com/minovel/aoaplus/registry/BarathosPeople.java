/*
 * Registers two creature entity types with their spawn egg items and supplies each type's default
 * attributes. init attaches the entity and item registers to the bus. It also adds a listener that
 * builds each entity's attribute set from its class's attributes() builder when the
 * attribute-creation event fires.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.barathos.CrestDwellerEntity;
import com.minovel.aoaplus.entity.barathos.CrestWardenEntity;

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
 * Registers the Crest Dweller and Crest Warden entities, their spawn eggs
 * and their attributes.
 */
public final class BarathosPeople {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoaplus");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoaplus");

    /**
     * Both entities use a 0.6 by 1.95 block hitbox and a tracking range of 10 chunks. build takes
     * the full namespaced id string.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrestDwellerEntity>> CREST_DWELLER =
            ENTITIES.register("crest_dweller", () -> EntityType.Builder
                    .of(CrestDwellerEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(10)
                    .build("aoaplus:crest_dweller"));

    public static final DeferredHolder<EntityType<?>, EntityType<CrestWardenEntity>> CREST_WARDEN =
            ENTITIES.register("crest_warden", () -> EntityType.Builder
                    .of(CrestWardenEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(10)
                    .build("aoaplus:crest_warden"));

    /**
     * The egg receives the holder rather than the entity type, so the item can be built before the
     * entity type is resolved. The two ints are the egg's base and spot colors, written as
     * 0xRRGGBB.
     */
    public static final DeferredHolder<Item, DeferredSpawnEggItem> CREST_DWELLER_EGG =
            ITEMS.register("crest_dweller_spawn_egg", () -> new DeferredSpawnEggItem(
                    CREST_DWELLER, 0xD9C29A, 0x2F6FD0, new Item.Properties()));
    public static final DeferredHolder<Item, DeferredSpawnEggItem> CREST_WARDEN_EGG =
            ITEMS.register("crest_warden_spawn_egg", () -> new DeferredSpawnEggItem(
                    CREST_WARDEN, 0x7A3B2C, 0xB8A07A, new Item.Properties()));

    public static void init(IEventBus bus) {
        ENTITIES.register(bus);
        ITEMS.register(bus);
        // The attribute-creation event fires after registration, so calling get() on the holders
        // is valid inside this listener. Without these entries, the two living entity types would
        // have no default attributes.
        bus.addListener((EntityAttributeCreationEvent ev) -> {
            ev.put(CREST_DWELLER.get(), CrestDwellerEntity.attributes().build());
            ev.put(CREST_WARDEN.get(), CrestWardenEntity.attributes().build());
        });
    }
}
