/*
 * Declares, for eighteen event-only monsters, each entity type, a matching spawn egg, base
 * attribute values and ground spawn rules. The types and eggs are queued in two deferred registers
 * under the "aoa3" namespace, and each egg points at its type's holder. init must run with the mod
 * event bus before registration: it attaches both registers and the sound register, then adds the
 * attribute and placement listeners. Those listeners resolve the same holders through get(), so
 * they only work once the registries are filled. Adding a mob takes four matching edits: a type,
 * an egg, an attribute line and a placement line.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.base.LegacySpawns;
import com.minovel.aoaplus.entity.legacy.event.BloodmistEntity;
import com.minovel.aoaplus.entity.legacy.event.DarkBeastEntity;
import com.minovel.aoaplus.entity.legacy.event.DeathHunterEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlyBugeyeEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlyChargerEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlyCyclopsEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlyGoblinEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlyNightReaperEntity;
import com.minovel.aoaplus.entity.legacy.event.GhostlySasquatchEntity;
import com.minovel.aoaplus.entity.legacy.event.HeadlessDestroyerEntity;
import com.minovel.aoaplus.entity.legacy.event.IrklingEntity;
import com.minovel.aoaplus.entity.legacy.event.LingerEntity;
import com.minovel.aoaplus.entity.legacy.event.ReaperTwinsEntity;
import com.minovel.aoaplus.entity.legacy.event.RoloscopeEntity;
import com.minovel.aoaplus.entity.legacy.event.SkelloxEntity;
import com.minovel.aoaplus.entity.legacy.event.TriclopsEntity;
import com.minovel.aoaplus.entity.legacy.event.VertebronEntity;
import com.minovel.aoaplus.entity.legacy.event.WalkerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats;

/**
 * Event-exclusive legacy mobs: entity types, spawn eggs, attributes and spawn placements.
 */
public final class EventMobs {
    /**
     * The private constructor blocks instances, since every member is static and the class is used
     * only through its fields and init.
     */
    private EventMobs() {}

    /**
     * Each entity holder below is queued here, and nothing is created until this register is
     * attached to the event bus in init. The namespace fixes every id, for example
     * "aoa3:dark_beast".
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");
    /**
     * Holds the spawn eggs in the same namespace as the entities, so each egg id is its entity id
     * with "_spawn_egg" added.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /**
     * Turns one filled attribute builder into an entry on the creation event, keyed by the entity
     * type the builder was made for.
     */
    private static void put(EntityAttributeCreationEvent ev, AoAEntityStats.AttributeBuilder b) {
        // build() freezes the attribute map, so values set after this call do not reach this
        // type's registered defaults.
        ev.put(b.entityType(), b.attributeMap().build());
    }

    // ----- 1. Dark Beast -----
    public static final DeferredHolder<EntityType<?>, EntityType<DarkBeastEntity>> DARK_BEAST =
            ENTITIES.register("dark_beast", () -> EntityType.Builder.of(DarkBeastEntity::new, MobCategory.MONSTER)
                    .sized(1.15F, 2.53125F).clientTrackingRange(8).eyeHeight(2.21875F).build("aoa3:dark_beast"));
    /**
     * DeferredSpawnEggItem takes the entity holder, not a resolved type, so the egg can be
     * declared before the entity registry is filled. The two hex values are the egg's base and
     * spot colours, in the order the constructor takes them.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DARK_BEAST_SPAWN_EGG = ITEMS.register("dark_beast_spawn_egg",
            () -> new DeferredSpawnEggItem(DARK_BEAST, 0x29323A, 0x282B1E, new Item.Properties()));

    // ----- 2. Irkling -----
    public static final DeferredHolder<EntityType<?>, EntityType<IrklingEntity>> IRKLING =
            ENTITIES.register("irkling", () -> EntityType.Builder.of(IrklingEntity::new, MobCategory.MONSTER)
                    .sized(0.8F, 1.6875F).clientTrackingRange(8).eyeHeight(1.32F).build("aoa3:irkling"));
    /**
     * Irkling's box is 0.8 wide and 1.6875 tall, and its eye height of 1.32 puts the eyes about
     * 0.37 below the top of the box.
     */
    public static final DeferredItem<DeferredSpawnEggItem> IRKLING_SPAWN_EGG = ITEMS.register("irkling_spawn_egg",
            () -> new DeferredSpawnEggItem(IRKLING, 0x5A915B, 0xB9C9B9, new Item.Properties()));

