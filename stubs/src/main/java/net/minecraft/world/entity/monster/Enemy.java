// Stand-in for Minecraft: net.minecraft.world.entity.monster.Enemy, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.monster;

/** Marks hostile mobs. */
public interface Enemy {
}
