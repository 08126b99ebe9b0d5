// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoACreativeModeTabs, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.function.Supplier;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// The host's creative tabs, aoa3:<constant name in lower case>; each lists the stacks put under its key, in order.
public final class AoACreativeModeTabs {
    private static final Multimap<ResourceKey<CreativeModeTab>, Supplier<ItemStack>> ITEM_CREATIVE_TABS = ArrayListMultimap.create();
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "aoa3");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ARMOUR = tab("armour");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLASTERS = tab("blasters");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BOWS = tab("bows");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CANNONS = tab("cannons");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CROSSBOWS = tab("crossbows");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FOOD = tab("food");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FUNCTIONAL_BLOCKS = tab("functional_blocks");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GENERATION_BLOCKS = tab("generation_blocks");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GREATBLADES = tab("greatblades");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GUNS = tab("guns");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAULS = tab("mauls");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MISC_ITEMS = tab("misc_items");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SHOTGUNS = tab("shotguns");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SNIPERS = tab("snipers");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> STAVES = tab("staves");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SWORDS = tab("swords");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> THROWN_WEAPONS = tab("thrown_weapons");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TOOLS = tab("tools");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> VULCANES = tab("vulcanes");

    private AoACreativeModeTabs() {
    }

    // Puts a stack (made fresh on each request) in a tab.
    public static void addToTab(ResourceKey<CreativeModeTab> tab, Supplier<ItemStack> stack) {
        ITEM_CREATIVE_TABS.put(tab, stack);
    }

    public static List<ItemStack> getItemsForTab(CreativeModeTab tab) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(tab)
                .map(key -> ITEM_CREATIVE_TABS.get(key).stream().map(Supplier::get).toList())
                .orElse(List.of());
    }

    private static DeferredHolder<CreativeModeTab, CreativeModeTab> tab(String id) {
        ResourceLocation tabId = ResourceLocation.fromNamespaceAndPath("aoa3", id);

        return TABS.register(id, () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.aoa3." + id))
                .icon(() -> ITEM_CREATIVE_TABS.get(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tabId)).stream().findFirst().map(Supplier::get).orElse(ItemStack.EMPTY))
                .displayItems((params, output) -> getItemsForTab(BuiltInRegistries.CREATIVE_MODE_TAB.get(tabId)).forEach(output::accept))
                .build());
    }
}
