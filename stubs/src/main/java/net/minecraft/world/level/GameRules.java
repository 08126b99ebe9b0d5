// Stand-in for Minecraft: net.minecraft.world.level.GameRules, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public class GameRules {
}
