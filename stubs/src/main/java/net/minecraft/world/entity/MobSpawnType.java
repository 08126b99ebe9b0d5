// Stand-in for Minecraft: net.minecraft.world.entity.MobSpawnType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, STRUCTURE, EVENT, TRIGGERED, SPAWN_EGG;
}
