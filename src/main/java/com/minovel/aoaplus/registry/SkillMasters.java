/*
 * Registers a trader entity type and a spawn egg for each key in MASTERS, plus the Clown monster,
 * its egg and four sounds. It also adds attribute and spawn-placement listeners. The static blocks
 * run in textual order, so MASTERS is filled before the loop that builds one entity type per key.
 * Each SkillMasterEntity builds its trade table from its MASTERS entry on the first request. init
 * attaches all three deferred registers and both listeners to the mod bus. Entities and items use
 * the aoa3 namespace and sounds use aoaplus.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.base.LegacySpawns;
import com.minovel.aoaplus.entity.base.NpcHelpers;
import com.minovel.aoaplus.entity.legacy.ClownEntity;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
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
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

/**
 * Skill master NPCs, which sell skill armour sets, skill helms and skill
 * crystals for coins.
 *
 * <p>The Clown monster and its sounds are registered here as well.
 */
public final class SkillMasters {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("aoa3");
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "aoaplus");

    /**
     * Each sound id is created in the aoaplus namespace as a variable-range event.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> sound(String path) {
        return SOUNDS.register(path, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("aoaplus", path)));
    }

    public static final DeferredHolder<SoundEvent, SoundEvent> CLOWN_AMBIENT = sound("entity.clown.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> CLOWN_DEATH   = sound("entity.clown.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> CLOWN_HURT    = sound("entity.clown.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> CLOWN_SHOOT   = sound("entity.clown.shoot");

    /** Master id -> armour sets and helm ids that master sells. */
    public static final Map<String, String[]> MASTERS = new LinkedHashMap<>();

    static {
        // A value can hold armour set names and helm ids together, and getTradesMap tells them
        // apart by the "helm_of_the_" prefix. The alchemy and engineering sets have no master of
        // their own and are sold by the infusion and creation masters.
        MASTERS.put("anima",        new String[]{"anima"});
        MASTERS.put("augury",       new String[]{"augury"});
        MASTERS.put("butchery",     new String[]{"butchery"});
        MASTERS.put("creation",     new String[]{"creation", "engineering"});
        MASTERS.put("expedition",   new String[]{"expedition", "helm_of_the_dextrous"});
        MASTERS.put("extraction",   new String[]{"extraction", "helm_of_the_treasurer"});
        MASTERS.put("foraging",     new String[]{"foraging"});
        MASTERS.put("hauling",      new String[]{"hauling", "helm_of_the_trawler"});
        MASTERS.put("hunter",       new String[]{"hunter"});
        MASTERS.put("infusion",     new String[]{"infusion", "alchemy"});
        MASTERS.put("innervation",  new String[]{"innervation", "helm_of_the_warrior"});
        MASTERS.put("logging",      new String[]{"logging", "helm_of_the_dryad"});
        MASTERS.put("runation",     new String[]{"runation", "helm_of_the_ritualist"});
    }

    /**
     * TYPES is keyed by master id in MASTERS order. EGGS receives the master eggs first and the
     * Clown egg last.
     */
    public static final Map<String, DeferredHolder<EntityType<?>, EntityType<SkillMasterEntity>>> TYPES
            = new LinkedHashMap<>();
    public static final List<DeferredItem<? extends Item>> EGGS = new ArrayList<>();

    static {
        // Spawn egg colours, cycled per master.
        int[][] colours = {
                {3832789, 13952767}, {15119394, 16774082}, {9109504, 16739179},
                {8011696, 14731519}, {3116911, 13172712}, {8018990, 15784360},
                {5925423, 14674592}, {2056079, 11065599}, {2976542, 11067530},
                {2763407, 10463487}, {11545162, 16756936}, {7031326, 14267002},
                {4145003, 12632319},
        };
        // The colour index wraps modulo the table length. There are 13 pairs for 13 masters, so a
        // fourteenth master would reuse the first pair.
        int ci = 0;
        for (String master : MASTERS.keySet()) {
            // The entity factory captures the master key, so every entity of a type knows which
            // MASTERS entry to trade from.
            String id = master + "_master";
            DeferredHolder<EntityType<?>, EntityType<SkillMasterEntity>> type = ENTITIES.register(id,
                    () -> EntityType.Builder.of((EntityType<SkillMasterEntity> t, Level lvl)
                                    -> new SkillMasterEntity(t, lvl, master), MobCategory.CREATURE)
                            .sized(0.6f, 1.95f).clientTrackingRange(8).build("aoa3:" + id));
            TYPES.put(master, type);
            // Each iteration picks its own colour pair, which the egg supplier captures.
            int[] c = colours[ci++ % colours.length];
            EGGS.add(ITEMS.register(id + "_spawn_egg",
                    () -> new DeferredSpawnEggItem(type, c[0], c[1], new Item.Properties())));
        }
    }

    /** Skill master: a fixed-price trader built from the AoA item registry. */
    public static class SkillMasterEntity extends AoATrader {
        /**
         * This key selects the trade pool, and trades caches the table once it is built.
         */
        private final String master;
        private Int2ObjectMap<VillagerTrades.ItemListing[]> trades;

        public SkillMasterEntity(EntityType<? extends AoATrader> type, Level level, String master) {
            super(type, level);
            this.master = master;
        }

        @Override
        @Nullable
        public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
            // The table is built once per entity and reused on later calls.
            if (trades == null) {
                List<AoATrader.BuildableTrade> list = new ArrayList<>();
                String[] pool = MASTERS.get(master);
                for (String entry : pool) {
                    // A helm id sells that single helm. Every other entry expands into four pieces
                    // named "aoa3:" plus the set and slot, matching the SkillArmour item ids. Each
                    // costs one lunaver coin. A creation master therefore lists 8 armour trades
                    // plus 4 crystal trades.
                    if (entry.startsWith("helm_of_the_")) {
                        // Helm entry: sells that single helm.
                        list.add(AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:" + entry, 1))
                                .stackCost(() -> NpcHelpers.stack("aoa3:lunaver_coin", 1)).xp(20).stock(9999));
                    } else {
                        for (String part : new String[]{"helmet", "chestplate", "leggings", "boots"}) {
                            list.add(AoATrader.BuildableTrade.forStack(
                                            () -> NpcHelpers.stack("aoa3:" + entry + "_" + part, 1))
                                    .stackCost(() -> NpcHelpers.stack("aoa3:lunaver_coin", 1)).xp(20).stock(9999));
                        }
                    }
                }
                // Skill crystals: small 3 ... giant 10 silver coins.
                String[][] crystals = {
                        {"small_skill_crystal", "3"}, {"medium_skill_crystal", "4"},
                        {"large_skill_crystal", "6"}, {"giant_skill_crystal", "10"},
                };
                for (String[] cr : crystals) {
                    // The price is parsed from the table string, and the cost stack is built
                    // inside a supplier.
                    int cost = Integer.parseInt(cr[1]);
                    list.add(AoATrader.BuildableTrade.forStack(() -> NpcHelpers.stack("aoa3:" + cr[0], 1))
                            .stackCost(() -> NpcHelpers.stack("aoa3:silver_coin", cost)).xp(10).stock(32));
                }
                // Every trade goes in at level 1.
                trades = new AoATrader.TradeListBuilder().trades(1, list.toArray(new AoATrader.BuildableTrade[0]))
                        .build();
            }
            return trades;
        }

        public int getMaxTradesToUnlock(int newProfessionLevel) {
            return 50;
        }

        @Override
        public boolean removeWhenFarAway(double distanceToClosestPlayer) {
            // Skill masters never despawn because of distance from players.
            return false;
        }

        public String master() { return master; }
    }

    /* --- The Clown ------------------------------------------------------------- */

    public static final DeferredHolder<EntityType<?>, EntityType<ClownEntity>> CLOWN =
            ENTITIES.register("clown",
                    () -> EntityType.Builder.of(ClownEntity::new, MobCategory.MONSTER)
                            .sized(0.6f, 1.95f).eyeHeight(1.8125f).clientTrackingRange(8).build("aoa3:clown"));

    static {
        // Registered after the master loop, so this egg is the last entry in EGGS.
        EGGS.add(ITEMS.register("clown_spawn_egg",
                () -> new DeferredSpawnEggItem(
                        CLOWN, 0xF2F2F2, 0xD62020, new Item.Properties())));
    }

    /**
     * Every master gets 50 health, 0.329 move speed and 16 follow range. The Clown uses the
     * monster builder with 20 health, 4 projectile damage, 32 follow range and 16 aggro range.
     */
    private static void attributes(EntityAttributeCreationEvent e) {
        for (var t : TYPES.values()) {
            e.put(t.get(), AoAEntityStats.AttributeBuilder
                    .create(t.get()).health(50).moveSpeed(0.329).followRange(16).attributeMap().build());
        }
        e.put(CLOWN.get(), AoAEntityStats.AttributeBuilder
                .createMonster(CLOWN.get()).health(20).moveSpeed(0.207).projectileDamage(4)
                .followRange(32).aggroRange(16).attributeMap().build());
    }

    /**
     * The height test runs first, so a natural spawn at Y 60 fails without calling LegacySpawns. A
     * spawn at Y 60 for any other reason is left to the monster check.
     */
    private static boolean clownSpawn(EntityType<?> type, ServerLevelAccessor level,
                                      MobSpawnType reason, BlockPos pos,
                                      RandomSource random) {
        // Natural spawns only below Y 50; other spawn reasons are not height-limited.
        return (reason != MobSpawnType.NATURAL || pos.getY() < 50)
                && LegacySpawns.monster(type, level, reason, pos, random);
    }

    /**
     * REPLACE overrides any placement already registered for these types. Masters use the animal
     * spawn rule and the Clown uses clownSpawn.
     */
    private static void placements(RegisterSpawnPlacementsEvent e) {
        for (var t : TYPES.values()) {
            e.register(t.get(), SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (type, level, reason, pos, random) -> LegacySpawns.animal(type, level, reason, pos, random),
                    RegisterSpawnPlacementsEvent.Operation.REPLACE);
        }
        e.register(CLOWN.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SkillMasters::clownSpawn,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Must receive the mod bus, because the attribute and placement events are sent there.
     */
    public static void init(IEventBus modBus) {
        ENTITIES.register(modBus);
        ITEMS.register(modBus);
        SOUNDS.register(modBus);
        modBus.addListener(SkillMasters::attributes);
        modBus.addListener(SkillMasters::placements);
    }

    private SkillMasters() {}
}
