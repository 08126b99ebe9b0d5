// Stand-in for Minecraft: net.minecraft.core.registries.BuiltInRegistries, with only what com.minovel.aoaplus uses.
package net.minecraft.core.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/** The registries; the stand-in keeps every registry (built-in or data) in this one place. */
public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new ConcurrentHashMap<>();

    public static final Registry<Item> ITEM = defaulted(Registries.ITEM, "air");
    public static final Registry<Block> BLOCK = defaulted(Registries.BLOCK, "air");
    public static final Registry<Fluid> FLUID = defaulted(Registries.FLUID, "empty");
    public static final Registry<EntityType<?>> ENTITY_TYPE = defaulted(Registries.ENTITY_TYPE, "pig");
    public static final Registry<SoundEvent> SOUND_EVENT = getOrCreate(Registries.SOUND_EVENT);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = getOrCreate(Registries.CREATIVE_MODE_TAB);

    static {
        CreativeModeTabs.bootstrap(CREATIVE_MODE_TAB);
    }

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> defaulted(ResourceKey<Registry<T>> key, String defaultId) {
        Registry<T> registry = new Registry<>(key, ResourceLocation.withDefaultNamespace(defaultId));
        ALL.put(key, registry);
        return registry;
    }

    /** The registry with this key, made empty (not defaulted) on first use. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> getOrCreate(ResourceKey<? extends Registry<T>> key) {
        // Minecraft has no such method: its built-in registries are fixed fields and data
        // registries live apart, while here any key gets a registry in this one shared map on
        // first use.
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key, null));
    }
}
