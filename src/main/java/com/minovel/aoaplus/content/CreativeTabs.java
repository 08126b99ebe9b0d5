/*
 * Registers a boss-egg creative tab and fills AoA's creative tabs with this addon's items. init
 * must receive the mod bus, because both the deferred tab register and the fill listener attach to
 * it. The boss tab's contents are recomputed by bossEggs each time the tab is built, by scanning
 * the whole item registry for aoa3 and aoaplus spawn eggs of boss types. fill runs once per tab
 * being built. It gathers items from the addon's deferred registers, picks the target AoA tab with
 * tabFor's class checks, and routes every add through safe.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.AoAPlusBlocks;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.BarathosPeople;
import com.minovel.aoaplus.registry.BiomeBlocks;
import com.minovel.aoaplus.registry.EnversPeople;
import com.minovel.aoaplus.registry.EventMobs;
import com.minovel.aoaplus.registry.LegacyFunctional;
import com.minovel.aoaplus.registry.LegacyItems;
import com.minovel.aoaplus.registry.LelyetiaPeople;
import com.minovel.aoaplus.registry.NatureBlocks;
import com.minovel.aoaplus.registry.SkillArmour;
import com.minovel.aoaplus.registry.SkillMasters;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;

/**
 * Registers the boss-egg creative tab (boss spawn eggs from AoA and this addon,
 * sorted by name) and places the addon's items into AoA's creative tabs.
 */
public final class CreativeTabs {

    /**
     * Tabs are registered under the aoaplus namespace, so this tab's id is aoaplus:boss_eggs.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "aoaplus");

    /**
     * displayItems is called when the tab's contents are built, so eggs registered later still
     * appear.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BOSS_EGGS = TABS.register("boss_eggs", () ->
            CreativeModeTab.builder().title(Component.translatable("itemGroup.aoaplus.boss_eggs"))
                    .icon(() -> new ItemStack(AoAPlusEntities.BARONESS_SPAWN_EGG.get()))
                    .displayItems((params, out) -> bossEggs().forEach(out::accept)).build());

    public static void init(IEventBus modBus) {
        modBus.addListener(CreativeTabs::fill);
        TABS.register(modBus);
    }

    /**
     * A type counts as a boss if it is in the legacy list, tagged as a boss, or is the Wither or
     * Ender Dragon.
     */
    static boolean isBoss(EntityType<?> type) {
        return LegacyBossBar.BOSSES.contains(type) || type.is(Tags.EntityTypes.BOSSES)
                || type == EntityType.WITHER || type == EntityType.ENDER_DRAGON;
    }

    /** Boss spawn eggs from AoA and this addon, one per boss, sorted by name. */
    public static List<Item> bossEggs() {
        // A fresh set each call; after the filters, the first egg in registry order wins for each
        // boss type.
        Set<EntityType<?>> seen = new HashSet<>();
        return BuiltInRegistries.ITEM.stream().filter(i -> i instanceof SpawnEggItem)
                .filter(i -> {
                    String ns = BuiltInRegistries.ITEM.getKey(i).getNamespace();
                    return ns.equals("aoa3") || ns.equals("aoaplus");
                })
                .filter(i -> {
                    // A plain new stack yields the egg's default entity type.
                    EntityType<?> t = ((SpawnEggItem) i).getType(new ItemStack(i));
                    return isBoss(t) && seen.add(t);
                })
                .sorted(Comparator.comparing(i -> new ItemStack(i).getHoverName().getString()))
                .toList();
    }

    /**
     * Only these registers feed fill's generic routing; BiomeBlocks and NatureBlocks are absent,
     * so their items reach only the generation tab.
     */
    private static List<Item> addonItems() {
        return Stream.of(AoAPlusEntities.ITEMS, AoAPlusBlocks.ITEMS, L112.ITEMS, LegacyItems.ITEMS,
                EventMobs.ITEMS, LegacyFunctional.ITEMS, SkillArmour.ITEMS, SkillMasters.ITEMS, BarathosPeople.ITEMS,
                LelyetiaPeople.ITEMS, EnversPeople.ITEMS)
                .flatMap(r -> r.getEntries().stream()).map(DeferredHolder::get).map(Item.class::cast).toList();
    }

    /** Adds the item unless the tab being built already holds it with the same components. */
    private static void safe(BuildCreativeModeTabContentsEvent ev, ItemLike i) {
        // Compares with the tab's parent entries by item and components, so an item AoA already
        // lists is not shown twice.
        ItemStack st = new ItemStack(i);
        for (ItemStack e : ev.getParentEntries()) {
            if (ItemStack.isSameItemSameComponents(e, st)) {
                return;
            }
        }
        ev.accept(st);
    }

