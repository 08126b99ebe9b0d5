// Stand-in for Minecraft: net.minecraft.core.Holder, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** A value, and when it is registered, its key and registry. */
public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    boolean is(TagKey<T> tag);

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(net.minecraft.resources.ResourceLocation id) {
        return unwrapKey().map(k -> k.location().equals(id)).orElse(false);
    }

    /** The same entry: same key when this one has a key, else the same value. */
    default boolean is(Holder<T> other) {
        if (other == this) return true;
        Optional<ResourceKey<T>> key = unwrapKey();
        return key.isPresent() ? key.equals(other.unwrapKey()) : value() == other.value();
    }

    /** A holder of a value that belongs to no registry. */
    static <T> Holder<T> direct(T value) {
        return new Holder<>() {
            @Override public T value() { return value; }
            @Override public boolean is(ResourceKey<T> key) { return false; }
            @Override public boolean is(TagKey<T> tag) { return false; }
            @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
        };
    }

    /** The holder of a registered entry; the registry keeps its tags. */
    class Reference<T> implements Holder<T> {
        private final Registry<T> registry;
        private final ResourceKey<T> key;
        private final T value;

        Reference(Registry<T> registry, ResourceKey<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public boolean is(ResourceKey<T> key) {
            return this.key == key;
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return registry.isInTag(tag, key.location());
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
