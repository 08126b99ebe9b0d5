// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAItems, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.content.item.misc.Realmstone;
import net.tslat.aoa3.content.item.misc.WaterloggedItem;
import net.tslat.aoa3.content.item.misc.summoning.BossSpawningItem;
import net.tslat.aoa3.content.item.misc.summoning.BossTokenItem;

// Miscellaneous items, aoa3:<constant name in lower case>, listed in the Miscellaneous tab.
public final class AoAItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredItem<Item> BLANK_REALMSTONE = item("blank_realmstone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CREEPONIA_REALMSTONE = item("creeponia_realmstone", () -> new Realmstone(AoABlocks.CREEPONIA_PORTAL, "creeponia"));
    public static final DeferredItem<Item> CELEVE_REALMSTONE = item("celeve_realmstone", () -> new Realmstone(AoABlocks.CELEVE_PORTAL, "celeve"));
    public static final DeferredItem<Item> GARDENCIA_REALMSTONE = item("gardencia_realmstone", () -> new Realmstone(AoABlocks.GARDENCIA_PORTAL, "gardencia"));
    public static final DeferredItem<Item> LBOREAN_REALMSTONE = item("lborean_realmstone", () -> new Realmstone(AoABlocks.LBOREAN_PORTAL, "lborean"));
    public static final DeferredItem<Item> MYSTERIUM_REALMSTONE = item("mysterium_realmstone", () -> new Realmstone(AoABlocks.MYSTERIUM_PORTAL, "mysterium"));
    public static final DeferredItem<Item> BARATHOS_REALMSTONE = item("barathos_realmstone", () -> new Realmstone(null, "barathos"));
    public static final DeferredItem<Item> LELYETIA_REALMSTONE = item("lelyetia_realmstone", () -> new Realmstone(null, "lelyetia"));
    public static final DeferredItem<Item> NOWHERE_REALMSTONE = item("nowhere_realmstone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CALL_OF_THE_DRAKE = item("call_of_the_drake", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HEAVY_BOULDER = item("heavy_boulder", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HIVE_EGG = item("hive_egg", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> MOONSTONE = item("moonstone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SCREAM_SHIELD = item("scream_shield", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> UNCHARGED_STONE = item("uncharged_stone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> WATERLOGGED_SCREAM_SHIELD = item("waterlogged_scream_shield", () -> new WaterloggedItem(new Item.Properties().stacksTo(1), SCREAM_SHIELD));

    // Runes, the staffs' ammunition.
    public static final DeferredItem<Item> COMPASS_RUNE = item("compass_rune", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> POWER_RUNE = item("power_rune", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> STORM_RUNE = item("storm_rune", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> WITHER_RUNE = item("wither_rune", () -> new Item(new Item.Properties()));

    // Boss summoning items and boss tokens, each of one of the restored bosses (aoa3:<boss>).
    public static final DeferredItem<Item> KLOBBER_SUMMONING_ITEM = item("klobber_summoning_item", () -> new BossSpawningItem<>(new Item.Properties(), boss("klobber")));
    public static final DeferredItem<Item> MIRAGE_SUMMONING_ITEM = item("mirage_summoning_item", () -> new BossSpawningItem<>(new Item.Properties(), boss("mirage")));
    public static final DeferredItem<Item> OKAZOR_SUMMONING_ITEM = item("okazor_summoning_item", () -> new BossSpawningItem<>(new Item.Properties(), boss("okazor")));
    public static final DeferredItem<Item> FLASH_BOSS_TOKEN = item("flash_boss_token", () -> new BossTokenItem(new Item.Properties(), boss("flash")));
    public static final DeferredItem<Item> HARKOS_BOSS_TOKEN = item("harkos_boss_token", () -> new BossTokenItem(new Item.Properties(), boss("harkos")));
    public static final DeferredItem<Item> MISKEL_BOSS_TOKEN = item("miskel_boss_token", () -> new BossTokenItem(new Item.Properties(), boss("miskel")));

    // Items that the mod names by id only (idols, summoning items, legacy sources).
    static {
        for (String id : List.of("haunted_idol", "observing_eye", "shroom_stone", "amphibiyte_lung", "treat_bag", "toy_gyrocopter",
                "darkly_powder", "floating_stone", "hive_chunk", "orange_spores", "yellow_spores"))
            item(id, () -> new Item(new Item.Properties()));
    }

    // The coins that traders take, named by id only.
    static {
        for (String id : List.of("copper_coin", "silver_coin", "gold_coin", "lunaver_coin"))
            item(id, () -> new Item(new Item.Properties()));
    }

    // What traders sell and take besides coins, named by id only.
    static {
        for (String id : List.of("circus_coin", "ancient_ring", "ancient_rock", "chitin", "confetti_cluster", "crystallite", "exp_flask", "gemenyte",
                "gold_spring", "iro_crate", "jade", "mecha_gear", "phantasm", "power_core", "primordial_skull", "scrap_metal", "shyregem",
                "toxic_lump", "unstable_gunpowder", "weapon_parts", "zhinx_dust", "lelyetian_upgrade_kit", "smiley_upgrade_kit",
                "distortion_rune", "kinetic_rune", "life_rune", "lunar_rune", "limonite_bullet", "metal_slug", "discharge_capsule"))
            item(id, () -> new Item(new Item.Properties()));
        for (String metal : List.of("baronyte", "blazium", "elecanium", "emberstone", "ghastly", "ghoulish", "limonite", "lunar", "lyon",
                "mystite", "shyrestone", "skeletal", "varsium"))
            item(metal + "_ingot", () -> new Item(new Item.Properties()));
        for (String colour : List.of("blue", "green", "purple", "red", "white", "yellow")) {
            item(colour + "_crystal", () -> new Item(new Item.Properties()));
            item(colour + "_druse", () -> new Item(new Item.Properties()));
        }
        item("rainbow_druse", () -> new Item(new Item.Properties()));
        for (String augment : List.of("battle", "equality", "fire", "impairment", "poison", "power", "wither"))
            item(augment + "_vulcane_augment", () -> new Item(new Item.Properties()));
        for (String food : List.of("bubble_berries", "chilli", "eye_bulb", "floracle_sticks", "goldicap_petals", "heart_fruit", "luna_globe",
                "lunacrike", "lunalons", "magic_marang", "mystic_shrooms", "rosidons", "tea_shreddings", "trilliad_leaves", "lunarade",
                "heart_fruit_seeds", "luna_globe_seeds", "lunacrike_seeds", "lunalon_seeds"))
            item(food, () -> new Item(new Item.Properties()));
    }

    // The skill crystals and helms that skill masters sell, named by id only.
    static {
        for (String id : List.of("small_skill_crystal", "medium_skill_crystal", "large_skill_crystal", "giant_skill_crystal"))
            item(id, () -> new Item(new Item.Properties()));
        // These helms are plain items in this stub, so they cannot be worn and give no skill
        // bonus, unlike the host's helms, which are worn as helmets.
        for (String helm : List.of("dextrous", "treasurer", "trawler", "warrior", "dryad", "ritualist"))
            item("helm_of_the_" + helm, () -> new Item(new Item.Properties().stacksTo(1)));
    }

    private AoAItems() {
    }

    private static Supplier<EntityType<?>> boss(String id) {
        return () -> BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
    }

    private static DeferredItem<Item> item(String id, Supplier<Item> item) {
        DeferredItem<Item> holder = ITEMS.register(id, item);
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.MISC_ITEMS.getKey(), () -> new ItemStack(holder.get()));
        return holder;
    }
}
