// Stand-in for Minecraft: net.minecraft.world.entity.MoverType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
