// Stand-in for Minecraft: net.minecraft.world.entity.Saddleable, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public interface Saddleable {
}
