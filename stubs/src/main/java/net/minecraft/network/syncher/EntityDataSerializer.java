// Stand-in for Minecraft: net.minecraft.network.syncher.EntityDataSerializer, the kind of a synced entity value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