    private static void fill(BuildCreativeModeTabContentsEvent ev) {
        // Spawn eggs go to AoA's Miscellaneous tab, sorted by description id.
        if (ev.getTabKey() == AoACreativeModeTabs.MISC_ITEMS.getKey()) {
            // Only spawn eggs from the addon registers, sorted by description id rather than by
            // display name.
            addonItems().stream().filter(i -> i instanceof SpawnEggItem)
                    .sorted(Comparator.comparing(i -> i.getDescriptionId()))
                    .forEach(i -> safe(ev, i));
        }
        // Generation tab: biome blocks, then nature blocks, each once.
        if (ev.getTabKey() == AoACreativeModeTabs.GENERATION_BLOCKS.getKey()) {
            // An item registered in both BiomeBlocks and NatureBlocks passes seen::add only once.
            Set<Item> seen = new HashSet<>();
            Stream.concat(BiomeBlocks.ITEMS.getEntries().stream(),
                            NatureBlocks.ITEMS.getEntries().stream())
                    .map(h -> (Item) h.get()).filter(seen::add).forEach(i -> safe(ev, i));
        }
        // Everything except spawn eggs lands in the AoA tab matching its kind.
        addonItems().stream().filter(i -> !(i instanceof SpawnEggItem)).filter(i -> tabFor(i) == ev.getTabKey()).forEach(i -> safe(ev, i));
    }

    // Class hierarchy checked by simple name.
    private static boolean extendsNamed(Class<?> c, String simple) {
        // Walks up to Object and compares simple names only, so a class with a matching name in
        // any package counts.
        for (; c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simple)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run top to bottom and the first match wins. A class extending both AoASniper and
     * AoAGun goes to snipers, and a block item with a food component goes to food. Anything
     * unmatched falls back to the miscellaneous tab.
     */
    private static ResourceKey<CreativeModeTab> tabFor(Item i) {
        Class<?> c = i.getClass();
        if (extendsNamed(c, "AoASniper")) {
            return AoACreativeModeTabs.SNIPERS.getKey();
        }
        if (extendsNamed(c, "AoAShotgun")) {
            return AoACreativeModeTabs.SHOTGUNS.getKey();
        }
        if (extendsNamed(c, "AoACannon")) {
            return AoACreativeModeTabs.CANNONS.getKey();
        }
        if (extendsNamed(c, "AoAGun")) {
            return AoACreativeModeTabs.GUNS.getKey();
        }
        if (extendsNamed(c, "AoABlaster")) {
            return AoACreativeModeTabs.BLASTERS.getKey();
        }
        if (extendsNamed(c, "AoAStaff")) {
            return AoACreativeModeTabs.STAVES.getKey();
        }
        if (extendsNamed(c, "AoAGreatblade")) {
            return AoACreativeModeTabs.GREATBLADES.getKey();
        }
        if (extendsNamed(c, "AoAMaul")) {
            return AoACreativeModeTabs.MAULS.getKey();
        }
        if (extendsNamed(c, "AoAVulcane")) {
            return AoACreativeModeTabs.VULCANES.getKey();
        }
        if (extendsNamed(c, "AoAThrowableWeapon")) {
            return AoACreativeModeTabs.THROWN_WEAPONS.getKey();
        }
        if (i instanceof CrossbowItem) {
            return AoACreativeModeTabs.CROSSBOWS.getKey();
        }
        if (i instanceof BowItem) {
            return AoACreativeModeTabs.BOWS.getKey();
        }
        if (i instanceof SwordItem) {
            return AoACreativeModeTabs.SWORDS.getKey();
        }
        if (i instanceof ArmorItem) {
            return AoACreativeModeTabs.ARMOUR.getKey();
        }
        if (i instanceof DiggerItem || i instanceof ShearsItem || i instanceof FishingRodItem) {
            return AoACreativeModeTabs.TOOLS.getKey();
        }
        // Food is detected from the item's default components, not from its class.
        if (i.components().has(DataComponents.FOOD)) {
            return AoACreativeModeTabs.FOOD.getKey();
        }
        if (i instanceof BlockItem) {
            return AoACreativeModeTabs.FUNCTIONAL_BLOCKS.getKey();
        }
        return AoACreativeModeTabs.MISC_ITEMS.getKey();
    }

    private CreativeTabs() {
    }
}
