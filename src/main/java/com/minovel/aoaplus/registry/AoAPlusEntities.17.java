package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.boss.KrorEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry of the mod's entity types, their boss-bar list setup, and the event wiring in init.
 */
public final class AoAPlusEntities {

    /**
     * Entries are created under the "aoa3" namespace, so registry ids read "aoa3:<name>".
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /**
     * Each supplier runs only when the registry event fires. The string passed to build() repeats
     * the registered id and should be kept in step with it. clientTrackingRange is counted in
     * chunks, so 8 gives 128 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE =
            ENTITIES.register("bane", () -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER)
                    .sized(0.75F, 2.0f).clientTrackingRange(8).eyeHeight(1.1875F).build("aoa3:bane"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP =
            ENTITIES.register("creep", () -> EntityType.Builder.of(CreepEntity::new, MobCategory.MONSTER)
                    .sized(0.7F, 1.75F).clientTrackingRange(8).eyeHeight(1.53125F).build("aoa3:creep"));
    public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH =
            ENTITIES.register("flash", () -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER)
                    .sized(0.8F, 2.0f).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:flash"));
    public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>> GRAW =
            ENTITIES.register("graw", () -> EntityType.Builder.of(GrawEntity::new, MobCategory.MONSTER)
                    .sized(5.0f, 4.0f).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:graw"));
    /**
     * No eyeHeight is set here, so the default of 0.85 times the height applies: 1.5 × 0.85 =
     * 1.275.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>> HIVE_KING =
            ENTITIES.register("hive_king", () -> EntityType.Builder.of(HiveKingEntity::new, MobCategory.MONSTER)
                    .sized(1.2F, 1.5F).clientTrackingRange(8).build("aoa3:hive_king"));
    public static final DeferredHolder<EntityType<?>, EntityType<KrorEntity>> KROR =
            ENTITIES.register("kror", () -> EntityType.Builder.of(KrorEntity::new, MobCategory.MONSTER)
                    .sized(1.75F, 3.75F).clientTrackingRange(8).eyeHeight(3.28125F).build("aoa3:kror"));

    /**
     * This must be called with the mod event bus during construction, before registry events fire;
     * otherwise the holders never bind.
     */
    public static void init(IEventBus bus) {
        ENTITIES.register(bus);
        ITEMS.register(bus);
        LegacySounds.SOUNDS.register(bus);
        bus.addListener(AoAPlusEntities::attributes);
        bus.addListener(AoAPlusEntities::placements);
        bus.addListener(AoAPlusEntities::tabs);
        // Common setup runs in parallel across mods; enqueueWork defers this block to the main
        // thread so the shared BOSSES list is never added to concurrently.
        bus.addListener((FMLCommonSetupEvent ev) -> ev.enqueueWork(() -> {
            // The holders resolve with get() only after registration has completed, which is why
            // this list is filled here and not in a static initializer.
            var b = LegacyBossBar.BOSSES;
            b.add(BANE.get());
            b.add(BARONESS.get());
            b.add(BLUE_GUARDIAN.get());
            b.add(CLUNKHEAD.get());
            b.add(CORALLUS.get());
            b.add(COTTON_CANDOR.get());
            b.add(CRAEXXEUS.get());
            b.add(CREEP.get());
            b.add(CRYSTOCORE.get());
            b.add(DRACYON.get());
            b.add(ELUSIVE.get());
            b.add(FLASH.get());
            b.add(GRAW.get());
            b.add(GREEN_GUARDIAN.get());
            b.add(GYRO.get());
            b.add(HARKOS.get());
            b.add(HIVE_KING.get());
            b.add(KAJAROS.get());
            b.add(KING_SHROOMUS.get());
            b.add(KLOBBER.get());
            b.add(KROR.get());
            b.add(MECHBOT.get());
            b.add(MIRAGE.get());
            b.add(MISKEL.get());
            b.add(OKAZOR.get());
            b.add(PROSHIELD.get());
            b.add(RAXXAN.get());
            b.add(RED_GUARDIAN.get());
            b.add(ROCK_RIDER.get());
            b.add(SHADOWLORD.get());
            b.add(VINOCORNE.get());
            b.add(VISUALENT.get());
            b.add(VOXXULON.get());
            b.add(XXEUS.get());
            b.add(YELLOW_GUARDIAN.get());
        }));
    }

    private AoAPlusEntities() {}
}
