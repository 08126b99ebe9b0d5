// Stand-in for Minecraft: net.minecraft.network.syncher.SynchedEntityData, with only what com.minovel.aoaplus uses.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An entity's synced values, by accessor id (nothing is sent anywhere in the stand-in). */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new ConcurrentHashMap<>();

    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) {
        this.values = values;
    }

    /** A new accessor id for the class, after those of its superclasses. */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id;
        synchronized (NEXT_ID) {
            // No upper limit is checked, unlike Minecraft, which refuses synced data ids above
            // 254.
            id = firstFreeId(owner);
            NEXT_ID.put(owner, id + 1);
        }
        return serializer.createAccessor(id);
    }

    private static int firstFreeId(Class<?> c) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            Integer next = NEXT_ID.get(k);
            if (next != null) return next;
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalStateException("Synced data " + accessor.id() + " was not defined");
        return (T) values.get(accessor.id());
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        if (!values.containsKey(accessor.id())) throw new IllegalStateException("Synced data " + accessor.id() + " was not defined");
        // Calls no entity hook, unlike Minecraft, which calls the entity's onSyncedDataUpdated
        // when a value changes.
        values.put(accessor.id(), value);
    }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate synced data id " + accessor.id());
            values.put(accessor.id(), value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(values);
        }
    }
}
