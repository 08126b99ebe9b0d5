// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAItems, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.content.item.misc.Realmstone;

// Miscellaneous items, aoa3:<constant name in lower case>, listed in the Miscellaneous tab.
public final class AoAItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredItem<Item> BLANK_REALMSTONE = item("blank_realmstone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> CREEPONIA_REALMSTONE = item("creeponia_realmstone", () -> new Realmstone(AoABlocks.CREEPONIA_PORTAL, "creeponia"));
    public static final DeferredItem<Item> CELEVE_REALMSTONE = item("celeve_realmstone", () -> new Realmstone(AoABlocks.CELEVE_PORTAL, "celeve"));
    public static final DeferredItem<Item> GARDENCIA_REALMSTONE = item("gardencia_realmstone", () -> new Realmstone(AoABlocks.GARDENCIA_PORTAL, "gardencia"));
    public static final DeferredItem<Item> LBOREAN_REALMSTONE = item("lborean_realmstone", () -> new Realmstone(AoABlocks.LBOREAN_PORTAL, "lborean"));
    public static final DeferredItem<Item> MYSTERIUM_REALMSTONE = item("mysterium_realmstone", () -> new Realmstone(AoABlocks.MYSTERIUM_PORTAL, "mysterium"));
    public static final DeferredItem<Item> CALL_OF_THE_DRAKE = item("call_of_the_drake", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HEAVY_BOULDER = item("heavy_boulder", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> HIVE_EGG = item("hive_egg", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> MOONSTONE = item("moonstone", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SCREAM_SHIELD = item("scream_shield", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> UNCHARGED_STONE = item("uncharged_stone", () -> new Item(new Item.Properties()));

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

    // The skill crystals that skill masters sell, named by id only.
    static {
        for (String id : List.of("small_skill_crystal", "medium_skill_crystal", "large_skill_crystal", "giant_skill_crystal"))
            item(id, () -> new Item(new Item.Properties()));
    }

    private AoAItems() {
    }

    private static DeferredItem<Item> item(String id, Supplier<Item> item) {
        DeferredItem<Item> holder = ITEMS.register(id, item);
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.MISC_ITEMS.getKey(), () -> new ItemStack(holder.get()));
        return holder;
    }
}
