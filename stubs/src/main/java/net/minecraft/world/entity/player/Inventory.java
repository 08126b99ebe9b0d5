// Stand-in for Minecraft: net.minecraft.world.entity.player.Inventory, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.player;

public class Inventory {
}
