// Stand-in for Minecraft: net.minecraft.world.level.material.FogType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

/**
 * Minecraft's FogType also has a WATER value, which this stub lacks.
 */
public enum FogType {
    LAVA, POWDER_SNOW, NONE
}
