// Stand-in for Minecraft: net.minecraft.world.entity.player.Player, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.player;

public class Player {
}
