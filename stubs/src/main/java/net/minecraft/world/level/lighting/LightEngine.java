// Stand-in for Minecraft: net.minecraft.world.level.lighting.LightEngine, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.lighting;

public class LightEngine {
}
