/*
 * Registers one Envers villager entity type per job, plus a sentinel type, each paired with a
 * spawn egg, in deferred registers for the "aoaplus" namespace. The static block fills JOBS during
 * class loading, so it is complete before init can run. init attaches both registers to the given
 * bus and adds an attribute listener covering every job type and the sentinel.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.lelyetia.AmberWardenEntity;
import com.minovel.aoaplus.entity.lelyetia.EnversSentinelEntity;
import com.minovel.aoaplus.entity.lelyetia.EnversVillagerEntity;

import java.util.EnumMap;
import java.util.Map;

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
 * Gente de Envers: un villager por oficio y el Sentinelle.
 */
public final class EnversPeople {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoaplus");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoaplus");

    /**
     * EnumMap from each job to its registered type holder, filled only by the static block and
     * later read by the attribute listener.
     */
    public static final Map<EnversVillagerEntity.Job,
            DeferredHolder<EntityType<?>, EntityType<EnversVillagerEntity>>> JOBS =
            new EnumMap<>(EnversVillagerEntity.Job.class);

    /** Colores de huevo por job: fondo / moteado. */
    private static final int[][] EGG = {
            {0x3A2A26, 0xFF7A3A},
            {0x285A48, 0xC8FF6A},
            {0x9C4216, 0xFFC040},
            {0x3E4652, 0x6AE8FF},
            {0x62222E, 0xFF7AE0},
            {0x2C2F5A, 0xF0F4FF}
    };

    static {
        for (EnversVillagerEntity.Job job : EnversVillagerEntity.Job.values()) {
            // A job whose id() returns "x" yields the entity "envers_x" and the item
            // "envers_x_spawn_egg".
            String id = "envers_" + job.id();
            // The factory lambda captures the loop's job, so every villager built from this type
            // carries that same job.
            DeferredHolder<EntityType<?>, EntityType<EnversVillagerEntity>> t = ENTITIES.register(id,
                    () -> EntityType.Builder.<EnversVillagerEntity>of((type, level) -> new EnversVillagerEntity(type, level, job),
                                    MobCategory.CREATURE)
                            .sized(0.6f, 1.95f).clientTrackingRange(10)
                            .build("aoaplus:" + id));
            JOBS.put(job, t);
            // EGG is indexed by ordinal, so it needs one row per Job constant; the lookup runs
            // only when the supplier builds the item.
            ITEMS.register(id + "_spawn_egg",
                    () -> new DeferredSpawnEggItem(t, EGG[job.ordinal()][0], EGG[job.ordinal()][1],
                            new Item.Properties()));
        }
    }

    /** Sentinelle de Envers: usa los atributos del Amber Warden. */
    public static final DeferredHolder<EntityType<?>,
            EntityType<EnversSentinelEntity>> SENTINEL =
            ENTITIES.register("envers_sentinelle",
                    () -> EntityType.Builder
                            .of(EnversSentinelEntity::new,
                                    MobCategory.CREATURE)
                            .sized(0.6f, 1.95f).clientTrackingRange(10)
                            .build("aoaplus:envers_sentinelle"));

    /**
     * The egg takes the SENTINEL holder rather than a resolved type, so it can be declared before
     * registration happens.
     */
    public static final DeferredHolder<Item,
            DeferredSpawnEggItem> SENTINEL_EGG =
            ITEMS.register("envers_sentinelle_spawn_egg",
                    () -> new DeferredSpawnEggItem(SENTINEL, 0x5E5E64, 0xFFB030,
                            new Item.Properties()));

    public static void init(IEventBus bus) {
        ENTITIES.register(bus);
        ITEMS.register(bus);
        // The event fires after registration, which is why h.get() and SENTINEL.get() can be
        // called inside it.
        bus.addListener((EntityAttributeCreationEvent e) -> {
            for (DeferredHolder<EntityType<?>, EntityType<EnversVillagerEntity>> h : JOBS.values())
                e.put(h.get(), EnversVillagerEntity.attributes().build());
            // The sentinel has no attribute set of its own and reuses the Amber Warden's.
            e.put(SENTINEL.get(), AmberWardenEntity.attributes().build());
        });
    }

    private EnversPeople() {}
}
