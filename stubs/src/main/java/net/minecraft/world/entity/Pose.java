// Stand-in for Minecraft: net.minecraft.world.entity.Pose, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public enum Pose {
    STANDING;
}
