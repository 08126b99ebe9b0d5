// Stand-in for Minecraft: net.minecraft.world.entity.OwnableEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public class OwnableEntity {
}
