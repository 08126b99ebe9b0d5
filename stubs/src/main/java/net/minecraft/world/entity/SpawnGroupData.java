// Stand-in for Minecraft: net.minecraft.world.entity.SpawnGroupData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

/** Data shared by the mobs of one spawn group. */
public interface SpawnGroupData {
}
