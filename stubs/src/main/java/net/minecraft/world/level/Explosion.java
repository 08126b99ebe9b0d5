// Stand-in for Minecraft: net.minecraft.world.level.Explosion, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class Explosion {
}
