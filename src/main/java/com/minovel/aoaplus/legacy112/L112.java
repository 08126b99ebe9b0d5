/*
 * Registers dungeon content through NeoForge deferred registers: two dimension keys, four boss
 * entity types, unbreakable dungeon blocks with their items, two portals, realmstones, coins,
 * spawn eggs and boss sounds. Static field initializers queue each entry as the class loads. The
 * helpers block and item also append each item holder to the shared TAB list, and the order of
 * that list becomes the order of entries in the Functional Blocks creative tab. init must then
 * receive the mod event bus. It attaches the four registers, supplies boss attributes, fills the
 * creative tab, adds the bosses to LegacyBossBar during common setup, and starts dungeon events
 * and NPCs.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.entity.base.LegacyBossBar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats;
import net.tslat.aoa3.content.item.misc.Realmstone;

/**
 * Holds only static members, and the order of its fields matters because static initializers run
 * top to bottom when the class first loads.
 */
public final class L112 {

    // --- Dimensions -------------------------------------------------
    public static final ResourceKey<Level> ANCIENT_CAVERN = ResourceKey.create(
        Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", "ancient_cavern"));
    public static final ResourceKey<Level> IMMORTALLIS = ResourceKey.create(
        Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", "immortallis"));

    // --- Deferred registers -----------------------------------------
    public static final DeferredRegister.Blocks BLOCKS =
        DeferredRegister.createBlocks("aoa3");
    /**
     * Blocks, items and entity types all register under aoa3, so an id such as ancient_glass
     * becomes aoa3:ancient_glass.
     */
    public static final DeferredRegister.Items ITEMS =
        DeferredRegister.createItems("aoa3");
    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");
    /**
     * Sounds use the aoaplus namespace instead, matching the location that sound() builds.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(Registries.SOUND_EVENT, "aoaplus");

    /**
     * Shared base for dungeon blocks: a destroy time of -1 makes them unbreakable in survival, the
     * very high resistance withstands explosions, and noLootTable means nothing drops. Each call
     * builds a fresh Properties, so callers chain overrides such as mapColor or sound, and the
     * later call replaces the value set here.
     */
    private static BlockBehaviour.Properties dungeon() {
        return BlockBehaviour.Properties.of()
            .mapColor(MapColor.STONE)
            .strength(-1.0F, 3_600_000.0F)
            .noLootTable()
            .sound(SoundType.STONE);
    }

    /**
     * Registers a dungeon structure block together with its creative
     * tab item.
     */
    private static <B extends Block> DeferredBlock<B> block(String id, Supplier<B> supplier) {
        DeferredBlock<B> deferred = BLOCKS.register(id, supplier);
        // The item shares the block's id and calls deferred.get() only when its own supplier runs
        // during item registration, after the block exists; adding it to TAB here fixes its place
        // in the creative tab.
        TAB.add(ITEMS.register(id, () -> new BlockItem(deferred.get(), new Item.Properties())));
        return deferred;
    }

    // --- Bosses -----------------------------------------------------
    public static final DeferredHolder<EntityType<?>, EntityType<ConiferonEntity>> CONIFERON =
        ENTITIES.register("coniferon", () -> EntityType.Builder
            .of(ConiferonEntity::new, MobCategory.MONSTER)
            .sized(1.5F, 6.375F)
            .eyeHeight(3.625F)
            .clientTrackingRange(10)
            .build("aoa3:coniferon"));

    /**
     * These boss types register before TAB is declared, which works because they never touch it;
     * sized takes hitbox width and height in blocks and clientTrackingRange is in chunks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoldorthEntity>> GOLDORTH =
        ENTITIES.register("goldorth", () -> EntityType.Builder
            .of(GoldorthEntity::new, MobCategory.MONSTER)
            .sized(2F, 3F)
            .eyeHeight(2.8125F)
            .clientTrackingRange(10)
            .build("aoa3:goldorth"));

    public static final DeferredHolder<EntityType<?>, EntityType<HoronEntity>> HORON =
        ENTITIES.register("horon", () -> EntityType.Builder
            .of(HoronEntity::new, MobCategory.MONSTER)
            .sized(1.5F, 2.6875F)
            .eyeHeight(2.28125F)
            .clientTrackingRange(10)
            .build("aoa3:horon"));

    public static final DeferredHolder<EntityType<?>, EntityType<PenumbraEntity>> PENUMBRA =
        ENTITIES.register("penumbra", () -> EntityType.Builder
            .of(PenumbraEntity::new, MobCategory.MONSTER)
            .sized(0.9F, 3.1875F)
            .eyeHeight(3.0625F)
            .clientTrackingRange(10)
            .build("aoa3:penumbra"));

    // --- Dungeon blocks, shrines, portals, realmstones ---------------
    // Block items and items collected here go in the Functional Blocks tab.
    private static final List<DeferredItem<?>> TAB = new ArrayList<>();

    /**
     * First call to block, so it must stay below the TAB declaration: static initializers run in
     * textual order and block would otherwise add to a null list. noOcclusion and the two false
     * predicates let neighbouring faces render and stop the block from blocking view or
     * suffocating entities inside it.
     */
    public static final DeferredBlock<Block> ANCIENT_GLASS = block("ancient_glass", () -> new Block(
        dungeon().noOcclusion().sound(SoundType.GLASS)
            .isViewBlocking((s, l, p) -> false)
            .isSuffocating((s, l, p) -> false)));

    /**
     * Emits light level 15, the maximum, in every block state.
     */
    public static final DeferredBlock<Block> ANCIENT_LIGHT = block("ancient_light", () -> new Block(
        dungeon().lightLevel(state -> 15).sound(SoundType.GLASS)));

    /**
     * noCollission lets entities pass through it, while dungeon() still keeps it unbreakable.
     */
    public static final DeferredBlock<Block> ANCIENT_VINES_CAP = block("ancient_vines_cap", () -> new Block(
        dungeon().noOcclusion().noCollission().sound(SoundType.GRASS)));

    /**
     * RotatedPillarBlock keeps an axis property set on placement, but the dungeon() properties
     * still make it unbreakable.
     */
    public static final DeferredBlock<RotatedPillarBlock> CYCADE_LOG = block("cycade_log", () -> new RotatedPillarBlock(
        dungeon().mapColor(MapColor.WOOD).sound(SoundType.WOOD)));

    /**
     * mapColor and sound here replace the STONE values from dungeon(); like the glass, it neither
     * blocks view nor suffocates.
     */
    public static final DeferredBlock<Block> CYCADE_LEAVES = block("cycade_leaves", () -> new Block(
        dungeon().mapColor(MapColor.PLANT).noOcclusion().sound(SoundType.GRASS)
            .isViewBlocking((s, l, p) -> false)
            .isSuffocating((s, l, p) -> false)));

    // Shrines: each one is tied to a single boss.
    public static final DeferredBlock<ShrineBlock> SELYAN_SHRINE = block("selyan_shrine", () -> new ShrineBlock(
        dungeon(), CONIFERON::get,
        new BlockPos(-60, 18, -65), new BlockPos(-60, 18, -65)));

    /**
     * HORON::get is a method reference, so the entity type is looked up only when ShrineBlock
     * calls the supplier, not when the block is constructed.
     */
    public static final DeferredBlock<ShrineBlock> LUXON_SHRINE = block("luxon_shrine", () -> new ShrineBlock(
        dungeon(), HORON::get,
        new BlockPos(80, 18, -70), new BlockPos(80, 18, -70)));

    public static final DeferredBlock<ShrineBlock> PLUTON_SHRINE = block("pluton_shrine", () -> new ShrineBlock(
        dungeon(), GOLDORTH::get,
        new BlockPos(80, 18, 80), new BlockPos(80, 18, 80)));

    /**
     * The other three shrines pass the same position twice; this one passes two different
     * positions.
     */
    public static final DeferredBlock<ShrineBlock> EREBON_SHRINE = block("erebon_shrine", () -> new ShrineBlock(
        dungeon(), PENUMBRA::get,
        new BlockPos(-70, 18, 80), new BlockPos(-51, 18, 92)));

    /**
     * Both accumulators share dungeon properties with a gold map colour; the boolean argument is
     * the only difference between them.
     */
    public static final DeferredBlock<AccumulatorBlock> GOLD_ACCUMULATOR = block(
        "gold_accumulator", () -> new AccumulatorBlock(dungeon().mapColor(MapColor.GOLD), false));

    public static final DeferredBlock<AccumulatorBlock> PURE_GOLD_ACCUMULATOR = block(
        "pure_gold_accumulator", () -> new AccumulatorBlock(dungeon().mapColor(MapColor.GOLD), true));

    // Progressors: nine tiers, numbered 1..9.
    public static final List<DeferredBlock<ProgressorBlock>> PROGRESSORS = new ArrayList<>();

    static {
        // Runs at this point of class initialization, so the nine progressor items sit after the
        // accumulators and before the enigma table in TAB.
        for (int i = 1; i <= 9; i++) {
            // Copies i because a lambda can capture only an effectively final variable; ids run
            // immortallis_progressor_1 to _9, so PROGRESSORS.get(0) holds tier 1 and get(8) tier
            // 9.
            int index = i;
            PROGRESSORS.add(block("immortallis_progressor_" + index,
                () -> new ProgressorBlock(dungeon(), index)));
        }
    }

    /**
     * Uses its own properties instead of dungeon(): strength 10 makes it breakable, and without
     * noLootTable it keeps a loot table.
     */
    public static final DeferredBlock<EnigmaTableBlock> ENIGMA_TABLE = block(
        "enigma_table", () -> new EnigmaTableBlock(
            BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK)
                .strength(10.0F, 15.0F).sound(SoundType.STONE)));

    /**
     * Registered straight on BLOCKS rather than through block(), so no item is created here; the
     * static block below adds it. The rune supplier defers reading the AoA block until
     * DungeonPortalBlock calls it.
     */
    public static final DeferredBlock<Block> ANCIENT_CAVERN_PORTAL =
        BLOCKS.register("ancient_cavern_portal", () -> new DungeonPortalBlock(
            portal(), ANCIENT_CAVERN, 0x3C8C46, new Vec3(0.5D, 16.0D, 0.5D),
            () -> AoABlocks.CARVED_RUNE_OF_POWER.get()));

    /**
     * Built the same way as the cavern portal, but bound to the IMMORTALLIS key with its own
     * colour and position.
     */
    public static final DeferredBlock<Block> IMMORTALLIS_PORTAL =
        BLOCKS.register("immortallis_portal", () -> new DungeonPortalBlock(
            portal(), IMMORTALLIS, 0xD4AF37, new Vec3(-4.5D, 18.0D, 3.5D),
            () -> AoABlocks.CARVED_RUNE_OF_POWER.get()));

    static {
        // Coming after the enigma table, these two portal items follow it in TAB; each portal's
        // get() runs only when its item is registered.
        TAB.add(ITEMS.register("ancient_cavern_portal",
            () -> new BlockItem(ANCIENT_CAVERN_PORTAL.get(), new Item.Properties())));
        TAB.add(ITEMS.register("immortallis_portal",
            () -> new BlockItem(IMMORTALLIS_PORTAL.get(), new Item.Properties())));
    }

    // --- Items --------------------------------------------------------
    public static final DeferredItem<Item> ANCIENT_CAVERN_REALMSTONE = item(
        "ancient_cavern_realmstone", () -> new Realmstone(ANCIENT_CAVERN_PORTAL, "ancient_cavern"));

    /**
     * Each realmstone receives a portal block holder and a name; item() registers it and appends
     * it to TAB like every standalone item below.
     */
    public static final DeferredItem<Item> IMMORTALLIS_REALMSTONE = item(
        "immortallis_realmstone", () -> new Realmstone(IMMORTALLIS_PORTAL, "immortallis"));

    /**
     * Coin ids run progress_coin0 to progress_coin4, starting at 0 unlike the progressor tiers 1
     * to 9.
     */
    public static final DeferredItem<Item> PROGRESS_COIN_0 = item("progress_coin0", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PROGRESS_COIN_1 = item("progress_coin1", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PROGRESS_COIN_2 = item("progress_coin2", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PROGRESS_COIN_3 = item("progress_coin3", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PROGRESS_COIN_4 = item("progress_coin4", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> RETURN_CRYSTAL =
        item("immortallis_return_crystal", ReturnCrystalItem::new);

    public static final DeferredItem<Item> IMPURE_GOLD = item("impure_gold", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> PURE_GOLD = item("pure_gold", () -> new Item(new Item.Properties()));

    /**
     * DeferredSpawnEggItem takes the entity holder rather than the type, so the egg can be built
     * before the type is resolved; the two ints are its base and spot colours.
     */
    public static final DeferredItem<Item> CONIFERON_EGG = item("coniferon_spawn_egg", () ->
        new DeferredSpawnEggItem(CONIFERON, 0x2E5A1F, 0x7FB34A, new Item.Properties()));

    public static final DeferredItem<Item> GOLDORTH_EGG = item("goldorth_spawn_egg", () ->
        new DeferredSpawnEggItem(GOLDORTH, 0xB38F1D, 0xF2D35B, new Item.Properties()));

    public static final DeferredItem<Item> HORON_EGG = item("horon_spawn_egg", () ->
        new DeferredSpawnEggItem(HORON, 0xD9D9D9, 0x9FB5C9, new Item.Properties()));

    public static final DeferredItem<Item> PENUMBRA_EGG = item("penumbra_spawn_egg", () ->
        new DeferredSpawnEggItem(PENUMBRA, 0x1A1A1A, 0x6B2E8C, new Item.Properties()));

    // --- Portal properties ------------------------------------------

    private static BlockBehaviour.Properties portal() {
        // No collision so entities can enter the block space, unbreakable with the same resistance
        // as dungeon blocks, light level 11 in every state, no drops, and PushReaction.BLOCK so
        // pistons cannot move it.
        return BlockBehaviour.Properties.of()
            .noCollission()
            .strength(-1.0F, 3_600_000.0F)
            .sound(SoundType.GLASS)
            .lightLevel(state -> 11)
            .noLootTable()
            .pushReaction(PushReaction.BLOCK);
    }

    /**
     * Counterpart of block() for standalone items: registers under aoa3 and appends the holder to
     * TAB, so items appear in the creative tab in declaration order.
     */
    private static DeferredItem<Item> item(String id, Supplier<Item> supplier) {
        DeferredItem<Item> registered = ITEMS.register(id, supplier);
        TAB.add(registered);
        return registered;
    }

    // --- Sounds -------------------------------------------------------

    private static DeferredHolder<SoundEvent, SoundEvent> sound(String id) {
        // The id doubles as the path, so sound("legacy112.horon.hit") registers
        // aoaplus:legacy112.horon.hit; a variable-range event has no fixed hearing distance and
        // scales with playback volume.
        return SOUNDS.register(id, () -> SoundEvent.createVariableRangeEvent(
            ResourceLocation.fromNamespaceAndPath("aoaplus", id)));
    }

    /**
     * Four bosses times living, hit and death gives twelve holders; PenumbraEntity reads its three
     * from its sound getters.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CONIFERON_LIVING = sound("legacy112.coniferon.living");
    public static final DeferredHolder<SoundEvent, SoundEvent> CONIFERON_HIT = sound("legacy112.coniferon.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> CONIFERON_DEATH = sound("legacy112.coniferon.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> GOLDORTH_LIVING = sound("legacy112.goldorth.living");
    public static final DeferredHolder<SoundEvent, SoundEvent> GOLDORTH_HIT = sound("legacy112.goldorth.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> GOLDORTH_DEATH = sound("legacy112.goldorth.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> HORON_LIVING = sound("legacy112.horon.living");
    public static final DeferredHolder<SoundEvent, SoundEvent> HORON_HIT = sound("legacy112.horon.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> HORON_DEATH = sound("legacy112.horon.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> PENUMBRA_LIVING = sound("legacy112.penumbra.living");
    public static final DeferredHolder<SoundEvent, SoundEvent> PENUMBRA_HIT = sound("legacy112.penumbra.hit");
    public static final DeferredHolder<SoundEvent, SoundEvent> PENUMBRA_DEATH = sound("legacy112.penumbra.death");

    /**
     * Must receive the mod event bus, since each register performs its queued entries only once
     * attached and all three listeners handle mod-bus events. Calling this static method triggers
     * class initialization, so every field above has already queued its entry.
     */
    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        ENTITIES.register(bus);
        SOUNDS.register(bus);

        // Each boss type needs an attribute supplier here before it can be created; the builder is
        // seeded with the type from CONIFERON.get(), which resolves because this event fires after
        // entity types are registered.
        bus.addListener((EntityAttributeCreationEvent event) -> {
            event.put(CONIFERON.get(), AoAEntityStats.AttributeBuilder
                .createMonster(CONIFERON.get())
                .health(4000D)
                .meleeStrength(25D)
                .moveSpeed(0.2875D)
                .knockbackResist(0.3D)
                .followRange(32D)
                .aggroRange(16D)
                .attributeMap()
                .build());

            // A knockbackResist of 1 gives Goldorth full knockback immunity, against 0.3 for
            // Coniferon and Horon.
            event.put(GOLDORTH.get(), AoAEntityStats.AttributeBuilder
                .createMonster(GOLDORTH.get())
                .health(3000D)
                .meleeStrength(17D)
                .moveSpeed(0.329D)
                .knockbackResist(1D)
                .followRange(32D)
                .aggroRange(16D)
                .attributeMap()
                .build());

            event.put(HORON.get(), AoAEntityStats.AttributeBuilder
                .createMonster(HORON.get())
                .health(3000D)
                .meleeStrength(24D)
                .moveSpeed(0.2875D)
                .knockbackResist(0.3D)
                .followRange(32D)
                .aggroRange(16D)
                .attributeMap()
                .build());

            // Penumbra sets projectileDamage in place of meleeStrength and sets no
            // knockbackResist.
            event.put(PENUMBRA.get(), AoAEntityStats.AttributeBuilder
                .createMonster(PENUMBRA.get())
                .health(3000D)
                .projectileDamage(18D)
                .moveSpeed(0.207D)
                .followRange(32D)
                .aggroRange(16D)
                .attributeMap()
                .build());
        });

        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // Only the Functional Blocks tab receives entries, added in TAB's insertion order,
            // with entry.get() resolving each item.
            if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
                TAB.forEach(entry -> event.accept(entry.get()));
            }
        });

        // Register the bosses with the legacy boss bar.
        bus.addListener((FMLCommonSetupEvent event) ->
            event.enqueueWork(() -> {
                // Runs through enqueueWork, which defers it to the main thread after the parallel
                // setup stage, so the shared BOSSES collection is not changed alongside other
                // mods' setup code.
                LegacyBossBar.BOSSES.add(CONIFERON.get());
                LegacyBossBar.BOSSES.add(GOLDORTH.get());
                LegacyBossBar.BOSSES.add(HORON.get());
                LegacyBossBar.BOSSES.add(PENUMBRA.get());
            }));

        // Started last, after the registers are attached and every listener is in place.
        DungeonEvents.init();
        DungeonNpcs.init();
    }

    /**
     * Private so L112 stays a holder of static members and is never instantiated.
     */
    private L112() {
    }
}
