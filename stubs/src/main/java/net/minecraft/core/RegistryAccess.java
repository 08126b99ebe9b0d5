// Stand-in for Minecraft: net.minecraft.core.RegistryAccess, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** Access to the registries; the stand-in has one shared set (see BuiltInRegistries.getOrCreate). */
public class RegistryAccess implements HolderLookup.Provider {
    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // An unknown key makes a new, empty registry here, whereas Minecraft's registryOrThrow
        // throws when no registry has that key.
        return (Registry<E>) BuiltInRegistries.getOrCreate((ResourceKey) key);
    }

    @Override
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registryOrThrow(key).asLookup();
    }
}
