// Stand-in for Minecraft: net.minecraft.world.item.CreativeModeTabs, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

    // The vanilla tabs are built-in entries; their items are the ones the build event adds.
    public static CreativeModeTab bootstrap(Registry<CreativeModeTab> registry) {
        // Only these two tabs are registered, each with a title but no icon or item list;
        // Minecraft's bootstrap registers every vanilla tab with both.
        Registry.register(registry, FUNCTIONAL_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.functional")).build());
        return Registry.register(registry, SPAWN_EGGS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.spawnEggs")).build());
    }

    private static ResourceKey<CreativeModeTab> key(String path) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(path));
    }
}
