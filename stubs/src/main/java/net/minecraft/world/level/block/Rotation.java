// Stand-in for Minecraft: net.minecraft.world.level.block.Rotation, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE;
}
