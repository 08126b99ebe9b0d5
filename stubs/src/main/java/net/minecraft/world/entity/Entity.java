// Stand-in for Minecraft: net.minecraft.world.entity.Entity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public class Entity {
}
