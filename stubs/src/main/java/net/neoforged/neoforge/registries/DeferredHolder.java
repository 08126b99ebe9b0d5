// Stand-in for NeoForge: net.neoforged.neoforge.registries.DeferredHolder, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** A registry entry known by id before it is registered; its value is the one the registry holds under that id. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    private Registry<R> registry() {
        return BuiltInRegistries.getOrCreate(ResourceKey.<R>createRegistryKey(key.registry()));
    }

    /** The registered value; fails while nothing is registered under this id. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) registry().getOptional(key.location())
                .orElseThrow(() -> new IllegalStateException("Trying to access unbound value: " + key));
    }

    @Override
    public T value() {
        return get();
    }

    public boolean isBound() {
        return registry().containsKey(key.location());
    }

    public ResourceLocation getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    @Override
    public boolean is(ResourceKey<R> key) {
        return this.key == key;
    }

    @Override
    public boolean is(TagKey<R> tag) {
        return registry().isInTag(tag, key.location());
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public boolean equals(Object o) {
        // Only another DeferredHolder with the same key is equal here; NeoForge's also equals any
        // reference Holder with that key.
        return o instanceof DeferredHolder<?, ?> h && h.key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
