// Stand-in for Minecraft: net.minecraft.network.syncher.EntityDataAccessor, with only what com.minovel.aoaplus uses.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
