// Stand-in for Minecraft: net.minecraft.core.Registry, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Entries by id, in registration order, and the members of its tags. A defaulted registry (one made with a
 * default id) answers unknown ids and values with its default entry.
 */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<ResourceLocation>> tags = new HashMap<>();
    private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /** Adds an entry; an id can only be taken once. */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        Holder.Reference<V> ref = new Holder.Reference<>(registry, ResourceKey.create(registry.key, id), value);
        registry.byId.put(id, ref);
        registry.byValue.put(value, ref);
        return value;
    }

    /** From now on, lookups of the id from find the entry of the id to. */
    public void addAlias(ResourceLocation from, ResourceLocation to) {
        aliases.put(from, to);
    }

    private Holder.Reference<T> find(ResourceLocation id) {
        if (id == null) return null;
        Holder.Reference<T> ref = byId.get(id);
        return ref != null || !aliases.containsKey(id) ? ref : byId.get(aliases.get(id));
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref.key().location() : defaultId;
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> ref = find(id);
        if (ref == null && defaultId != null) ref = byId.get(defaultId);
        return ref != null ? ref.value() : null;
    }

    public T get(ResourceKey<T> key) {
        return key == null ? get((ResourceLocation) null) : get(key.location());
    }

    /** The entry with this id; empty for an unknown id, even in a defaulted registry. */
    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(find(id)).map(Holder.Reference::value);
    }

    public boolean containsKey(ResourceLocation id) {
        return find(id) != null;
    }

    public Set<ResourceKey<T>> registryKeySet() {
        return byId.values().stream().map(Holder.Reference::key).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    public Stream<T> stream() {
        return byId.values().stream().map(Holder.Reference::value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return Optional.ofNullable(find(key.location()));
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.location() + ": " + key));
    }

    /** The registered holder of the value, or a plain holder when it is not registered. */
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : Holder.direct(value);
    }

    /** Reads an entry by its id. */
    public Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.comapFlatMap(id -> getOptional(id).map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id)), this::getKey);
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        return new HolderLookup.RegistryLookup<>() {
            @Override public ResourceKey<? extends Registry<? extends T>> key() { return key; }
            @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
        };
    }

    /** The entries of a tag, as the tag is when asked (tags load after the entries). */
    public HolderSet<T> getOrCreateTag(TagKey<T> tag) {
        return new HolderSet<>() {
            @Override public Stream<Holder<T>> stream() { return byId.values().stream().filter(r -> r.is(tag)).map(r -> r); }
            @Override public int size() { return (int) stream().count(); }
            @Override public boolean contains(Holder<T> holder) { return holder.is(tag); }
            @Override public Iterator<Holder<T>> iterator() { return stream().iterator(); }
        };
    }

    /** Adds an id to a tag (tags are filled by whoever loads the tag data). */
    public void addToTag(TagKey<T> tag, ResourceLocation id) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).add(id);
    }

    public boolean isInTag(TagKey<T> tag, ResourceLocation id) {
        Set<ResourceLocation> members = tags.get(tag);
        return members != null && members.contains(id);
    }

    @Override
    public String toString() {
        return "Registry[" + key.location() + "]";
    }
}
