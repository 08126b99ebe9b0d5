// Stand-in for Minecraft: net.minecraft.core.HolderLookup, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** Looks up registered entries by key. */
public interface HolderLookup<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<? extends T>> key();
    }

    /** The lookups of every registry. */
    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