    // ----- 3. Skellox -----
    public static final DeferredHolder<EntityType<?>, EntityType<SkelloxEntity>> SKELLOX =
            ENTITIES.register("skellox", () -> EntityType.Builder.of(SkelloxEntity::new, MobCategory.MONSTER)
                    .sized(1.0F, 2.25F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:skellox"));
    /**
     * Skellox's eye height of 2.0 sits 0.25 under its 2.25 height. Sizes are in blocks, as
     * EntityType.Builder.sized takes width then height.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SKELLOX_SPAWN_EGG = ITEMS.register("skellox_spawn_egg",
            () -> new DeferredSpawnEggItem(SKELLOX, 0x2D230C, 0xAAA69D, new Item.Properties()));

    // ----- 4. Bloodmist -----
    public static final DeferredHolder<EntityType<?>, EntityType<BloodmistEntity>> BLOODMIST =
            ENTITIES.register("bloodmist", () -> EntityType.Builder.of(BloodmistEntity::new, MobCategory.MONSTER)
                    .sized(0.8F, 1.2F).clientTrackingRange(8).eyeHeight(0.55F).build("aoa3:bloodmist"));
    /**
     * Bloodmist is 1.2 tall but has its eyes at 0.55, below the middle of its box, so line of
     * sight is checked from low on the body.
     */
    public static final DeferredItem<DeferredSpawnEggItem> BLOODMIST_SPAWN_EGG = ITEMS.register("bloodmist_spawn_egg",
            () -> new DeferredSpawnEggItem(BLOODMIST, 0xB32525, 0xDE6F6F, new Item.Properties()));

    // ----- 5. Linger -----
    public static final DeferredHolder<EntityType<?>, EntityType<LingerEntity>> LINGER =
            ENTITIES.register("linger", () -> EntityType.Builder.of(LingerEntity::new, MobCategory.MONSTER)
                    .sized(1.2F, 1.0625F).clientTrackingRange(8).eyeHeight(0.90625F).build("aoa3:linger"));
    /**
     * Linger's box is wider (1.2) than it is tall (1.0625), and Roloscope uses the same box
     * further down.
     */
    public static final DeferredItem<DeferredSpawnEggItem> LINGER_SPAWN_EGG = ITEMS.register("linger_spawn_egg",
            () -> new DeferredSpawnEggItem(LINGER, 0xBC1212, 0x491C1C, new Item.Properties()));

    // ----- Ghostly variants -----
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlyBugeyeEntity>> GHOSTLY_BUGEYE =
            ENTITIES.register("ghostly_bugeye", () -> EntityType.Builder.of(GhostlyBugeyeEntity::new, MobCategory.MONSTER)
                    .sized(0.9F, 1.125F).clientTrackingRange(8).eyeHeight(0.8125F).build("aoa3:ghostly_bugeye"));
    /**
     * All six ghostly eggs use the same first colour value and differ only in the second one.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_BUGEYE_SPAWN_EGG = ITEMS.register("ghostly_bugeye_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_BUGEYE, 0xBFD7EF, 0x8C97AF, new Item.Properties()));

    /**
     * Ghostly Charger gets the narrowest box here at 0.625 wide. clientTrackingRange(8) is in
     * chunks, so clients keep tracking it out to 8 × 16 = 128 blocks, the same as every type in
     * this file.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlyChargerEntity>> GHOSTLY_CHARGER =
            ENTITIES.register("ghostly_charger", () -> EntityType.Builder.of(GhostlyChargerEntity::new, MobCategory.MONSTER)
                    .sized(0.625F, 1.5F).clientTrackingRange(8).eyeHeight(1.275F).build("aoa3:ghostly_charger"));
    /**
     * Each egg holds the holder declared just above it, so moving or renaming a type means
     * updating the matching egg too.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_CHARGER_SPAWN_EGG = ITEMS.register("ghostly_charger_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_CHARGER, 0xBFD7EF, 0x828FAD, new Item.Properties()));

    /**
     * Ghostly Cyclops matches Skellox's height and eye height (2.25 and 2.0) but is 0.6 wide
     * instead of 1.0.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlyCyclopsEntity>> GHOSTLY_CYCLOPS =
            ENTITIES.register("ghostly_cyclops", () -> EntityType.Builder.of(GhostlyCyclopsEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 2.25F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:ghostly_cyclops"));
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_CYCLOPS_SPAWN_EGG = ITEMS.register("ghostly_cyclops_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_CYCLOPS, 0xBFD7EF, 0x7D8AA5, new Item.Properties()));

    /**
     * Ghostly Goblin's 0.6 by 1.8 box has its eyes at 1.59375, about 0.21 below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlyGoblinEntity>> GHOSTLY_GOBLIN =
            ENTITIES.register("ghostly_goblin", () -> EntityType.Builder.of(GhostlyGoblinEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.8F).clientTrackingRange(8).eyeHeight(1.59375F).build("aoa3:ghostly_goblin"));
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_GOBLIN_SPAWN_EGG = ITEMS.register("ghostly_goblin_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_GOBLIN, 0xBFD7EF, 0x8B9AB7, new Item.Properties()));

    /**
     * Ghostly Night Reaper stands 2.375 tall with its eyes 0.25 lower, at 2.125.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlyNightReaperEntity>> GHOSTLY_NIGHT_REAPER =
            ENTITIES.register("ghostly_night_reaper", () -> EntityType.Builder.of(GhostlyNightReaperEntity::new, MobCategory.MONSTER)
                    .sized(1.0F, 2.375F).clientTrackingRange(8).eyeHeight(2.125F).build("aoa3:ghostly_night_reaper"));
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_NIGHT_REAPER_SPAWN_EGG = ITEMS.register("ghostly_night_reaper_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_NIGHT_REAPER, 0xBFD7EF, 0x6F93C4, new Item.Properties()));

    /**
     * Ghostly Sasquatch uses a 0.6 by 2.0 box with its eyes at 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GhostlySasquatchEntity>> GHOSTLY_SASQUATCH =
            ENTITIES.register("ghostly_sasquatch", () -> EntityType.Builder.of(GhostlySasquatchEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.7F).build("aoa3:ghostly_sasquatch"));
    public static final DeferredItem<DeferredSpawnEggItem> GHOSTLY_SASQUATCH_SPAWN_EGG = ITEMS.register("ghostly_sasquatch_spawn_egg",
            () -> new DeferredSpawnEggItem(GHOSTLY_SASQUATCH, 0xBFD7EF, 0x859FC1, new Item.Properties()));

    // ----- 6. Roloscope -----
    public static final DeferredHolder<EntityType<?>, EntityType<RoloscopeEntity>> ROLOSCOPE =
            ENTITIES.register("roloscope", () -> EntityType.Builder.of(RoloscopeEntity::new, MobCategory.MONSTER)
                    .sized(1.2F, 1.0625F).clientTrackingRange(8).eyeHeight(0.85F).build("aoa3:roloscope"));
    /**
     * Roloscope shares Linger's 1.2 by 1.0625 box, but its eyes are at 0.85 instead of 0.90625.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROLOSCOPE_SPAWN_EGG = ITEMS.register("roloscope_spawn_egg",
            () -> new DeferredSpawnEggItem(ROLOSCOPE, 0x445584, 0xB7BCC9, new Item.Properties()));

    // ----- 7. Vertebron -----
    public static final DeferredHolder<EntityType<?>, EntityType<VertebronEntity>> VERTEBRON =
            ENTITIES.register("vertebron", () -> EntityType.Builder.of(VertebronEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 2.1875F).clientTrackingRange(8).eyeHeight(1.9375F).build("aoa3:vertebron"));
    /**
     * Vertebron's egg follows the same pattern as the rest: the holder above, then two colour
     * values, then default item properties.
     */
    public static final DeferredItem<DeferredSpawnEggItem> VERTEBRON_SPAWN_EGG = ITEMS.register("vertebron_spawn_egg",
            () -> new DeferredSpawnEggItem(VERTEBRON, 0x44724A, 0x0EF22C, new Item.Properties()));

    // ----- 8. The Walker (fire-immune) -----
    public static final DeferredHolder<EntityType<?>, EntityType<WalkerEntity>> WALKER =
            ENTITIES.register("walker", () -> EntityType.Builder.of(WalkerEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.9375F).clientTrackingRange(8).eyeHeight(1.75F).fireImmune().build("aoa3:walker"));
    /**
     * The Walker egg is the only one here whose mob type was built with fireImmune(), so it is the
     * only mob in this file that ignores fire and lava damage.
     */
    public static final DeferredItem<DeferredSpawnEggItem> WALKER_SPAWN_EGG = ITEMS.register("walker_spawn_egg",
            () -> new DeferredSpawnEggItem(WALKER, 0xE26E09, 0x5F635D, new Item.Properties()));

    // ----- 9. The Death Hunter -----
    public static final DeferredHolder<EntityType<?>, EntityType<DeathHunterEntity>> DEATH_HUNTER =
            ENTITIES.register("death_hunter", () -> EntityType.Builder.of(DeathHunterEntity::new, MobCategory.MONSTER)
                    .sized(1.5F, 3.125F).clientTrackingRange(8).eyeHeight(2.95F).build("aoa3:death_hunter"));
    /**
     * Death Hunter has the largest box in the file at 1.5 wide by 3.125 tall, with its eyes 0.175
     * below the top at 2.95.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DEATH_HUNTER_SPAWN_EGG = ITEMS.register("death_hunter_spawn_egg",
            () -> new DeferredSpawnEggItem(DEATH_HUNTER, 0x600000, 0xE00300, new Item.Properties()));

    // ----- 10. The Reaper Twins -----
    public static final DeferredHolder<EntityType<?>, EntityType<ReaperTwinsEntity>> REAPER_TWINS =
            ENTITIES.register("reaper_twins", () -> EntityType.Builder.of(ReaperTwinsEntity::new, MobCategory.MONSTER)
                    .sized(1.2F, 2.375F).clientTrackingRange(8).eyeHeight(2.1875F).build("aoa3:reaper_twins"));
    /**
     * Reaper Twins is registered as a single entity type with one egg, even though the name is
     * plural.
     */
    public static final DeferredItem<DeferredSpawnEggItem> REAPER_TWINS_SPAWN_EGG = ITEMS.register("reaper_twins_spawn_egg",
            () -> new DeferredSpawnEggItem(REAPER_TWINS, 0x7A712D, 0x161610, new Item.Properties()));

    // ----- 11. The Headless Destroyer -----
    public static final DeferredHolder<EntityType<?>, EntityType<HeadlessDestroyerEntity>> HEADLESS_DESTROYER =
            ENTITIES.register("headless_destroyer", () -> EntityType.Builder.of(HeadlessDestroyerEntity::new, MobCategory.MONSTER)
                    .sized(1.2F, 1.9F).clientTrackingRange(8).eyeHeight(1.7F).build("aoa3:headless_destroyer"));
    /**
     * Headless Destroyer is 1.2 by 1.9 with its eyes at 1.7. Its attribute line below gives it the
     * highest melee strength in the file.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HEADLESS_DESTROYER_SPAWN_EGG = ITEMS.register("headless_destroyer_spawn_egg",
            () -> new DeferredSpawnEggItem(HEADLESS_DESTROYER, 0x700606, 0x847777, new Item.Properties()));

    // ----- 12. The Triclops -----
    public static final DeferredHolder<EntityType<?>, EntityType<TriclopsEntity>> TRICLOPS =
            ENTITIES.register("triclops", () -> EntityType.Builder.of(TriclopsEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 2.125F).clientTrackingRange(8).eyeHeight(1.88F).build("aoa3:triclops"));
    /**
     * Triclops closes the list. The attribute and placement methods below cover the same eighteen
     * holders, and each list needs an entry for every type.
     */
    public static final DeferredItem<DeferredSpawnEggItem> TRICLOPS_SPAWN_EGG = ITEMS.register("triclops_spawn_egg",
            () -> new DeferredSpawnEggItem(TRICLOPS, 0x510C0C, 0x332C2C, new Item.Properties()));

    // ----- Attributes -----
    private static void attributes(EntityAttributeCreationEvent ev) {
        // Runs when the event fires, after the entity registry is filled, so get() returns a bound
        // type here. Every monster shares armour 0, follow range 32 and aggro range 24, and only
        // health, speed, damage and knockback resistance differ.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(DARK_BEAST.get()).health(65).moveSpeed(0.3).meleeStrength(5).knockbackResist(0.5).armour(0).followRange(32).aggroRange(24));
        // Irkling moves at 0.31, the second-fastest here after Ghostly Charger's 0.329.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(IRKLING.get()).health(40).moveSpeed(0.31).meleeStrength(5.5).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(SKELLOX.get()).health(45).moveSpeed(0.3).meleeStrength(4).knockbackResist(0.4).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(BLOODMIST.get()).health(40).moveSpeed(0.26).meleeStrength(5).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        // Linger sets projectileDamage instead of meleeStrength, and so does Ghostly Goblin. Both
        // also move at 0.207, the lowest speed here.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(LINGER.get()).health(40).moveSpeed(0.207).projectileDamage(6).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        // Ghostly Bugeye has 25 health, the lowest in the file. Each ghostly variant sets
        // knockbackResist to 1, against 0 to 0.75 for most of the others.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_BUGEYE.get()).health(25).moveSpeed(0.29).meleeStrength(4).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_CHARGER.get()).health(30).moveSpeed(0.329).meleeStrength(4).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_CYCLOPS.get()).health(35).moveSpeed(0.2875).meleeStrength(5).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        // Ghostly Goblin is the second of the two types here that use projectileDamage rather than
        // meleeStrength.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_GOBLIN.get()).health(30).moveSpeed(0.207).projectileDamage(6).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_NIGHT_REAPER.get()).health(45).moveSpeed(0.23).meleeStrength(6).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(GHOSTLY_SASQUATCH.get()).health(35).moveSpeed(0.2875).meleeStrength(5).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(ROLOSCOPE.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(VERTEBRON.get()).health(45).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        // Walker has the lowest melee strength in the file at 3.5, with 45 health.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(WALKER.get()).health(45).moveSpeed(0.25).meleeStrength(3.5).knockbackResist(0).armour(0).followRange(32).aggroRange(24));
        // Death Hunter has the most health here at 85 and knockback resistance 0.75, matching its
        // largest hitbox.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(DEATH_HUNTER.get()).health(85).moveSpeed(0.2875).meleeStrength(7).knockbackResist(0.75).armour(0).followRange(32).aggroRange(24));
        // Reaper Twins is the one non-ghostly type that also sets knockbackResist to 1.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(REAPER_TWINS.get()).health(50).moveSpeed(0.25).meleeStrength(7).knockbackResist(1).armour(0).followRange(32).aggroRange(24));
        // Headless Destroyer hits hardest at 9, above the 7 shared by Death Hunter and Reaper
        // Twins.
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(HEADLESS_DESTROYER.get()).health(55).moveSpeed(0.25).meleeStrength(9).knockbackResist(0.3).armour(0).followRange(32).aggroRange(24));
        put(ev, AoAEntityStats.AttributeBuilder.createMonster(TRICLOPS.get()).health(40).moveSpeed(0.2875).meleeStrength(6.5).knockbackResist(0.1).armour(0).followRange(32).aggroRange(24));
    }

    /**
     * The holders are typed with their concrete entity classes, while each lambda takes a raw
     * EntityType. Casting each type to raw lets one lambda shape fit all eighteen calls, and the
     * annotation silences the unchecked and raw-type warnings this causes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void placements(RegisterSpawnPlacementsEvent ev) {
        // Each call sets ground placement, uses the motion-blocking heightmap that ignores leaves
        // to find surface positions, and passes all five spawn-check arguments to
        // LegacySpawns.monster unchanged. REPLACE puts this check in place of any predicate
        // already registered for the type instead of combining with it.
        ev.register((EntityType) DARK_BEAST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) IRKLING.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) SKELLOX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) BLOODMIST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) LINGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // The ghostly variants use the same placement type, heightmap and predicate as the
        // numbered mobs, so spawn rules do not tell them apart.
        ev.register((EntityType) GHOSTLY_BUGEYE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) GHOSTLY_CHARGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) GHOSTLY_CYCLOPS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) GHOSTLY_GOBLIN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) GHOSTLY_NIGHT_REAPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) GHOSTLY_SASQUATCH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) ROLOSCOPE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) VERTEBRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Walker uses the same ground placement as the rest, and its fire immunity comes only from
        // its type builder.
        ev.register((EntityType) WALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) DEATH_HUNTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) REAPER_TWINS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register((EntityType) HEADLESS_DESTROYER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // A type added to ENTITIES but left out of this list has no placement registered from this
        // file.
        ev.register((EntityType) TRICLOPS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (EntityType t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) -> LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Must be called with the bus that carries registry and mod-setup events, before those events
     * fire. Once those events have passed, the deferred registers and listeners attached here have
     * no effect.
     */
    public static void init(IEventBus bus) {
        // Attaching the register makes the entity suppliers run during registry setup, and the
        // holders are bound at that point.
        ENTITIES.register(bus);
        ITEMS.register(bus);
        // The sound register from EventSounds is attached here as well, so these mobs and their
        // sounds are registered together on the same bus.
        EventSounds.SOUNDS.register(bus);
        // Attributes for living entity types are supplied only through this event, so this
        // listener must stay attached for the mobs above to get their base values.
        bus.addListener(EventMobs::attributes);
        // The placement listener reads the same holders as the attribute listener, and both depend
        // on the entity register above being attached first.
        bus.addListener(EventMobs::placements);
    }
}
