/*
 * Checks that the registers filled by this mod hold what its content promises: entity types that
 * can be created in a live server level, spawn eggs that map back to their entity ids and sit in
 * creative tabs, legacy spawn placement rules, sounds and particles keyed by their own ids, and
 * items sorted into the host's tabs. Every test reads the server, the collected tab contents
 * (host.tabs) and the registered spawn placements (host.placements) through the Host from
 * Host.get(). The spawn test works at coordinates far from the origin and puts the difficulty and
 * the lantern it changes back in finally blocks, so an assertion failure cannot leak that state
 * into later tests.
 */
package com.minovel.aoaplus.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.content.CreativeTabs;
import com.minovel.aoaplus.entity.base.LegacyBossBar;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;

import org.junit.jupiter.api.Test;

import standin.Host;

/** Entities, people, sounds and ambience, creative tabs. */
class RegistrationTest {
    private final Host host = Host.get();

    /**
     * Resolves a dimension in the aoa3 namespace on the host server; for example, level("greckon")
     * asks for aoa3:greckon.
     */
    static ServerLevel level(String aoa3Dimension) {
        return Host.get().server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", aoa3Dimension)));
    }

    /** Creates each type; living ones only exist when their attributes were registered. */
    private static void assertCreatable(DeferredRegister<EntityType<?>> register, Level level) {
        // Compares each deferred holder by identity with what the global entity registry holds
        // under the same id, so a holder bound to a different instance fails even if the two are
        // equal. The message suppliers are method references, so the id string is only built when
        // an assertion fails.
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> h : register.getEntries()) {
            assertSame(h.get(), BuiltInRegistries.ENTITY_TYPE.get(h.getId()), h.getId()::toString);
            Entity e = h.get().create(level);
            assertNotNull(e, h.getId()::toString);
            // A positive max health shows that the attribute set for the living type was found;
            // non-living entities skip this check.
            if (e instanceof LivingEntity le) assertTrue(le.getMaxHealth() > 0, h.getId()::toString);
        }
    }

    @Test
    void entitiesHaveTheirEggsAttributesAndTab() {
        ServerLevel level = host.server.overworld();
        // Both register sizes are pinned exactly, so adding or removing an entity or an egg means
        // updating these numbers.
        assertEquals(336, AoAPlusEntities.ENTITIES.getEntries().size());
        // Entity ids are written into the aoa3 namespace, not the mod's own.
        assertTrue(AoAPlusEntities.ENTITIES.getEntries().stream().allMatch(h -> h.getId().getNamespace().equals("aoa3")));
        assertCreatable(AoAPlusEntities.ENTITIES, level);
        assertCreatable(EventMobs.ENTITIES, level);
        assertEquals(329, AoAPlusEntities.ITEMS.getEntries().size());
        // The items shown in the vanilla spawn_eggs tab, as collected by the host and keyed by tab
        // id.
        List<Item> tab = host.tabs.get(ResourceLocation.withDefaultNamespace("spawn_eggs")).stream().map(ItemStack::getItem).toList();
        for (DeferredHolder<Item, ? extends Item> egg : AoAPlusEntities.ITEMS.getEntries()) {
            // The cast fails the test with a ClassCastException if ITEMS holds anything other than
            // a spawn egg.
            SpawnEggItem item = (SpawnEggItem) egg.get();
            assertTrue(tab.contains(item), egg.getId()::toString);
            EntityType<?> type = item.getType(new ItemStack(item));
            // Only paths are compared, so the namespaces may differ: an egg with path
            // foo_spawn_egg must create a type whose path is foo.
            assertEquals(egg.getId().getPath(), BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + "_spawn_egg");
        }
        // The boss bar set must include these bosses and leave out a plain monster.
        assertTrue(LegacyBossBar.BOSSES.containsAll(List.of(AoAPlusEntities.CRAEXXEUS.get(), AoAPlusEntities.YELLOW_GUARDIAN.get())));
        assertFalse(LegacyBossBar.BOSSES.contains(AoAPlusEntities.ALARMO.get()));
    }

    /**
     * Runs the registered placement predicate for the type. A fresh unseeded RandomSource is used
     * on every call, so any random part of a rule can give a different answer each time.
     */
    private boolean canSpawn(EntityType<?> type, ServerLevel level, MobSpawnType reason, BlockPos pos) {
        RegisterSpawnPlacementsEvent.Placement p = host.placements.getPlacements().get(type);
        return p.predicate().test(type, level, reason, pos, RandomSource.create());
    }

    @Test
    void legacySpawnRulesKeepMonstersInTheDarkAndAnimalsOnTheGround() {
        ServerLevel greckon = level("greckon");
        BlockPos pos = new BlockPos(1000, 71, 1000);
        // Stone directly below pos gives both rules solid ground to stand on.
        greckon.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
        EntityType<?> monster = AoAPlusEntities.ALARMO.get(), animal = AoAPlusEntities.ANGELICA.get();
        assertTrue(canSpawn(monster, greckon, MobSpawnType.NATURAL, pos));
        assertTrue(canSpawn(animal, greckon, MobSpawnType.NATURAL, pos));
        // One block higher, the position no longer rests on the placed stone, so both rules must
        // refuse it.
        assertFalse(canSpawn(animal, greckon, MobSpawnType.NATURAL, pos.above()));
        assertFalse(canSpawn(monster, greckon, MobSpawnType.NATURAL, pos.above()));
        // On peaceful the monster rule must refuse the spot. The finally block restores NORMAL, so
        // the assertions after it still see the default difficulty even if this one fails.
        greckon.setDifficulty(Difficulty.PEACEFUL);
        try {
            assertFalse(canSpawn(monster, greckon, MobSpawnType.NATURAL, pos));
        } finally {
            greckon.setDifficulty(Difficulty.NORMAL);
        }
        // A sea lantern next to pos lights the spot. The monster check runs 20 times with fresh
        // randoms so that a light test that only sometimes refuses is caught, while the animal
        // rule must still accept the lit spot.
        greckon.setBlockAndUpdate(pos.east(), Blocks.SEA_LANTERN.defaultBlockState());
        try {
            for (int i = 0; i < 20; i++) assertFalse(canSpawn(monster, greckon, MobSpawnType.NATURAL, pos));
            assertTrue(canSpawn(animal, greckon, MobSpawnType.NATURAL, pos));
        } finally {
            // The lantern is removed again so that the event-mob checks below run in the dark.
            greckon.setBlockAndUpdate(pos.east(), Blocks.AIR.defaultBlockState());
        }
        // Event mobs use the same monster rule.
        assertTrue(canSpawn(EventMobs.IRKLING.get(), greckon, MobSpawnType.NATURAL, pos));
        assertFalse(canSpawn(EventMobs.IRKLING.get(), greckon, MobSpawnType.NATURAL, pos.above()));
    }

    @Test
    void peopleAndBaronBombAreRegisteredWithEggsAndAttributes() {
        ServerLevel level = level("lelyetia");
        for (DeferredRegister<EntityType<?>> r : List.of(BarathosPeople.ENTITIES, LelyetiaPeople.ENTITIES, EnversPeople.ENTITIES, LegacyMisc.ENTITIES))
            assertCreatable(r, level);
        // The expected total is two fixed terms, plus the number of Envers jobs, plus two more. If
        // JOBS held 4 entries, the four registers together would have to hold 11 types.
        assertEquals(2 + 3 + EnversPeople.JOBS.size() + 1 + 1, Stream.of(BarathosPeople.ENTITIES, LelyetiaPeople.ENTITIES,
                EnversPeople.ENTITIES, LegacyMisc.ENTITIES).mapToInt(r -> r.getEntries().size()).sum());
        for (DeferredRegister.Items items : List.of(BarathosPeople.ITEMS, LelyetiaPeople.ITEMS, EnversPeople.ITEMS))
            for (DeferredHolder<Item, ? extends Item> egg : items.getEntries()) {
                EntityType<?> type = ((SpawnEggItem) egg.get()).getType(new ItemStack(egg.get()));
                // Unlike the first test, this compares full ids, namespace included, so each egg
                // must share the namespace of its entity.
                assertEquals(egg.getId().toString(), BuiltInRegistries.ENTITY_TYPE.getKey(type) + "_spawn_egg");
            }
        // The baron bomb is registered under the id that AoAPlus.id gives for baron_bomb, rather
        // than under aoa3.
        assertEquals(AoAPlus.id("baron_bomb"), BuiltInRegistries.ENTITY_TYPE.getKey(LegacyMisc.BARON_BOMB.get()));
    }

    @Test
    void soundsAndParticlesAreRegisteredUnderTheirOwnNames() {
        List<DeferredHolder<SoundEvent, ? extends SoundEvent>> sounds = new ArrayList<>();
        // Sounds from all four registers are gathered into one list, so the duplicate check below
        // also catches the same id registered in two different registers.
        for (DeferredRegister<SoundEvent> r : List.of(LegacySounds.SOUNDS, EventSounds.SOUNDS, Ambience.SOUNDS, SkillMasters.SOUNDS))
            sounds.addAll(r.getEntries());
        // This is only a lower bound; the exact count is not pinned.
        assertTrue(sounds.size() > 100);
        Set<ResourceLocation> ids = new HashSet<>();
        for (DeferredHolder<SoundEvent, ? extends SoundEvent> s : sounds) {
            // Set.add returns false for an id already seen, which fails the assertion and names
            // the duplicated id.
            assertTrue(ids.add(s.getId()), s.getId()::toString);
            // Each sound event's own location must equal its registry id, so a sound can be played
            // by the id it is registered under.
            assertEquals(s.getId(), s.get().getLocation());
            assertSame(s.get(), BuiltInRegistries.SOUND_EVENT.get(s.getId()));
        }
        assertTrue(ids.contains(AoAPlus.id("music.boss.horon")));
        assertEquals(List.of("autumn_leaves", "amber_firefly", "sand_gust"),
                Ambience.PARTICLES.getEntries().stream().filter(h -> h.get() != null).map(h -> h.getId().getPath()).toList());
    }

    @Test
    void bossEggTabListsOneEggPerBossByName() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(AoAPlus.id("boss_eggs"));
        // The tab's contents are built before they are read, so getDisplayItems reflects the tab's
        // current generator.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        List<ItemStack> eggs = new ArrayList<>(tab.getDisplayItems());
        Set<EntityType<?>> bosses = new HashSet<>();
        for (ItemStack egg : eggs) {
            EntityType<?> type = ((SpawnEggItem) egg.getItem()).getType(egg);
            // Each egg must spawn a type in the boss set, and the set add rejects a second egg for
            // the same boss.
            assertTrue(LegacyBossBar.BOSSES.contains(type), type::toString);
            assertTrue(bosses.add(type), type::toString);
        }
        assertTrue(bosses.containsAll(List.of(AoAPlusEntities.BANE.get(), AoAPlusEntities.XXEUS.get())));
        List<String> names = eggs.stream().map(s -> s.getHoverName().getString()).toList();
        // The displayed names must already be in ascending String order, which is case-sensitive:
        // a tab showing "B" before "A" fails.
        assertEquals(names.stream().sorted().toList(), names);
    }

    @Test
    void addonItemsLandInTheHostTabOfTheirKind() {
        assertTrue(tab(AoACreativeModeTabs.GREATBLADES.getId()).contains(LegacyItems.PRIMORDIAL_GREATBLADE.get()));
        assertTrue(tab(AoACreativeModeTabs.ARMOUR.getId()).containsAll(SkillArmour.ALL.stream().map(DeferredHolder::get).toList()));
        assertTrue(tab(AoACreativeModeTabs.FOOD.getId()).contains(LegacyItems.COOKED_CHIMERA_CHOP.get()));
        assertTrue(tab(AoACreativeModeTabs.FUNCTIONAL_BLOCKS.getId()).contains(LegacyFunctional.DECLOGGING_TABLE.get().asItem()));
        List<Item> misc = tab(AoACreativeModeTabs.MISC_ITEMS.getId());
        assertTrue(misc.containsAll(List.of(EventMobs.IRKLING_SPAWN_EGG.get(), SkillMasters.EGGS.get(0).get(), LegacyItems.RUNIC_UPGRADE_KIT.get())));
        // The event egg must land only in the misc tab, not also among the functional blocks.
        assertFalse(tab(AoACreativeModeTabs.FUNCTIONAL_BLOCKS.getId()).contains(EventMobs.IRKLING_SPAWN_EGG.get()));
        List<Item> generation = tab(AoACreativeModeTabs.GENERATION_BLOCKS.getId());
        assertTrue(generation.containsAll(List.of(BiomeBlocks.DUNE_SAND.get().asItem(), NatureBlocks.BARATHIAN_LOG.get().asItem())));
        // Comparing the list size with the size of a set built from it fails if any generation
        // item is listed twice.
        assertEquals(generation.size(), new HashSet<>(generation).size());
        assertFalse(CreativeTabs.bossEggs().isEmpty());
    }

    /**
     * A tab id the host never collected yields an empty list, so the assertions on it fail cleanly
     * instead of throwing a NullPointerException.
     */
    private List<Item> tab(ResourceLocation id) {
        return host.tabs.getOrDefault(id, List.of()).stream().map(ItemStack::getItem).toList();
    }
}
