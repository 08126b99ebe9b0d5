// Stand-in for Minecraft: net.minecraft.world.entity.MobSpawnType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public class MobSpawnType {
}
