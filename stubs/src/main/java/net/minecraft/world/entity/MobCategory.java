// Stand-in for Minecraft: net.minecraft.world.entity.MobCategory, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC;
}
