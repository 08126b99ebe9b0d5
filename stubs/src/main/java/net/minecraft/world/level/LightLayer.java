// Stand-in for Minecraft: net.minecraft.world.level.LightLayer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
